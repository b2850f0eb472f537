/*
 * Converts between server date strings, Date objects and display text. parseDate is the shared
 * entry point: it cuts a value to its first 19 characters, rewrites it to a slash-separated form
 * and parses it in the device's default time zone, and the UTC, weekday and month helpers build on
 * its result, returning null when it fails. The other helpers format or parse with caller-supplied
 * patterns in the US locale, so month and day names come out in English whatever the device
 * language.
 */
package com.mivovo.iris.utils;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

    private Calendar calendar;

    public DateTimeUtils() {
        this.calendar = Calendar.getInstance();
    }

    /**
     * Treats the parsed value as local wall-clock time and prints the same instant in UTC with a
     * literal Z; on a device at UTC+2, a 10:00 input comes out as 08:00.
     */
    public static String getUtcTime(String stringDateTime) {
        String utcDateTime;
        Date parsedDate = parseDate(stringDateTime);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        utcDateTime = sdf.format(parsedDate);

        return utcDateTime;
    }

    public static String getTime(String pattern, Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        return simpleDateFormat.format(date);
    }


    public static Date parseDate(String date) {
        // Null input and any string shorter than 19 characters both give null, the second through
        // the caught StringIndexOutOfBoundsException from substring.
        if (date == null) return null;
        // Keeps only the "yyyy-MM-ddTHH:mm:ss" part of the value
        StringBuffer value = new StringBuffer().append(date);
        String targetdate = null;
        try {
            targetdate = value.substring(0, 19);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (targetdate == null) return null;
        // Turns text of the form yyyy-MM-ddTHH:mm:ss into yyyy/MM/dd HH:mm:ss to fit the pattern
        // below; any fraction or zone suffix was already cut off, so the result is read as local
        // time.
        targetdate = targetdate.replace("T", " ");
        targetdate = targetdate.replaceAll("-", "/");
        String pattern = "yyyy/MM/dd HH:mm:ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);

        Date parseDate = null;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as a 13th month
            // roll into the next year instead of failing; text that still does not fit leaves
            // null.
            parseDate = dateFormat.parse(targetdate);
        } catch (ParseException e1) {
            e1.printStackTrace();

        } catch (Exception e1) {
            e1.printStackTrace();

        }
        return parseDate;


    }

    /**
     * Parses the text as UTC, then formats and reparses it in the default zone, which normally
     * yields the same instant cut down to the pattern's fields. The caller's formatter is left set
     * to the default zone, and parse errors propagate.
     */
    public static Date toLocalTime(String datetime, SimpleDateFormat sdf) throws Exception {
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = sdf.parse(datetime);
        sdf.setTimeZone(TimeZone.getDefault());
        date = sdf.parse(sdf.format(date));

        return date;
    }


    public static String getDayOfWeekAbbreviated(String date) {
        Date parseDate = parseDate(date);
        String dayOfWeek = null;
        if (parseDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parseDate);
            // Calendar numbers days from Sunday = 1 to Saturday = 7, hence the case values.
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            switch (week) {
                case 2:
                    dayOfWeek = "Mon";
                    break;
                case 3:
                    dayOfWeek = "Tue";
                    break;
                case 4:
                    dayOfWeek = "Wed";
                    break;
                case 5:
                    dayOfWeek = "Thu";
                    break;
                case 6:
                    dayOfWeek = "Fri";
                    break;
                case 7:
                    dayOfWeek = "Sat";
                    break;
                case 1:
                    dayOfWeek = "Sun";
                    break;
            }
            return dayOfWeek;
        }
        return null;
    }

    public static String getMonth(String date) {
        Date parseDate = parseDate(date);
        String monthName = null;
        if (parseDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parseDate);
            // Calendar months are zero-based: 0 is January, 11 is December.
            int month = calendar.get(Calendar.MONTH);
            switch (month) {
                case 0:
                    monthName = "January";
                    break;
                case 1:
                    monthName = "February";
                    break;
                case 2:
                    monthName = "March";
                    break;
                case 3:
                    monthName = "April";
                    break;
                case 4:
                    monthName = "May";
                    break;
                case 5:
                    monthName = "June";
                    break;
                case 6:
                    monthName = "July";
                    break;
                case 7:
                    monthName = "August";
                    break;
                case 8:
                    monthName = "September";
                    break;
                case 9:
                    monthName = "October";
                    break;
                case 10:
                    monthName = "November";
                    break;
                case 11:
                    monthName = "December";
                    break;
            }
            return monthName;
        }
        return null;
    }


    /**
     * Same lookup as getMonth but with three-letter names.
     */
    public static String getMonthAbbreviated(String date) {
        Date parseDate = parseDate(date);
        String monthName = null;
        if (parseDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parseDate);
            int month = calendar.get(Calendar.MONTH);
            switch (month) {
                case 0:
                    monthName = "Jan";
                    break;
                case 1:
                    monthName = "Feb";
                    break;
                case 2:
                    monthName = "Mar";
                    break;
                case 3:
                    monthName = "Apr";
                    break;
                case 4:
                    monthName = "May";
                    break;
                case 5:
                    monthName = "Jun";
                    break;
                case 6:
                    monthName = "Jul";
                    break;
                case 7:
                    monthName = "Aug";
                    break;
                case 8:
                    monthName = "Sep";
                    break;
                case 9:
                    monthName = "Oct";
                    break;
                case 10:
                    monthName = "Nov";
                    break;
                case 11:
                    monthName = "Dec";
                    break;
            }
            return monthName;
        }
        return null;
    }

    /**
     * Produces relative text such as "3 minutes ago" or "in 2 hours" against the current clock,
     * with seconds as the finest unit; the wording follows the device language.
     */
    public static String getTimeStamp(Date creationDate) {
        Date now = new Date();
        return DateUtils.getRelativeTimeSpanString(creationDate.getTime(), now.getTime(), DateUtils.SECOND_IN_MILLIS).toString();
    }

    /**
     * A null Long fails on unboxing when passed on.
     */
    public static String getTimeStamp(Long creationDate) {
        Date now = new Date();
        return DateUtils.getRelativeTimeSpanString(creationDate, now.getTime(), DateUtils.SECOND_IN_MILLIS).toString();
    }

    public static String getCurrentDateTime(String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern,Locale.US);
        return simpleDateFormat.format(Calendar.getInstance().getTime());
    }

    public static String getDateTime(String pattern, Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern,Locale.US);
        return simpleDateFormat.format(date);
    }

    /**
     * The date text must be in dd MMM yyyy form with an English month abbreviation, since the
     * parse uses the US locale; it is then rendered in the caller's pattern.
     */
    public static String getDateTime(String pattern, String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern,Locale.US);
        return simpleDateFormat.format(getDateTimeFromString("dd MMM yyyy", date));
    }

    /**
     * Returns null when the text does not match the pattern, after printing the stack trace.
     */
    public static Date getDateTimeFromString(String pattern, String date) {
        Date d = null;
        try {
            d = new SimpleDateFormat(pattern,Locale.US).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * getActualMaximum gives the real length of the current month, so February yields 28 or 29.
     */
    public static Integer getCurrentMonthMaxDays() {
       Calendar c =  Calendar.getInstance();
       return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Same as above for the month containing the parsed date, e.g. a value falling in April gives
     * 30.
     */
    public static Integer getMonthMaxDays(String pattern, String date) {
        Calendar c =  Calendar.getInstance();
        c.setTime(getDateTimeFromString(pattern,date));
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * Formats the current moment day first, with an underscore before the time and milliseconds at
     * the end; null is returned only if formatting throws.
     */
    public static String getCurrentTimeStamp() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy_HH:mm:ss.SSS",Locale.US);
            Date now = new Date();
            return dateFormat.format(now);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
