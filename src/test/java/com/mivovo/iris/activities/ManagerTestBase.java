/*
 * Static helpers shared by the manager-side tests, built on AppTestBase. They sign in the seeded
 * manager, post an employee's check-in through the app's web-service caller, compute the seed's
 * work days and display dates, read a RecyclerView's rows after forcing layout, and find and
 * answer alert dialogs. None of them keeps state, except the counter that unanswered returns,
 * which a request-queue listener keeps updating.
 */
package com.mivovo.iris.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mivovo.iris.AppController;
import com.mivovo.iris.AppTestBase;
import com.mivovo.iris.pojo.gson.LogIn.LogInData;
import com.mivovo.iris.pojo.gson.LogIn.LogInResponse;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;

import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/** Helpers for the manager's screens: sign-in, a list's rows, the dialogs, the seed's days. */
abstract class ManagerTestBase extends AppTestBase {


    /** Starts the screen the app asked for, after checking it is the expected one. */
    static <T extends Activity> T opened(android.content.Intent next, Class<T> screen) {
        // The class name is checked before starting, so a wrong intent fails by naming both
        // classes.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return start(next, screen);
    }

    /** The screen's title shows in its action bar, and its content starts below the bar. */
    static void assertTitleInBarAboveContent(AppCompatActivity screen, int title) {
        ActionBar bar = screen.getSupportActionBar();
        assertTrue(bar != null && bar.isShowing());
        assertEquals(screen.getString(title), bar.getTitle().toString());
        // Idling the main looper lets pending layout passes run before positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        View barView = screen.findViewById(androidx.appcompat.R.id.action_bar);
        int[] barAt = new int[2];
        int[] contentAt = new int[2];
        barView.getLocationInWindow(barAt);
        screen.findViewById(android.R.id.content).getLocationInWindow(contentAt);
        assertTrue(barView.isShown() && barView.getHeight() > 0);
        // The content's top must lie at or below the bar's bottom edge. For example, a bar at y=0
        // with height 56 needs the content at y ≥ 56.
        assertTrue(contentAt[1] >= barAt[1] + barView.getHeight());
    }

    static void signInAsManager() {
        signedIn("MGR001", "Manager@123");
    }

    /** The employee's IN today at the time given, in Aundh (away from the branch), as the attendance screen sends it. */
    static void checkInToday(String userId, String password, String time) {
        signedIn(userId, password);
        // Takes the employee id and access token from the login JSON that signedIn saved, so the
        // request carries the same identity the app would send.
        LogInData me = new Gson().fromJson(SharedPreferencesHelper.getPref(context(), "LogIn"), LogInResponse.class)
                .getResponse().getData();
        HashMap<String, Object> map = new HashMap<>();
        map.put("AttendanceAddress", "Aundh, Pune");
        map.put("AttendanceDate", day(LocalDate.now()));
        map.put("AttendanceTime", time);
        map.put("AttendanceType", "IN");
        map.put("UserId", me.getEmpId());
        map.put("UserLat", "18.5590");
        map.put("UserLong", "73.8070");
        map.put("authToken", me.getAccessToken());
        String answer = call(caller -> caller.sendAttendanceJsonRequest("IN", map));
        // The server's answer is the failure message, so a refusal shows what came back.
        assertTrue(answer, answer.contains("SUCCESS"));
    }

    /** The working day n days back, as the seed counts them (Sundays and its holidays skipped). */
    static LocalDate workDay(int n) {
        LocalDate d = LocalDate.now();
        // Steps back one day at a time and counts only days that are neither Sunday nor one of the
        // six fixed month-day holidays; n ≤ 0 returns today. For example, from a Tuesday with n=2:
        // Monday makes n=1, Sunday is skipped, and Saturday makes n=0, so it returns Saturday.
        while (n > 0) {
            d = d.minusDays(1);
            if (d.getDayOfWeek() != DayOfWeek.SUNDAY && !List.of("01-01", "01-26", "05-01", "08-15", "10-02", "12-25")
                    .contains(d.format(DateTimeFormatter.ofPattern("MM-dd")))) {
                n--;
            }
        }
        return d;
    }

    /** Counts the app's requests from now on whose answers have not been handled yet. */
    static AtomicInteger unanswered() {
        AtomicInteger count = new AtomicInteger();
        // The listener is added to the app's shared queue and never removed. Queued requests add
        // one and finished ones take one away, so zero means every request queued since this call
        // has finished.
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) count.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) count.decrementAndGet();
        });
        return count;
    }

    static String day(LocalDate d) {
        // Locale.US keeps the month abbreviation in English whatever the device locale, giving
        // values such as "05 Jul 1993".
        return d.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US));
    }



    static List<View> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // The width is fixed at 480, and the height is left unspecified so the list can lay out
        // every item instead of only those that fit a fixed height. Only attached children are
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            // One text per row, in row order.
            texts.add(text(row, id));
        }
        return texts;
    }

    /** The latest dialog with a message still on screen. */
    static AlertDialog shownAlert() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches from the newest shown dialog backwards and returns null when no alert is still
        // showing, so callers such as message then fail.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i) instanceof AlertDialog && dialogs.get(i).isShowing()) {
                return (AlertDialog) dialogs.get(i);
            }
        }
        return null;
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Answers "Yes" to the confirmation, after checking its question. */
    static void confirm(String question) {
        AlertDialog dialog = shownAlert();
        assertEquals(question, message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
