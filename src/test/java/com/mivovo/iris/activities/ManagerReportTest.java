/*
 * Drives the manager's team report through Robolectric, reached from the attendance screen's menu
 * or opened directly. The tests read its day counts, its seven-day bar chart and its pending-work
 * cards, and follow those cards to the approval and day-report screens. Every report goes through
 * show, which records its controller in reports so that closeReports can tear each one down after
 * the test. Counts come from network answers, so the tests wait on waitFor before asserting, and
 * they use ManagerTestBase for sign-in, seeded work days and dialogs.
 */
package com.mivovo.iris.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.tabs.TabLayout;
import com.mivovo.iris.R;
import com.mivovo.iris.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The manager's team dashboard (AdminAttendanceReportActivity), opened from the attendance screen's menu. */
public class ManagerReportTest extends ManagerTestBase {

    private final List<ActivityController<AdminAttendanceReportActivity>> reports = new ArrayList<>();

    /**
     * Checks that the intent targets the report before building it with setup(), which runs
     * create, start and resume. It returns the entry just added, so a caller that needs the
     * controller can also reach it through reports by its index.
     */
    private ActivityController<AdminAttendanceReportActivity> show(Intent intent) {
        assertEquals(AdminAttendanceReportActivity.class.getName(), intent.getComponent().getClassName());
        reports.add(Robolectric.buildActivity(AdminAttendanceReportActivity.class, intent).setup());
        return reports.get(reports.size() - 1);
    }

    /**
     * Opens the report with an explicit intent, without going through the attendance screen's
     * menu.
     */
    private AdminAttendanceReportActivity showReport() {
        return show(new Intent(context(), AdminAttendanceReportActivity.class)).get();
    }

    /** A resumed report would take "LEAVE" from the process-wide LocalBroadcastManager in later tests. */
    @After
    public void closeReports() {
        // Tears each report down in lifecycle order: pause, then stop, then destroy.
        reports.forEach(report -> report.pause().stop().destroy());
    }

    /**
     * Reaches the report the way a user does. The settings button shows a popup, the latest popup
     * window is taken from the application's shadow, and its report row is clicked. The intent the
     * attendance screen then starts is built as the report.
     */
    private AdminAttendanceReportActivity openReport() {
        AttendanceModuleActivity attendance = start(AttendanceModuleActivity.class);
        click(attendance, R.id.fabSetting);
        // This works only if the menu is the most recently shown popup window.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.llAttendanceReport).performClick();
        return show(nextStarted(attendance)).get();
    }

    @Test
    public void reportShowsTheTeamsDayWeekAndPendingWork() {
        // Priya checks in today late (shift 09:30) and away from the branch: two deviations
        checkInToday("FIS002", "Priya@123", "10:15 AM");
        // checkInToday leaves the employee signed in, so the manager signs in again before the
        // report loads.
        signInAsManager();
        AdminAttendanceReportActivity report = openReport();
        // Both counts come from the server, so this waits until the reported count and the
        // deviation count have both arrived before checking the other fields.
        waitFor("today's counts", () -> "1 Reported".equals(text(report, R.id.reported))
                && "2".equals(text(report, R.id.tvDeviationCount)));
        assertEquals("3", text(report, R.id.txtEmpCount));
        assertEquals("2 Yet to Report", text(report, R.id.notReported));
        // One of the three team members has reported today: 1/3 is shown as 33%.
        assertEquals("33%", text(report, R.id.pAttDeviation));
        assertEquals("1", text(report, R.id.tvPResentCount));
        assertEquals("2", text(report, R.id.tvAbsenrCount));
        assertEquals(View.VISIBLE, report.findViewById(R.id.pieChart).getVisibility());
        assertEquals("1", text(report, R.id.tvRegPendingCount));

        // One bar a day, oldest first, each the day's reported share of the team
        BarChart chart = report.findViewById(R.id.chartAttendance);
        // The chart holds one data set. Its entries are the days.
        IBarDataSet bars = chart.getData().getDataSetByIndex(0);
        assertEquals(7, bars.getEntryCount());
        // Index 6, the last of the seven entries, is labelled with today's date, so the entries
        // run from oldest to newest.
        assertEquals(day(LocalDate.now()), chart.getXAxis().getValueFormatter().getFormattedValue(6f, chart.getXAxis()));
        assertEquals(33f, bar(bars, LocalDate.now()), 0f);
        assertEquals(100f, bar(bars, workDay(1)), 0f);
        assertEquals(66f, bar(bars, workDay(2)), 0f);
    }

    private static float bar(IBarDataSet bars, LocalDate date) {
        // Maps a date to its entry by counting calendar days back from index 6. For example, a
        // date two days ago gives 6 - 2 = 4. Work days that skip a Sunday therefore land one index
        // lower, and a date more than six days back would give a negative index.
        return bars.getEntryForIndex(6 - (int) ChronoUnit.DAYS.between(date, LocalDate.now())).getY();
    }

    @Test
    public void cardsOpenTheApprovalTabsAndABarOpensThatDaysReport() {
        signInAsManager();
        AdminAttendanceReportActivity report = showReport();
        // This test builds only one report, so index 0 is its controller, which is needed later to
        // pause and resume it.
        ActivityController<AdminAttendanceReportActivity> shown = reports.get(0);
        // The seeded regularization request must be counted before the cards are clicked.
        waitFor("the pending count", () -> "1".equals(text(report, R.id.tvRegPendingCount)));

        click(report, R.id.cardDeviationPending);
        // Each card starts the approval screen. The tab selected on the screen it starts shows
        // which card was tapped.
        assertEquals("Deviation", tab(opened(nextStarted(report), RegularizeApprovalActivity.class)));
        click(report, R.id.cardRegularizePending);
        RegularizeApprovalActivity approvals = opened(nextStarted(report), RegularizeApprovalActivity.class);
        assertEquals("Regularize", tab(approvals));

        // Approving there shows on the report when the manager comes back to it
        RecyclerView list = approvals.findViewById(R.id.rvLeaveRequest);
        waitFor("the request", () -> rows(list).size() == 1);
        rows(list).get(0).findViewById(R.id.btnApproved).performClick();
        confirm(report.getString(R.string.msg_regularize_approve));
        waitFor("the approval", () -> rows(list).isEmpty());
        // The report is brought back only through this pause and resume cycle, so the wait below
        // checks that resuming reloads the pending count.
        shown.pause().resume();
        waitFor("the new pending count", () -> "0".equals(text(report, R.id.tvRegPendingCount)));

        // The middle of the chart is the fourth of its seven bars: three days ago
        BarChart chart = report.findViewById(R.id.chartAttendance);
        long now = SystemClock.uptimeMillis();
        // A DOWN event and an UP event 50 ms apart at the same point make a tap at the chart's
        // horizontal middle, 50 px from the top. With seven equal bars the middle falls in the
        // fourth bar, index 3, which bar() maps to three days ago.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, chart.getWidth() / 2f, 50, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, chart.getWidth() / 2f, 50, 0));
        ReportedEmployeeActivity reported = opened(nextStarted(report), ReportedEmployeeActivity.class);
        assertEquals(day(LocalDate.now().minusDays(3)), text(reported, R.id.tvDate));
    }

    @Test
    public void offlineTheReportShowsTheLastLoadedDayAndReloadsOnReconnect() {
        signInAsManager();
        AdminAttendanceReportActivity loaded = showReport();
        waitFor("the counts", () -> "1".equals(text(loaded, R.id.tvRegPendingCount)));

        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so it can be restored after goOffline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        goOffline();
        AdminAttendanceReportActivity report = showReport();
        // Offline, this second report hides the no-connection view and shows the day loaded
        // earlier: 3 employees, 0 reported, 1 pending and 0 deviations.
        assertEquals(View.GONE, report.findViewById(R.id.no_connection).getVisibility());
        assertEquals("3", text(report, R.id.txtEmpCount));
        assertEquals("0 Reported", text(report, R.id.reported));
        assertEquals("1", text(report, R.id.tvRegPendingCount));
        assertEquals("0", text(report, R.id.tvDeviationCount));

        // The network is restored before the IN is posted, so the request can reach the server.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        HashMap<String, Object> in = new HashMap<>();
        in.put("AttendanceDate", day(LocalDate.now()));
        in.put("AttendanceTime", "09:00 AM");
        in.put("AttendanceType", "IN");
        in.put("UserId", 103);
        in.put("authToken", SharedPreferencesHelper.getPref(context(), "Token"));
        // Posts an IN for today with the manager's token, so the reload that follows finds one
        // person reported.
        call(caller -> caller.sendAttendanceJsonRequest("IN", in));
        // The connectivity broadcast is what should trigger the report's reload. The wait below
        // passes only once the new IN shows.
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("the reload on reconnect", () -> "1 Reported".equals(text(report, R.id.reported)));
    }

    /** The title of the tab the approvals screen shows. */
    private static String tab(RegularizeApprovalActivity approvals) {
        TabLayout tabs = approvals.findViewById(R.id.tabsLayout);
        return String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
    }
}
