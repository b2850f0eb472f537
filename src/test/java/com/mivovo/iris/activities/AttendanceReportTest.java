/*
 * Tests the monthly attendance report against the stub server. Days recorded through the app's
 * WebServiceCaller must show up as list rows and as coloured calendar days, and the calendar must
 * page back to the month before. The static helpers here are shared with AttendanceDetailTest:
 * sign-in, mark for one attendance call, openReport, row and pageBack to find a day's row, and tap
 * to touch it. Row data is read through the adapter and row views through the layout manager. The
 * calendar's day views are reached by reflection to read their background colour.
 */
package com.mivovo.iris.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.mivovo.iris.AppTestBase;
import com.mivovo.iris.R;
import com.mivovo.iris.adapter.AttendanceAdapter;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Date;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/** The monthly attendance report: the server's days on the calendar and in the list, and paging back. */
public class AttendanceReportTest extends AppTestBase {

    /**
     * This is the day format of AttendanceDate, used both in the requests sent and in each row's
     * data; the action dialog's title uses it too.
     */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US);
    /** A 7 x 5 PNG, the selfie sent with the check-in. */
    static final String SELFIE =
            "iVBORw0KGgoAAAANSUhEUgAAAAcAAAAFCAIAAAAG+GGPAAAAEklEQVR4nGP4z8CAibAIUUUUAKEvIt57lX2fAAAAAElFTkSuQmCC";

    /**
     * Signs in and waits until the login screen finishes. mark reads the token from preferences
     * under "Token", so it must run after this.
     */
    static Activity signInAsRavi() {
        return signedIn("FIS001", "Ravi@123");
    }

    /** Today's IN (with the selfie) or OUT, sent as the app's check-in sends it (its camera can't run here). */
    static void mark(Activity activity, String type, String time, double lat, double lng, String address) {
        // Keys and value types follow the save request: the coordinates go as strings and the two
        // user ids as ints.
        HashMap<String, Object> map = new HashMap<>();
        map.put("AttendanceDate", LocalDate.now().format(DAY));
        map.put("AttendanceTime", time);
        map.put("AttendanceType", type);
        map.put("AttendanceAddress", address);
        map.put("UserLat", String.valueOf(lat));
        map.put("UserLong", String.valueOf(lng));
        map.put("UserId", 102);
        map.put("ReportedBy", 102);
        // Only IN carries the photo, which the detail test later fetches back from the report's
        // image URL.
        if (type.equals("IN")) map.put("ImageStr", SELFIE);
        map.put("authToken", SharedPreferencesHelper.getPref(activity, "Token"));
        // The request type becomes SaveDailyAttendance_IN or SaveDailyAttendance_OUT. call turns a
        // Volley error into "{}", so a failed call fails the assertion below with the answer as
        // its message.
        String answer = call(caller -> caller.sendAttendanceJsonRequest("SaveDailyAttendance_" + type, map));
        assertTrue(answer, answer.contains("SUCCESS"));
    }

    /** Ravi's day today: in late at 10:05 and out at 06:40, both away from the branch, with a selfie. */
    static void markLateAndAwayToday(Activity activity) {
        // From 10:05 AM to 06:40 PM is 8 h 35 min, which is the total the report row must show.
        mark(activity, "IN", "10:05 AM", 18.5600, 73.9100, "Viman Nagar, Pune");
        mark(activity, "OUT", "06:40 PM", 18.5610, 73.9120, "Airport Road, Pune");
    }

    static RecyclerView rows(Activity report) {
        return report.findViewById(R.id.recyclerviewAttendanceReport);
    }

    static AttendanceReportActivity openReport() {
        AttendanceReportActivity report = start(AttendanceReportActivity.class);
        // Returns only once the first month's days are bound, so callers can read rows straight
        // away.
        waitFor("the month's days", () -> rows(report).getAdapter().getItemCount() > 0);
        return report;
    }

    /** The row of the given day of this month or the one before, paging the calendar back when needed. */
    static View row(AttendanceReportActivity report, LocalDate day) {
        RecyclerView rv = rows(report);
        AttendanceAdapter adapter = (AttendanceAdapter) rv.getAdapter();
        // Finds the position whose AttendanceDate matches in the loaded month, then returns the
        // view laid out at that position.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (day.format(DAY).equals(adapter.getItemData(i).getAttendanceDate())) {
                return rv.getLayoutManager().findViewByPosition(i);
            }
        }
        // On a miss the calendar pages back one month and the search repeats on the new list.
        pageBack(report);
        return row(report, day);
    }

    static void pageBack(AttendanceReportActivity report) {
        // Clicks the first view of the calendar's first child, which pages it back one month.
        MaterialCalendarView calendar = report.findViewById(R.id.calenderViewAttReport);
        ((ViewGroup) calendar.getChildAt(0)).getChildAt(0).performClick();
        // The list runs newest day first, so the previous month counts as loaded once row 0 holds
        // its last day, such as the 30th for a 30-day month. A count check alone would already
        // pass on the current month's rows.
        String last = YearMonth.now().minusMonths(1).atEndOfMonth().format(DAY);
        waitFor("the month before", () -> rows(report).getAdapter().getItemCount() > 0
                && last.equals(((AttendanceAdapter) rows(report).getAdapter()).getItemData(0).getAttendanceDate()));
    }

    /** Taps a row as a finger does (the list reports taps through its touch listener). */
    static void tap(AttendanceReportActivity report, View row) {
        RecyclerView rv = rows(report);
        // Row edges are relative to the list, so the centre is in the list's own coordinates,
        // which is what its dispatchTouchEvent takes.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the same spot make one short tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the looper lets the tap's handler run before the caller looks for its dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The colour the calendar paints behind the day: 0 for none, -1 when the day isn't shown. */
    private static int dayColour(View view, LocalDate day) throws Exception {
        // Searches the view tree depth first. The first subtree that finds the day gives its
        // colour, and -1 means the subtree holds no cell for that day.
        if (view instanceof ViewGroup) {
            for (int i = 0, colour; i < ((ViewGroup) view).getChildCount(); i++) {
                if ((colour = dayColour(((ViewGroup) view).getChildAt(i), day)) != -1) return colour;
            }
        } else if (view.getClass().getSimpleName().equals("DayView")) {
            Method getDate = view.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            // java.sql.Date.valueOf gives a Date for that day at local midnight, which
            // CalendarDay.from takes.
            if (CalendarDay.from(Date.valueOf(day)).equals(getDate.invoke(view))) {
                Field background = view.getClass().getDeclaredField("customBackground");
                background.setAccessible(true);
                Object drawable = background.get(view);
                // A cell with no custom background reads as 0; otherwise the result is the
                // GradientDrawable's colour.
                return drawable == null ? 0 : ((GradientDrawable) drawable).getColor().getDefaultColor();
            }
        }
        return -1;
    }

    private static int colour(int id) {
        return ContextCompat.getColor(context(), id);
    }

    @Test
    public void homeTileAndCalendarIconOpenTheMonthFromTheServer() throws Exception {
        Activity login = signInAsRavi();
        markLateAndAwayToday(login);
        // The login screen's next started intent is the home screen, which the test starts itself.
        HomeLeadingPageActivity home = start(nextStarted(login), HomeLeadingPageActivity.class);
        RecyclerView tiles = home.findViewById(R.id.rvModule);
        // Position 2 of the module tiles must be the Calendar tile before it is clicked.
        assertEquals("Calendar", text(tiles.getLayoutManager().findViewByPosition(2), R.id.tvModuleName));
        tiles.getLayoutManager().findViewByPosition(2).performClick();
        Intent fromTile = nextStarted(home);
        assertEquals(AttendanceReportActivity.class.getName(), fromTile.getComponent().getClassName());
        // The attendance module's calendar icon must lead to the same report screen as the tile.
        AttendanceModuleActivity attendance = start(AttendanceModuleActivity.class);
        click(attendance, R.id.ivCalender);
        assertEquals(AttendanceReportActivity.class.getName(), nextStarted(attendance).getComponent().getClassName());

        // The report is started from the tile's own intent, so whatever extras the tile set are
        // the ones used.
        AttendanceReportActivity report = start(fromTile, AttendanceReportActivity.class);
        waitFor("the month's days", () -> rows(report).getAdapter().getItemCount() > 0);
        LocalDate today = LocalDate.now();
        // The current month lists each day from the 1st to today, one row each, so on the 17th
        // there are 17 rows.
        assertEquals(today.getDayOfMonth(), rows(report).getAdapter().getItemCount());
        View todayRow = row(report, today);
        assertEquals("Present", text(todayRow, R.id.status_of_day));
        assertEquals("Check in: 10:05AM", text(todayRow, R.id.checkin_time));
        assertEquals("Check out: 06:40PM", text(todayRow, R.id.checkout_time));
        assertEquals("Total Hours: 8 hrs 35 min", text(todayRow, R.id.total_hour));
        // Late and away from the branch: the location mark in and out, and the time mark.
        assertEquals(View.VISIBLE, todayRow.findViewById(R.id.rlInDeviation).getVisibility());
        assertEquals("LD", text(todayRow, R.id.tvInDeviation));
        assertEquals(View.VISIBLE, todayRow.findViewById(R.id.rlOutDeviation).getVisibility());
        assertEquals(View.VISIBLE, todayRow.findViewById(R.id.rlInTimeDeviation).getVisibility());
        assertEveryDayColouredByItsStatus(report);
    }

    private static void assertEveryDayColouredByItsStatus(AttendanceReportActivity report) throws Exception {
        // Statuses and colours are parallel arrays, and a status's index picks its colour. For
        // example, Holiday at index 4 expects R.color.holiday.
        List<String> statuses = Arrays.asList("Present", "Absent", "Weekly Off", "Partial Attendance", "Holiday",
                "Leave");
        int[] colours = {R.color.present, R.color.absent, R.color.weekly_off, R.color.partial, R.color.holiday,
                R.color.leave};
        AttendanceAdapter adapter = (AttendanceAdapter) rows(report).getAdapter();
        View calendar = report.findViewById(R.id.calenderViewAttReport);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The status comes from the row view, and the day from the adapter's data at the same
            // position.
            String status = text(rows(report).getLayoutManager().findViewByPosition(i), R.id.status_of_day);
            LocalDate day = LocalDate.parse(adapter.getItemData(i).getAttendanceDate(), DAY);
            assertTrue(status, statuses.contains(status));
            // The message names the day and status, so a failure shows which day was coloured
            // wrongly.
            assertEquals(day + " " + status, colour(colours[statuses.indexOf(status)]), dayColour(calendar, day));
        }
    }

    @Test
    public void pagingBackLoadsThePreviousMonth() throws Exception {
        signInAsRavi();
        AttendanceReportActivity report = openReport();
        // pageBack itself waits until row 0 holds the previous month's last day.
        pageBack(report);
        YearMonth previous = YearMonth.now().minusMonths(1);
        RecyclerView rv = rows(report);
        assertEquals(previous.lengthOfMonth(), rv.getAdapter().getItemCount());
        // Since the newest day comes first, the 1st is the last row, at position lengthOfMonth -
        // 1, which is 30 for a 31-day month.
        View first = rv.getLayoutManager().findViewByPosition(previous.lengthOfMonth() - 1);
        assertEquals("01", text(first, R.id.tv_day_of_month));
        // The previous month's days must be coloured by their statuses as well.
        assertEveryDayColouredByItsStatus(report);
    }
}
