/*
 * Checks the holiday list reached from the attendance report. Both the report's menu item and its
 * holiday icon must start HolidayListActivity. The list must then show the six expected holidays
 * in order, each with the current year appended. After goOffline, a newly started list screen must
 * show the same rows and keep its no-connection panel hidden. Sign-in and opening the report come
 * from AttendanceReportTest.
 */
package com.mivovo.iris.activities;

import static com.mivovo.iris.activities.AttendanceReportTest.openReport;
import static com.mivovo.iris.activities.AttendanceReportTest.signInAsRavi;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivovo.iris.AppTestBase;
import com.mivovo.iris.R;

import org.junit.Test;

import java.time.LocalDate;

/** This year's holidays from the report's holiday icon or menu, online and offline. */
public class HolidayListTest extends AppTestBase {

    /**
     * Expected rows in display order, as name and day-month. The year is added at comparison time,
     * so the table holds in any year.
     */
    private static final String[][] HOLIDAYS = {{"New Year's Day", "01 Jan"}, {"Republic Day", "26 Jan"},
            {"Labour Day", "01 May"}, {"Independence Day", "15 Aug"}, {"Gandhi Jayanti", "02 Oct"},
            {"Christmas", "25 Dec"}};

    private static void assertHolidaysShown(HolidayListActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rvHolidayList);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The count is checked first, so the loop below never asks for a row the adapter lacks.
        assertEquals(HOLIDAYS.length, list.getAdapter().getItemCount());
        int year = LocalDate.now().getYear();
        for (int i = 0; i < HOLIDAYS.length; i++) {
            // findViewByPosition returns only rows that have been laid out, so all six must fit on
            // the Robolectric screen.
            View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals(HOLIDAYS[i][0], text(row, R.id.tvHolidayTitle));
            // The expected date is the day and month, a space, then the current year, e.g. "26
            // Jan" plus the year.
            assertEquals(HOLIDAYS[i][1] + " " + year, text(row, R.id.tvHolidayDate));
        }
    }


    @Test
    public void holidayIconAndMenuShowThisYearsHolidaysAndOfflineTheSavedList() {
        signInAsRavi();
        AttendanceReportActivity report = openReport();
        shadowOf(report).clickMenuItem(R.id.menuHoliday);
        // The menu item's intent is consumed here, so the next one read belongs to the icon's tap.
        assertEquals(HolidayListActivity.class.getName(), nextStarted(report).getComponent().getClassName());
        click(report, R.id.ivHoliday);
        Intent opened = nextStarted(report);
        assertEquals(HolidayListActivity.class.getName(), opened.getComponent().getClassName());
        HolidayListActivity online = start(opened, HolidayListActivity.class);
        // The adapter is set only once the list has arrived, so its presence marks the load as
        // finished.
        waitFor("the holidays", () -> ((RecyclerView) online.findViewById(R.id.rvHolidayList)).getAdapter() != null);
        assertHolidaysShown(online);

        goOffline();
        // The offline screen gets no intent from the report; its rows can only come from what the
        // online visit left behind.
        HolidayListActivity offline = start(HolidayListActivity.class);
        assertHolidaysShown(offline);
        assertEquals(View.GONE, offline.findViewById(R.id.no_connection).getVisibility());
    }
}
