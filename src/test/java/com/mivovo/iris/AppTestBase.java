package com.mivovo.iris;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mivovo.iris.activities.LoginScreenActivity;
import com.android.volley.VolleyError;
import com.mivovo.iris.firebase.MyNotificationManager;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.StubServer;

/** Runs the app's screens under Robolectric against the stub server, which each test starts afresh. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Each test starts the app as a new process would: without the singletons earlier tests' screens left behind. */
    @Before
    public void startServer() throws ReflectiveOperationException {
        // reset clears whatever the previous test stored on the server, so every test sees the
        // same starting data.
        StubServer.start();
        StubServer.reset();
        // Screens from earlier tests registered with these singletons. Without the reset, their
        // receivers would still get this test's broadcasts.
        for (Class<?> singleton : new Class<?>[]{LocalBroadcastManager.class, MyNotificationManager.class}) {
            // If the field is ever renamed, this throws and every test fails here in setup.
            Field instance = singleton.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Lets the main looper run until the condition holds, as network answers arrive asynchronously. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 20 s, polled every 50 ms. A condition still false by then fails the test
        // with the given name.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            // The looper is idled before each check, so responses posted to the main thread are
            // handled before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("Timed out waiting for " + what);
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        // setup() takes the screen through create, start and resume, so its first requests have
        // already been sent.
        return Robolectric.buildActivity(activity).setup().get();
    }

    protected static <T extends Activity> T start(Intent intent, Class<T> activity) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Idling runs whatever the click posted, so its dialogs or started screens can be checked
        // next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Signs in through the login screen, as a user does, and returns the screen. */
    protected static LoginScreenActivity signIn(String userId, String password) {
        LoginScreenActivity login = start(LoginScreenActivity.class);
        type(login, R.id.tetUsername, userId);
        type(login, R.id.tetPassword, password);
        click(login, R.id.btnLogin);
        return login;
    }

    /** Signs in through the login screen and waits until it lets the user in. */
    protected static LoginScreenActivity signedIn(String userId, String password) {
        LoginScreenActivity login = signIn(userId, password);
        // The login screen finishes only once the server accepts the user, so isFinishing marks a
        // completed sign-in.
        waitFor("sign-in of " + userId, login::isFinishing);
        return login;
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void goOffline() {
        // A null active network is what NetworkUtil reads as offline.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The showing dialog with this message, or null. */
    protected static Dialog dialogSaying(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs already closed are skipped, so an earlier dialog with the same message
            // doesn't match.
            TextView text = dialog.isShowing() ? dialog.findViewById(android.R.id.message) : null;
            if (text != null && message.contentEquals(text.getText())) return dialog;
        }
        return null;
    }

    /** Makes one service call through the app's WebServiceCaller (a later call, or another phone) and returns the answer. */
    protected static String call(Consumer<WebServiceCaller> request) {
        AtomicReference<String> answer = new AtomicReference<>();
        // The app context is used, so no screen needs to be running for the call.
        request.accept(new WebServiceCaller(new IVolleyResult() {
            @Override
            public void notifyResponse(String requestType, String response) {
                answer.set(response);
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                // An error also sets an answer, so the wait ends. The caller then sees "{}"
                // instead of a timeout.
                answer.set("{}");
            }
        }, context()));
        waitFor("the service's answer", () -> answer.get() != null);
        return answer.get();
    }

    /** The text of the latest toast, whether plain or the app's own custom toast. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // Only the app's custom toast has a view holding toast_msg. For a plain toast the shadow's
        // text is used.
        if (toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(R.id.toast_msg)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
