package com.mivovo.iris.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Schedules the check-out reminder. Every alarm's request code is kept in "alarm_prefs" /
 * "alarm_set" and its intent is a bare explicit Intent to NotificationReceiver, so that logout
 * (TLHomeLeadFragment.cancelAllAlarms) can cancel it.
 */
public class NotificationHelper {

    // One request code for the reminder, so scheduling it again replaces the pending alarm.
    private static final int CHECK_OUT_REQUEST_CODE = 1001;

    // Finds "h:mm", "hh:mm:ss", "hh:mm AM", "hh:mmPM" anywhere in the text, e.g. in "06:30 PM",
    // "18:30" or "1900-01-01T18:30:00".
    private static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{2})(?::\\d{2})?\\s*([AaPp][Mm])?");

    /**
     * Sets an alarm for the end of today's shift. A shift end earlier than the check-in time falls
     * on the next day. Nothing is scheduled when the shift end cannot be read or is already past.
     *
     * @param checkInTime  check-in time, "hh:mma"
     * @param shiftOutTime the shift's end time as the server sends it
     */
    public static void scheduleCheckOutNotification(Context context, String checkInTime, String shiftOutTime) {
        // A shift end of "1900-01-01T18:30:00" or "06:30 PM" becomes today at 18:30.
        Calendar alarmTime = todayAt(shiftOutTime);
        if (alarmTime == null) {
            return;
        }
        Calendar checkIn = todayAt(checkInTime);
        // Check-in "10:00PM" with shift end "06:00" gives tomorrow 06:00. Equal times also move to
        // the next day.
        if (checkIn != null && !alarmTime.after(checkIn)) {
            alarmTime.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Check-in 09:00, shift end 18:00, and now 19:00: nothing is scheduled.
        if (alarmTime.getTimeInMillis() <= System.currentTimeMillis()) {
            return;
        }

        Intent intent = new Intent(context, NotificationReceiver.class);
        PendingIntent pendingIntent;
        // From Android 12 on, a PendingIntent must state its mutability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, CHECK_OUT_REQUEST_CODE, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, CHECK_OUT_REQUEST_CODE, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // set() is inexact, so the reminder may arrive somewhat after the shift end.
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pendingIntent);

        SharedPreferences prefs = context.getSharedPreferences("alarm_prefs", Context.MODE_PRIVATE);
        // The stored set is copied before being changed. The code goes into a set, so scheduling
        // again adds no second entry.
        Set<String> alarmIds = new HashSet<>(prefs.getStringSet("alarm_set", new HashSet<>()));
        alarmIds.add(String.valueOf(CHECK_OUT_REQUEST_CODE));
        prefs.edit().putStringSet("alarm_set", alarmIds).apply();
    }

    /**
     * @return today at the first time of day found in the text, or null when there is none
     */
    private static Calendar todayAt(String time) {
        if (time == null) {
            return null;
        }
        Matcher matcher = TIME_PATTERN.matcher(time);
        if (!matcher.find()) {
            return null;
        }
        int hour = Integer.parseInt(matcher.group(1));
        int minute = Integer.parseInt(matcher.group(2));
        String amPm = matcher.group(3);
        if (amPm != null) {
            // "12:15 AM" gives 0:15, "12:15 PM" gives 12:15, and "06:30 PM" gives 18:30.
            hour = hour % 12;
            if (amPm.equalsIgnoreCase("PM")) {
                hour += 12;
            }
        }
        // Out-of-range values such as "25:00" or "24:00" count as unreadable.
        if (hour > 23 || minute > 59) {
            return null;
        }
        // The date is today in the device's default time zone. Seconds are cleared so equal times
        // compare equal.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
