/*
 * Drives the attendance screen through Robolectric against the stub server. Each test signs in
 * with signInOnPhone, opens AttendanceModuleActivity from the home's tile, directly or through the
 * splash, and reads the status and times off its views. Check-in and check-out go through
 * captureSelfie for the selfie and locateUntil for the GPS fix, and the times saved in preferences
 * are compared with what the screen shows. The static helpers shows and openFromHomeTile are
 * reused by HomeAttendanceTest. PlaceGeocoder.known is a static shared with the base class's
 * shadow, so it is switched off only inside try/finally.
 */
package com.mivovo.iris.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivovo.iris.R;
import com.mivovo.iris.SplashScreenActivity;
import com.mivovo.iris.facedetection.activities.FaceTrackerActivity;
import com.mivovo.iris.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The attendance screen: today's state from the server, check-in and check-out, and its menu. */
public class AttendanceScreenTest extends AttendanceTestBase {

    /**
     * Compares the resolved text of a status string resource with tvStatus. It is static and
     * package-visible so HomeAttendanceTest can check an attendance screen it opened itself.
     */
    static boolean shows(Activity screen, int status) {
        return screen.getString(status).equals(text(screen, R.id.tvStatus));
    }

    /** Taps the home's "Attendance" tile and opens the screen it starts. */
    static ActivityController<AttendanceModuleActivity> openFromHomeTile() {
        HomeLeadingPageActivity home = start(HomeLeadingPageActivity.class);
        RecyclerView tiles = home.findViewById(R.id.rvModule);
        // Only tiles the RecyclerView has attached as children are searched. If none reads exactly
        // "Attendance", nothing is clicked, started returns null and the assertion below fails.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if ("Attendance".equals(((TextView) tile.findViewById(R.id.tvModuleName)).getText().toString())) {
                tile.performClick();
            }
        }
        // started idles the main looper and passes over any other screens the home started,
        // returning the first AttendanceModuleActivity intent.
        Intent opened = started(home, AttendanceModuleActivity.class);
        assertNotNull("the Attendance tile opens the attendance screen", opened);
        // The screen is built from the intent the tile fired, so any extras the home added reach
        // it as in the app.
        return Robolectric.buildActivity(AttendanceModuleActivity.class, opened).setup();
    }

    @Test
    public void checkInAndOutOnTheAttendanceScreenAreStoredAndShownFromTheServer() throws Exception {
        signInOnPhone("FIS001", "Ravi@123");
        // The controller is kept, not just the activity, because the accepted selfie comes back as
        // a new intent that only controller.newIntent can deliver.
        ActivityController<AttendanceModuleActivity> controller = openFromHomeTile();
        AttendanceModuleActivity screen = controller.get();
        waitFor("today's state", () -> shows(screen, R.string.not_checked_in));

        // While not checked in, the tap starts the face capture. captureSelfie expects ClassFrom 1
        // on it, where the home's capture carries 0.
        click(screen, R.id.rlAttendance);
        controller.newIntent(captureSelfie(screen, 1, AttendanceModuleActivity.class));
        // Check-in finishes only after a fix. locateUntil feeds the branch coordinates each time a
        // listener is registered, until the status changes.
        locateUntil("checked in", () -> shows(screen, R.string.checked_in));
        String in = SharedPreferencesHelper.getPref(screen, "SaveDailyAttendance_Checkin");
        // The expected time is the one the app saved under this key, not one the test computes, so
        // a minute boundary during the test cannot break the comparison.
        assertEquals(in, text(screen, R.id.tvTodayInTime));
        assertEquals("-", text(screen, R.id.tvTodayOutTime));
        // Only the shape is checked. The check-in was moments ago, so hours are 0 and minutes any
        // number, e.g. "0 hrs 0 min".
        assertTrue(text(screen, R.id.tvTotalTime).matches("0 hrs \\d+ min"));

        // While checked in, the same button asks for confirmation instead of starting a capture.
        // confirm taps the dialog's positive button.
        click(screen, R.id.rlAttendance);
        confirm(screen.getString(R.string.msg_confirm_checkout));
        locateUntil("checked out", () -> shows(screen, R.string.checked_out));
        String out = SharedPreferencesHelper.getPref(screen, "SaveDailyAttendance_Checkout");
        assertEquals(out, text(screen, R.id.tvTodayOutTime));

        // Signing in afresh clears what the phone kept, so the screen shows what the server holds,
        // even over a date kept from an earlier day
        signInOnPhone("FIS001", "Ravi@123");
        // The stale date is planted after the new sign-in, so it is still on the phone when the
        // fresh screen opens.
        SharedPreferencesHelper.addPref(context(), "ATTENDANCE_DATE", "01 Jan 2020");
        AttendanceModuleActivity fresh = start(AttendanceModuleActivity.class);
        // Both status and check-in time are required, so the wait ends only once the server's
        // record has been applied, not a cleared default.
        waitFor("the server's times", () -> shows(fresh, R.string.checked_out) && in.equals(text(fresh, R.id.tvTodayInTime)));
        assertEquals(out, text(fresh, R.id.tvTodayOutTime));
        assertTrue(text(fresh, R.id.tvTotalTime).matches("0 hrs \\d+ min"));
    }

    @Test
    public void aCancelledSelfieOrAPlaceWithNoAddressSaysSoAndLeavesTheUserNotCheckedIn() throws Exception {
        signInOnPhone("FIS001", "Ravi@123");
        ActivityController<AttendanceModuleActivity> controller = Robolectric.buildActivity(AttendanceModuleActivity.class).setup();
        AttendanceModuleActivity screen = controller.get();
        waitFor("today's state", () -> shows(screen, R.string.not_checked_in));
        click(screen, R.id.rlAttendance);
        // Returning RESULT_CANCELED with no data to the pending capture request plays a cancelled
        // selfie.
        shadowOf(screen).receiveResult(started(screen, FaceTrackerActivity.class), Activity.RESULT_CANCELED, null);
        assertNotNull(dialogSaying(screen.getString(R.string.msg_face_too_close)));

        // With the shadow geocoder returning an empty list, the check-in gets through the selfie
        // and the fix but finds no address.
        PlaceGeocoder.known = false;
        try {
            click(screen, R.id.rlAttendance);
            controller.newIntent(captureSelfie(screen, 1, AttendanceModuleActivity.class));
            locateUntil("the no-address message",
                    () -> dialogSaying("Not able to fetch location.Please try again in an open area. ") != null);
        } finally {
            // Restored in finally, so a failed wait cannot leave later tests, which share this
            // static, without an address.
            PlaceGeocoder.known = true;
        }
        // No dialog that holds a progress bar may still be showing, so the loading indicator for
        // the failed attempt must have been closed.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && d.findViewById(R.id.progressBar) != null));
        assertTrue(shows(screen, R.string.not_checked_in));
    }

    @Test
    public void theFloatingMenuOpensRegularizationApprovalAndTheTeamReport() {
        signInOnPhone("MGR001", "Manager@123");
        AttendanceModuleActivity screen = start(AttendanceModuleActivity.class);
        // The popup is opened again for each item because tapping an item must dismiss it.
        for (int item : new int[]{R.id.llAttendanceRegularize, R.id.llAttendanceReport}) {
            click(screen, R.id.fabSetting);
            PopupWindow menu = shadowOf(screen.getApplication()).getLatestPopupWindow();
            menu.getContentView().findViewById(item).performClick();
            assertFalse(menu.isShowing());
        }
        // Order matters here. started consumes every intent up to the one it returns, so the
        // approval screen must have been started before the report.
        Intent approval = started(screen, RegularizeApprovalActivity.class);
        Intent report = started(screen, AdminAttendanceReportActivity.class);
        // Each screen is started from its captured intent and must stay open rather than finish at
        // once.
        assertFalse(start(approval, RegularizeApprovalActivity.class).isFinishing());
        assertFalse(start(report, AdminAttendanceReportActivity.class).isFinishing());
    }

    @Test
    public void theSplashStartedFromANotificationOpensTheAttendanceScreen() {
        signInOnPhone("FIS001", "Ravi@123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.POST_NOTIFICATIONS);
        SplashScreenActivity splash = start(new Intent(context(), SplashScreenActivity.class).putExtra("notification", true),
                SplashScreenActivity.class);
        // Advances the main looper's clock two seconds so the splash's delayed routing runs, as
        // splashRoute does in LoginTest.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(started(splash, AttendanceModuleActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineWithNothingLoadedTheAttendanceScreenShowsTheNoConnectionPanel() {
        signInOnPhone("FIS001", "Ravi@123");
        // Going offline before the screen starts means nothing was loaded for it to show.
        goOffline();
        AttendanceModuleActivity screen = start(AttendanceModuleActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_connection).getVisibility());
    }
}
