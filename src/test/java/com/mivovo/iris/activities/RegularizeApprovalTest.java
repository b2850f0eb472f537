/*
 * Tests the manager deciding the seeded regularization request on the approval tabs and on the
 * drawer's approval screen. pendingRow waits for the single request and checks its name and date;
 * after a decision, waitForEmptyList and the result dialog confirm it. The employee-side helper
 * then signs in as the employee to read the day's status in their monthly report. Other tests
 * cover a rotation with answers arriving after the screen is gone, and a stale row decided a
 * second time.
 */
package com.mivovo.iris.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.mivovo.iris.R;
import com.mivovo.iris.adapter.TabFragmentAdapter;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The manager approves or rejects the team's regularization requests, on the tab and on the drawer's screen. */
public class RegularizeApprovalTest extends ManagerTestBase {

    // Seed: Priya Sharma asked to regularize the second working day back
    private static final LocalDate ASKED = workDay(2);

    private static View pendingRow(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rvLeaveRequest);
        // Waits until the list holds exactly one row.
        waitFor("the pending request", () -> rows(list).size() == 1);
        View row = rows(list).get(0);
        assertEquals("Priya Sharma", text(row, R.id.tv_name_fis));
        assertEquals(day(ASKED), text(row, R.id.tv_date_fis));
        return row;
    }

    private static void waitForEmptyList(Activity screen) {
        // The empty-state image becoming visible marks the reload. The list must then have no
        // rows.
        waitFor("the reloaded, empty list", () ->
                screen.findViewById(R.id.ivRecordNotFoundTLLeave).getVisibility() == View.VISIBLE);
        assertTrue(rows(screen.findViewById(R.id.rvLeaveRequest)).isEmpty());
    }

    /** The status the employee's monthly report gives the asked day. */
    private static String statusInPriyasReport() {
        // This replaces the manager's session with the employee's.
        signedIn("FIS002", "Priya@123");
        ActivityController<AttendanceReportActivity> shown =
                Robolectric.buildActivity(AttendanceReportActivity.class).setup();
        AttendanceReportActivity report = shown.get();
        RecyclerView days = report.findViewById(R.id.recyclerviewAttendanceReport);
        waitFor("this month's report", () -> !rows(days).isEmpty());
        // The asked day may fall in the previous month, and the calendar then steps back one
        // month. Only month values are compared.
        if (ASKED.getMonthValue() != LocalDate.now().getMonthValue()) {
            ((MaterialCalendarView) report.findViewById(R.id.calenderViewAttReport)).goToPrevious();
        }
        // Day numbers are zero-padded, so the 7th is looked for as "07".
        String dd = String.format("%02d", ASKED.getDayOfMonth());
        waitFor("the asked day in the report", () -> column(days, R.id.tv_day_of_month).contains(dd));
        List<String> dates = column(days, R.id.tv_day_of_month);
        // indexOf picks the first row with that day number.
        String status = text(rows(days).get(dates.indexOf(dd)), R.id.status_of_day);
        // The report is torn down so it does not outlive the helper.
        shown.pause().stop().destroy();
        return status;
    }

    @Test
    public void approvingOnTheRegularizeTabClearsItAndTheDayShowsRegularized() {
        signInAsManager();
        RegularizeApprovalActivity screen = start(RegularizeApprovalActivity.class);
        View row = pendingRow(screen);
        assertEquals("09:30 AM", text(row, R.id.tvFrom));
        assertEquals("06:30 PM", text(row, R.id.tvTo));
        assertEquals("Phone battery was dead", text(row, R.id.tvReason));

        row.findViewById(R.id.btnApproved).performClick();
        confirm(screen.getString(R.string.msg_regularize_approve));
        waitForEmptyList(screen);
        // The result dialog is the newest alert once the list has reloaded.
        assertEquals("Attendance regularization approved successfully", message(shownAlert()));

        assertEquals("Present (R)", statusInPriyasReport());
    }

    @Test
    public void rejectingAsksFirstAndLeavesTheDayUnregularized() {
        signInAsManager();
        RegularizeApprovalActivity screen = start(RegularizeApprovalActivity.class);
        pendingRow(screen).findViewById(R.id.btnReject).performClick();
        assertEquals(screen.getString(R.string.msg_regularize_reject), message(shownAlert()));
        // The negative button answers "No".
        shownAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // "No" sent nothing: the request is still there to reject
        pendingRow(screen).findViewById(R.id.btnReject).performClick();
        confirm(screen.getString(R.string.msg_regularize_reject));
        waitForEmptyList(screen);
        assertEquals("Attendance regularization rejected successfully", message(shownAlert()));

        assertEquals("Absent", statusInPriyasReport());
    }

    /** The tab's view, as the pager's adapter gives it. */
    private static View tab(RegularizeApprovalActivity screen, int position) {
        // Reads the fragment's view through the pager's TabFragmentAdapter.
        return ((TabFragmentAdapter) ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter()).getFragment(position).getView();
    }

    @Test
    public void afterARotationTheTabsAreTheShownOnesAndAnswersAfterLeavingAreDropped() {
        checkInToday("FIS002", "Priya@123", "10:15 AM"); // a deviation today for the Deviation tab
        signInAsManager();
        // The counter starts before the screen is built, so all of that screen's requests are
        // counted.
        AtomicInteger unanswered = unanswered();
        ActivityController<RegularizeApprovalActivity> shown = Robolectric.buildActivity(RegularizeApprovalActivity.class).setup();
        // recreate rebuilds the activity as a configuration change would.
        shown.recreate(); // a rotation
        View regularize = tab(shown.get(), 0), deviation = tab(shown.get(), 1);
        // The Regularize tab must be visible. The Deviation tab is off-screen, so it only needs to
        // be attached to the window.
        assertTrue(regularize != null && regularize.isShown() && deviation != null && deviation.isAttachedToWindow());

        View row = pendingRow(shown.get());
        // The block runs with answers held back, so the approval request and the date request are
        // both still pending when the screen is destroyed.
        StubServer.holdingAnswers(() -> {
            row.findViewById(R.id.btnApproved).performClick();
            confirm(shown.get().getString(R.string.msg_regularize_approve));
            shown.get().findViewById(R.id.tvDate).performClick(); // and asks the Deviation tab for the day again
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling lets the date pick send its request before the screen leaves.
            shadowOf(Looper.getMainLooper()).idle();
            shown.pause().stop().destroy(); // leaves before the answers come
        });
        waitFor("the answers", () -> unanswered.get() == 0);
    }

    @Test
    public void drawersApprovalScreenDecidesTheSameRequests() {
        signInAsManager();
        HomeLeadingPageActivity home = start(HomeLeadingPageActivity.class);
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // Triggers the drawer item as a tap would.
        drawer.getMenu().performIdentifierAction(R.id.nav_regularization_approval, 0);
        TLRegularisedApprovalActivity screen = opened(nextStarted(home), TLRegularisedApprovalActivity.class);
        assertTitleInBarAboveContent(screen, R.string.title_regularization_approval);
        // The tab screen loads the request before the drawer screen decides it, so its row is
        // stale afterwards.
        RegularizeApprovalActivity tab = start(RegularizeApprovalActivity.class);
        View staleRow = pendingRow(tab);

        pendingRow(screen).findViewById(R.id.btnApproved).performClick();
        confirm(screen.getString(R.string.msg_regularize_approve));
        waitForEmptyList(screen);

        // The tab still shows the request; deciding it again gets the server's refusal
        staleRow.findViewById(R.id.btnApproved).performClick();
        // The confirmation question is the same string on both screens.
        confirm(screen.getString(R.string.msg_regularize_approve));
        waitFor("the refusal", () -> "No pending regularization request found".equals(message(shownAlert())));
    }
}
