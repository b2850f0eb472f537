/*
 * Drives one report day from start to finish. The test user records today's late, off-site
 * check-in and check-out, opens the month report, taps today's row and picks the first action in
 * its dialog. The detail screen that starts is checked for the day's date, status, times,
 * addresses and deviation badges. Its check-in card, check-out card and photo each start a further
 * screen, which is checked in turn. The helpers come from AttendanceReportTest, so both tests
 * record and find days the same way.
 */
package com.mivovo.iris.activities;

import static com.mivovo.iris.activities.AttendanceReportTest.markLateAndAwayToday;
import static com.mivovo.iris.activities.AttendanceReportTest.openReport;
import static com.mivovo.iris.activities.AttendanceReportTest.row;
import static com.mivovo.iris.activities.AttendanceReportTest.signInAsRavi;
import static com.mivovo.iris.activities.AttendanceReportTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.mivovo.iris.AppTestBase;
import com.mivovo.iris.R;
import com.mivovo.iris.pojo.AttendanceReportPojo;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** A day of the report: the action dialog, the day's detail, its map screens and the check-in photo. */
public class AttendanceDetailTest extends AppTestBase {

    @Test
    public void attendanceDetailShowsTheDayAndOpensMapsAndPhoto() {
        // The IN and OUT calls are made before the report opens, so the month's data fetched at
        // start already holds today.
        markLateAndAwayToday(signInAsRavi());
        AttendanceReportActivity report = openReport();
        LocalDate today = LocalDate.now();
        // The tap is sent as touch events rather than a click, since the list picks up taps
        // through its touch listener; the dialog it raises is then the latest alert dialog.
        tap(report, row(report, today));
        AlertDialog actions = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Perform action for " + today.format(AttendanceReportTest.DAY),
                shadowOf(actions).getTitle().toString());
        // Item 0 is the action that starts the detail screen. nextStarted consumes that intent,
        // and the same intent, with its extras, starts the screen under test.
        shadowOf(actions).clickOnItem(0);
        AttendanceDetailActivity detail = start(nextStarted(report), AttendanceDetailActivity.class);

        View root = detail.getWindow().getDecorView();
        assertEquals(today.format(DateTimeFormatter.ofPattern("EEE, MMM dd, yyyy", Locale.ENGLISH)),
                text(root, R.id.tvAttendanceDate));
        assertEquals("Present", text(root, R.id.tvAttendanceStatus));
        // The sent "10:05 AM" comes back without its space, as it does on the report row.
        assertEquals("10:05AM", text(root, R.id.tvCheckinTime));
        assertEquals("06:40PM", text(root, R.id.tvCheckOutTime));
        assertEquals("Viman Nagar, Pune", text(root, R.id.tvCheckInAddress));
        assertEquals("Airport Road, Pune", text(root, R.id.tvCheckOutAddress));
        // The late check-in and the two off-branch coordinates each give a badge, and all three
        // must be visible.
        for (int badge : new int[]{R.id.rlInDeviation, R.id.rlInLocationDeviation, R.id.rlOutLocationDeviation}) {
            assertEquals(View.VISIBLE, detail.findViewById(badge).getVisibility());
        }
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivCheckinImage).getVisibility());
        // The divider under the toolbar shows while the content is scrolled and hides back at the top.
        NestedScrollView scroll = detail.findViewById(R.id.ns);
        // Scrolling 200 pixels down must show the divider, and scrolling back to 0 must hide it
        // again.
        scroll.scrollTo(0, 200);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.view).getVisibility());
        scroll.scrollTo(0, 0);
        assertEquals(View.GONE, detail.findViewById(R.id.view).getVisibility());

        click(detail, R.id.cardCheckIn);
        // Each nextStarted call takes the intent started by the click just before it, so check-in
        // and check-out get their own map screens from the same detail.
        MapActivity in = start(nextStarted(detail), MapActivity.class);
        assertEquals("Check In Time:", text(in.getWindow().getDecorView(), R.id.tvCheckinLabel));
        assertEquals("10:05AM", text(in.getWindow().getDecorView(), R.id.tvTime));
        assertEquals("Viman Nagar, Pune", text(in.getWindow().getDecorView(), R.id.tvLocation));
        assertEquals(View.VISIBLE, in.findViewById(R.id.rlLocationDeviation).getVisibility());
        click(detail, R.id.cardCheckOut);
        MapActivity out = start(nextStarted(detail), MapActivity.class);
        assertEquals("06:40PM", text(out.getWindow().getDecorView(), R.id.tvTime));
        assertEquals("Airport Road, Pune", text(out.getWindow().getDecorView(), R.id.tvLocation));

        click(detail, R.id.ivCheckinImage);
        Intent photo = nextStarted(detail);
        AttendanceReportPojo day = photo.getParcelableExtra("attendance_report");
        // Only the prefix of the image URL is fixed here; the assertion message is the URL itself,
        // so a failure shows what the report handed over.
        assertTrue(day.getImageURL(), day.getImageURL().startsWith("https://iris-service.example/AttendanceImages/"));
        AttendanceImageActivity image = start(photo, AttendanceImageActivity.class);
        ImageView shown = image.findViewById(R.id.ivImage);
        // The stored 7 x 5 selfie, fetched from the URL the report gave and scaled to the view (the
        // placeholder is square).
        waitFor("the selfie", () -> shown.getDrawable() instanceof BitmapDrawable
                && isSevenByFive(((BitmapDrawable) shown.getDrawable()).getBitmap()));
    }

    /**
     * True for a landscape bitmap within about a pixel of 7:5. For 7 x 5, 35 - 35 = 0, and for 700
     * x 500 the result is also 0. For 701 x 500 it is 5 and for 700 x 501 it is 7, both within the
     * tolerance of 7. A square placeholder fails the width check.
     */
    private static boolean isSevenByFive(Bitmap bitmap) {
        return bitmap.getWidth() > bitmap.getHeight() && Math.abs(bitmap.getWidth() * 5 - bitmap.getHeight() * 7) <= 7;
    }
}
