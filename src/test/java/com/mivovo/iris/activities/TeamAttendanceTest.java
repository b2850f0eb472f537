/*
 * Checks the manager's team attendance screens for chosen days against fixed server data. The
 * deviation tab of RegularizeApprovalActivity, opened with the extra tab set to 1, lists late
 * arrivals and check-ins away from the branch. ReportedEmployeeActivity, opened with a
 * selectedDate extra, splits the team into reported and yet to report. pickDate changes the day
 * through the screen's own date picker and checks the label; the tests then wait for the lists to
 * reload. workDay, day, rows and column are inherited helpers.
 */
package com.mivovo.iris.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivovo.iris.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

/** For a picked day: who of the team came late or checked in away, who reported and who did not. */
public class TeamAttendanceTest extends ManagerTestBase {

    /** Picks the day in the screen's date picker, as the user does from the date label. */
    private static void pickDate(Activity screen, LocalDate date) {
        click(screen, R.id.tvDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0 and LocalDate from 1, hence the minus one: a March
        // date is set as month 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the picker's callback so the label is updated before it is compared with
        // day(date).
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(day(date), text(screen, R.id.tvDate));
    }

    /**
     * Looks up the RecyclerView by id in the screen, then reads the given text view from each row
     * through the inherited column.
     */
    private static List<String> column(Activity screen, int list, int id) {
        return column((RecyclerView) screen.findViewById(list), id);
    }

    @Test
    public void deviationTabListsWhoCameLateAndWhoCheckedInAway() {
        signInAsManager();
        // The tab extra of 1 selects the deviation tab this test checks.
        RegularizeApprovalActivity screen = start(new Intent(context(), RegularizeApprovalActivity.class)
                .putExtra("tab", 1), RegularizeApprovalActivity.class);
        // Nobody has checked in today
        waitFor("today's empty report", () -> screen.findViewById(R.id.noRecords).getVisibility() == View.VISIBLE);

        pickDate(screen, workDay(1));
        // Two late rows mark the end of the reload for the picked day; checking earlier could read
        // today's empty state.
        waitFor("the day's deviations", () -> rows(screen.findViewById(R.id.rv_reported_late)).size() == 2);
        // Shifts start 09:30 (Ravi, Priya) and 10:00 (Imran); Priya was in Aundh, not at the branch
        assertEquals(List.of("Priya Sharma", "Imran Khan"), column(screen, R.id.rv_reported_late, R.id.username));
        // Priya at 09:45 is 15 minutes past her 09:30 start, and Imran at 10:05 is 5 minutes past
        // his 10:00 start, so even five minutes counts as late.
        assertEquals(List.of("IN 09:45 AM - OUT 06:30 PM", "IN 10:05 AM - OUT 07:10 PM"),
                column(screen, R.id.rv_reported_late, R.id.status));
        // Priya is in both lists, late and away, so one employee can appear under both deviations.
        assertEquals(List.of("Priya Sharma"), column(screen, R.id.rv_wrong_location, R.id.username));
        assertEquals(List.of("Aundh, Pune"), column(screen, R.id.rv_wrong_location, R.id.status));
        // Once rows are present, the no-records view is hidden again.
        assertEquals(View.GONE, screen.findViewById(R.id.noRecords).getVisibility());
    }

    @Test
    public void reportedScreenListsWhoReportedWithTimesAndWhoDidNot() {
        signInAsManager();
        // Here the day arrives through the selectedDate extra, formatted by day(), rather than
        // through the picker.
        ReportedEmployeeActivity screen = start(new Intent(context(), ReportedEmployeeActivity.class)
                .putExtra("selectedDate", day(workDay(2))), ReportedEmployeeActivity.class);
        waitFor("the day's report", () -> rows(screen.findViewById(R.id.rv_reported)).size() == 2);
        assertEquals(List.of("Ravi Kumar", "Imran Khan"), column(screen, R.id.rv_reported, R.id.username));
        assertEquals(List.of("IN 09:55 AM - OUT 06:45 PM", "IN 09:50 AM - OUT 07:00 PM"),
                column(screen, R.id.rv_reported, R.id.status));
        assertEquals(List.of("Priya Sharma"), column(screen, R.id.rv_yet_to_report, R.id.username));
        assertEquals(List.of("Not yet reported"), column(screen, R.id.rv_yet_to_report, R.id.status));

        // Ravi never checked out that day: only his IN shows
        pickDate(screen, workDay(3));
        // The wait keys on Priya, who is not in the previous day's reported list, so it only
        // passes once the new day has loaded.
        waitFor("the picked day's report", () -> column(screen, R.id.rv_reported, R.id.username).contains("Priya Sharma"));
        assertEquals(List.of("Ravi Kumar", "Priya Sharma"), column(screen, R.id.rv_reported, R.id.username));
        assertEquals(List.of("IN 09:28 AM", "IN 09:10 AM - OUT 06:20 PM"), column(screen, R.id.rv_reported, R.id.status));
        assertEquals(List.of("Imran Khan"), column(screen, R.id.rv_yet_to_report, R.id.username));
    }
}
