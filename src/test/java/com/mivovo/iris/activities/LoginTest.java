/*
 * Covers the splash screen's routing and the login screen, through the real activities against the
 * stub server. splashRoute grants the splash its permissions, starts it, advances the main looper
 * two seconds and returns the screen it started. The same helper therefore shows login before any
 * sign-in and home after one. The sign-in tests judge each attempt by whether the login screen
 * finishes, which toast or dialog it shows, and whether the LogIn and Token preferences stay
 * empty.
 */
package com.mivovo.iris.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mivovo.iris.AppTestBase;
import com.mivovo.iris.R;
import com.mivovo.iris.SplashScreenActivity;
import com.mivovo.iris.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The splash's routing and sign-in, through the real screens against the stub server. */
public class LoginTest extends AppTestBase {

    /** Starts the splash with its permissions granted and lets its 2 s handler run. */
    private Intent splashRoute() {
        // All the permissions the splash checks are granted up front, so no permission request
        // holds up its routing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.POST_NOTIFICATIONS);
        SplashScreenActivity splash = start(SplashScreenActivity.class);
        // Advances the main looper's clock by two seconds, letting the splash's delayed handler
        // run and finish the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        // The splash's one started screen decides the route; the caller compares its class name.
        return nextStarted(splash);
    }


    @Test
    public void splashRoutesToLoginWithoutAStoredLoginAndHomeWithOne() {
        // The first run has no stored login, so it routes to the login screen.
        assertEquals(LoginScreenActivity.class.getName(), splashRoute().getComponent().getClassName());

        LoginScreenActivity login = signIn("FIS001", "Ravi@123");
        // The login screen finishing is the sign that sign-in succeeded and the login was stored.
        waitFor("sign-in", login::isFinishing);
        // The same helper run again now finds the stored login and routes to the home.
        assertEquals(HomeLeadingPageActivity.class.getName(), splashRoute().getComponent().getClassName());
    }

    @Test
    public void managerSignsInToTheHomeShowingTheirNameAndCode() {
        LoginScreenActivity login = signIn("MGR001", "Manager@123");
        waitFor("sign-in", login::isFinishing);
        Intent next = nextStarted(login);
        assertEquals(HomeLeadingPageActivity.class.getName(), next.getComponent().getClassName());

        // The home is built from the login's own intent, so any extras it passes are present.
        HomeLeadingPageActivity home = Robolectric.buildActivity(HomeLeadingPageActivity.class, next).setup().get();
        // The manager's name must appear both in the drawer header and on the home itself, with
        // the code in the drawer.
        assertEquals("Asha Rao", text(home, R.id.tvDrawerLoggerName));
        assertEquals("MGR001", text(home, R.id.tvDrawerEmpId));
        assertEquals("Asha Rao", text(home, R.id.tvEmpName));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyIdSendsNothing() {
        LoginScreenActivity wrong = signIn("MGR001", "nope");
        waitFor("the server's refusal", () -> "Invalid user id or password".equals(lastToast()));
        assertFalse(wrong.isFinishing());
        // An empty LogIn preference shows that nothing from the refused attempt was stored.
        assertTrue(SharedPreferencesHelper.getPref(wrong, "LogIn").isEmpty());

        // Dialogs from the first attempt are cleared so the null check below can only see one the
        // empty attempt opened.
        ShadowDialog.reset();
        LoginScreenActivity empty = signIn("", "Manager@123");
        // The empty id is caught on the phone, so the toast is there at once and no progress
        // dialog opens.
        assertEquals(empty.getString(R.string.msg_enter_username), lastToast());
        assertNull("no request in progress", ShadowDialog.getLatestDialog());
        assertFalse(empty.isFinishing());
    }

    @Test
    public void userWithNeitherRoleGetsTheNoValidRoleDialogAndNothingIsStored() {
        // HR001 holds neither of the roles the app accepts, so the server's answer ends in the
        // role dialog.
        LoginScreenActivity login = signIn("HR001", "Vikram@123");
        waitFor("the role dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No valid role found for user",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(login.isFinishing());
        // No screen is started, and neither the LogIn nor the Token preference is written.
        assertNull(nextStarted(login));
        assertTrue(SharedPreferencesHelper.getPref(login, "LogIn").isEmpty());
        assertTrue(SharedPreferencesHelper.getPref(login, "Token").isEmpty());
    }
}
