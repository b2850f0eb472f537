/*
 * Exercises check-in and check-out from the home screen. openHomeAndAcceptPrompt waits for the
 * mark-attendance prompt and accepts it, which starts the face capture. checkInFromHome then
 * delivers the preview's return through controller.newIntent and feeds GPS fixes until the status
 * reads checked in. Tests compare what the home shows with the times saved in preferences and with
 * serverToday, the stub server's record. They also cover a day rollover, a check-in the server
 * already holds, capture failure and retry, the shift-end reminder alarm, and offline behaviour.
 */
package com.mivovo.iris.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.mivovo.iris.Constants;
import com.mivovo.iris.R;
import com.mivovo.iris.facedetection.activities.FaceTrackerActivity;
import com.mivovo.iris.notification.NotificationReceiver;
import com.mivovo.iris.pojo.gson.LogIn.LogInData;
import com.mivovo.iris.pojo.gson.LogIn.LogInResponse;
import com.mivovo.iris.utils.SharedPreferencesHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

/** Check-in and check-out from the home (its prompt and attendance button), the reminder, and offline. */
public class HomeAttendanceTest extends AttendanceTestBase {

    static String status(Activity home) {
        return text(home, R.id.status);
    }

    /**
     * Returns the home's date-time line, which joins today's date and a time with ", ", e.g.
     * today() + ", 09:05AM".
     */
    static String shown(Activity home) {
        return text(home, R.id.datetime);
    }

    /** Opens the home and answers its "mark attendance" prompt with OK, which starts the capture. */
    static ActivityController<HomeLeadingPageActivity> openHomeAndAcceptPrompt() {
        ActivityController<HomeLeadingPageActivity> controller = Robolectric.buildActivity(HomeLeadingPageActivity.class).setup();
        // The prompt is read only after an AlertDialog has appeared; at that point the home must
        // still show not checked in.
        waitFor("the mark-attendance prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context().getString(R.string.msg_ask_for_checkin), shadowOf(prompt).getMessage().toString());
        assertEquals(context().getString(R.string.not_checked_in), status(controller.get()));
        // OK starts the face capture; callers pick it up with started, captureSelfie or
        // previewSelfie.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return controller;
    }

    static HomeLeadingPageActivity checkInFromHome(String user, String password) throws Exception {
        signInOnPhone(user, password);
        ActivityController<HomeLeadingPageActivity> controller = openHomeAndAcceptPrompt();
        HomeLeadingPageActivity home = controller.get();
        // ClassFrom 0 marks the home as the capture's caller. The preview's intent back to the
        // home is handed to the running home through newIntent.
        controller.newIntent(captureSelfie(home, 0, HomeLeadingPageActivity.class));
        locateUntil("checked in", () -> home.getString(R.string.checked_in).equals(status(home)));
        return home;
    }

    @Test
    public void checkInAndCheckOutFromTheHomeAreStoredAndShown() throws Exception {
        HomeLeadingPageActivity home = checkInFromHome("MGR001", "Manager@123");
        String in = SharedPreferencesHelper.getPref(home, "SaveDailyAttendance_Checkin");
        assertEquals("IN attendance marked successfully", lastToast());
        // The home line must be built from the saved check-in time, not from the server's spaced
        // form.
        assertEquals(today() + ", " + in, shown(home));
        JSONObject day = serverToday();
        // The server spaces the time, e.g. "09:05 AM", while the saved value has no space, so
        // spaces are removed before comparing.
        assertEquals(in, day.getString("InAttendanceTime").replace(" ", ""));
        // The server must hold the address the shadow geocoder returned, which shows the geocoded
        // line was sent with the check-in.
        assertEquals(PLACE, day.getString("AttendanceAddress"));
        // optString with a null fallback makes this fail when the record has no ImageURL key, so
        // the selfie must have been uploaded.
        assertNotNull(day.optString("ImageURL", null));

        click(home, R.id.rlAttendance);
        confirm(home.getString(R.string.msg_confirm_checkout));
        locateUntil("checked out", () -> home.getString(R.string.checked_out).equals(status(home)));
        String out = SharedPreferencesHelper.getPref(home, "SaveDailyAttendance_Checkout");
        assertEquals(today() + ", " + out, shown(home));
        assertEquals(out, serverToday().getString("OutAttendanceTime").replace(" ", ""));

        // After check-out the button only shows a toast. No FaceTrackerActivity intent is queued,
        // so started returns null.
        click(home, R.id.rlAttendance);
        assertEquals("Already checked out for today!", lastToast());
        assertNull(started(home, FaceTrackerActivity.class));
    }

    @Test
    public void theNextMorningTheButtonOnlyChecksIn() throws Exception {
        HomeLeadingPageActivity home = checkInFromHome("MGR001", "Manager@123");
        click(home, R.id.rlAttendance);
        confirm(home.getString(R.string.msg_confirm_checkout));
        locateUntil("checked out", () -> home.getString(R.string.checked_out).equals(status(home)));

        // The next morning, the app still running: the server's day is empty, the phone holds yesterday's date
        StubServer.reset();
        // The home must be signed in again against the reset server before it is restarted.
        signInOnPhone("MGR001", "Manager@123");
        // Yesterday in the app's dd MMM yyyy form. 24 * 3600 * 1000 = 86,400,000 ms, which fits in
        // an int.
        SharedPreferencesHelper.addPref(home, "ATTENDANCE_DATE", new SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - 24 * 3600 * 1000)));
        HomeLeadingPageActivity next = start(HomeLeadingPageActivity.class);
        // With the stored date not today and an empty server day, the tap must start a capture at
        // once, with no check-out confirmation.
        click(next, R.id.rlAttendance);
        assertNotNull(started(next, FaceTrackerActivity.class));
        assertNull(dialogSaying(home.getString(R.string.msg_confirm_checkout)));
    }

    @Test
    public void aCheckInTheServerAlreadyHoldsIsRefusedAndTheHomeShowsTheServersTime() throws Exception {
        signInOnPhone("MGR001", "Manager@123");
        ActivityController<HomeLeadingPageActivity> controller = openHomeAndAcceptPrompt();
        HomeLeadingPageActivity home = controller.get();
        // The same check-in reached the server from elsewhere (another phone, or an answer lost on the way)
        LogInData me = new Gson().fromJson(SharedPreferencesHelper.getPref(home, "LogIn"), LogInResponse.class).getResponse().getData();
        HashMap<String, Object> elsewhere = new HashMap<>();
        elsewhere.put("AttendanceDate", today());
        elsewhere.put("AttendanceTime", "09:05 AM");
        elsewhere.put("AttendanceType", "IN");
        elsewhere.put("authToken", me.getAccessToken());
        // The IN record is sent straight through the app's request builder rather than the screen,
        // so the home still believes it is not checked in.
        call(w -> w.sendAttendanceJsonRequest("elsewhere", elsewhere));

        controller.newIntent(captureSelfie(home, 0, HomeLeadingPageActivity.class));
        locateUntil("the refusal", () -> "IN attendance already marked for today!".equals(lastToast()));
        // After the refusal the home must show the server's time, "09:05 AM" without its space,
        // and switch to checked in.
        waitFor("the server's check-in time", () -> (today() + ", 09:05AM").equals(shown(home)));
        assertEquals(home.getString(R.string.checked_in), status(home));
    }

    @Test
    public void whenTheCaptureCannotRunOrIsRetriedTheHomeCapturesAgain() throws Exception {
        signInOnPhone("MGR001", "Manager@123");
        ActivityController<HomeLeadingPageActivity> controller = openHomeAndAcceptPrompt();
        HomeLeadingPageActivity home = controller.get();
        Intent capture = started(home, FaceTrackerActivity.class);
        // Under Robolectric, face detection is unavailable, so the capture shows a toast and
        // finishes itself. The test then hands the home a cancelled result.
        FaceTrackerActivity tracker = start(capture, FaceTrackerActivity.class);
        assertTrue(tracker.isFinishing());
        assertEquals("Face detection is not available on this device.", ShadowToast.getTextOfLatestToast());
        shadowOf(home).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertEquals(home.getString(R.string.not_checked_in), status(home));

        click(home, R.id.rlAttendance);
        // previewSelfie stops at the preview without accepting, so Retry can be tapped.
        CameraPreviewActivity preview = previewSelfie(home, 0);
        click(preview, R.id.btnRetry);
        // Retry must remove the selfie from attendance/attendance_image.png under the files
        // directory.
        assertFalse(new File(context().getFilesDir(), "attendance/attendance_image.png").exists());
        // The preview's intent back to the home must make it start a new capture while its status
        // stays unchanged.
        controller.newIntent(started(preview, HomeLeadingPageActivity.class));
        assertNotNull(started(home, FaceTrackerActivity.class));
        assertEquals(home.getString(R.string.not_checked_in), status(home));
    }

    @Test
    public void checkInSetsTheReminderForTheShiftEndItOpensAttendanceAndLogoutCancelsIt() throws Exception {
        // Ravi's shift ends at 06:30 PM (GetOneUserDetails, read when the home opens)
        HomeLeadingPageActivity home = checkInFromHome("FIS001", "Ravi@123");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> set = alarms.getScheduledAlarms();
        // Exactly one alarm may be set for the check-in.
        assertEquals(1, set.size());
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(set.get(0).getTriggerAtMs());
        // HOUR_OF_DAY uses the 24-hour clock, so the shift end reads as 18 and 30; the trigger
        // must also lie after now.
        assertEquals(18, due.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, due.get(Calendar.MINUTE));
        assertTrue(due.getTimeInMillis() > System.currentTimeMillis());
        assertEquals(NotificationReceiver.class.getName(), shadowOf(set.get(0).operation).getSavedIntent().getComponent().getClassName());

        // Firing the alarm's PendingIntent by hand runs the receiver, which must post exactly one
        // notification with the check-out text.
        set.get(0).operation.send();
        NotificationManager notifications = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("the reminder", () -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(Constants.CHECK_OUT_MSG, reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Sending the content intent plays a tap on the notification. The screen it starts is
        // opened and must show the check-in already made.
        reminder.contentIntent.send();
        Intent tapped = started(home, AttendanceModuleActivity.class);
        assertNotNull(tapped);
        AttendanceModuleActivity screen = start(tapped, AttendanceModuleActivity.class);
        waitFor("the attendance screen's state", () -> AttendanceScreenTest.shows(screen, R.string.checked_in));

        click(home, R.id.ivLogout);
        confirm(home.getString(R.string.msg_confirm_logout));
        // Logging out after the confirmation must clear every scheduled alarm and start the login
        // screen.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNotNull(started(home, LoginScreenActivity.class));
    }

    @Test
    public void offlineACheckInIsNotSentAndTheHomeAndAttendanceScreenSaySo() throws Exception {
        signInOnPhone("MGR001", "Manager@123");
        ActivityController<HomeLeadingPageActivity> controller = openHomeAndAcceptPrompt();
        HomeLeadingPageActivity home = controller.get();
        controller.newIntent(captureSelfie(home, 0, HomeLeadingPageActivity.class));
        // goOffline is called only after the capture, so the request made after the location fix
        // is the one that meets no connection.
        goOffline();
        String noConnection = home.getString(R.string.no_connection);
        locateUntil("the no-connection message", () -> dialogSaying(noConnection) != null);
        assertEquals(home.getString(R.string.not_checked_in), status(home));

        // Each dialog is dismissed before the next step, so the following tap or screen must raise
        // the message again.
        dialogSaying(noConnection).dismiss();
        click(home, R.id.rlAttendance);
        dialogSaying(noConnection).dismiss();
        assertNull(started(home, FaceTrackerActivity.class));

        // A reopened home still shows not checked in, since nothing reached the server.
        HomeLeadingPageActivity reopened = start(HomeLeadingPageActivity.class);
        dialogSaying(noConnection).dismiss();
        assertEquals(home.getString(R.string.not_checked_in), status(reopened));
        AttendanceModuleActivity screen = start(AttendanceModuleActivity.class);
        dialogSaying(noConnection).dismiss();
        assertTrue(AttendanceScreenTest.shows(screen, R.string.not_checked_in));
        // On the attendance screen too, the offline tap shows the message and starts no capture.
        click(screen, R.id.rlAttendance);
        assertNotNull(dialogSaying(noConnection));
        assertNull(started(screen, FaceTrackerActivity.class));
    }
}
