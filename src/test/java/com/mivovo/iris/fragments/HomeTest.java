/*
 * Exercises the home screen reached after signing in. It covers the announcement strip and its
 * detail dialog, and the happiness poll and whether it returns. It also covers drawer navigation
 * to change password, the wall and back, and logout from both the home and the wall. Further tests
 * check the session-expiry logout of an inactive user, a single home request when the server
 * fails, and the tiles that launch another app or its store page. Among the helpers, home builds
 * the home from the intent the login screen started, and row lays a list out so its view holders
 * exist. dialogWith finds a dialog and confirm accepts it, while assertLoggedOut checks the end
 * state shared by every logout.
 */
package com.mivovo.iris.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.google.android.material.navigation.NavigationView;
import com.mivovo.iris.AppController;
import com.mivovo.iris.AppTestBase;
import com.mivovo.iris.Constants;
import com.mivovo.iris.R;
import com.mivovo.iris.activities.ChangePasswordActivity;
import com.mivovo.iris.activities.HomeLeadingPageActivity;
import com.mivovo.iris.activities.LoginScreenActivity;
import com.mivovo.iris.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/** The home's announcements, happiness poll, drawer, logout and app tiles, against the stub server. */
public class HomeTest extends AppTestBase {

    private static HomeLeadingPageActivity home(String userId, String password) {
        LoginScreenActivity login = signedIn(userId, password);
        // setup takes the activity through create, start and resume, so the home's first requests
        // are made before it returns.
        return Robolectric.buildActivity(HomeLeadingPageActivity.class, nextStarted(login)).setup().get();
    }

    private static View row(Activity screen, int list, int position) {
        RecyclerView rows = screen.findViewById(list);
        // Without a measure and layout pass the list binds no rows, so
        // findViewHolderForAdapterPosition returns null and itemView throws. The 4000 by 600
        // bounds give it room to bind them.
        rows.measure(0, 0);
        rows.layout(0, 0, 4000, 600);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }


    /** The showing dialog that holds the given view, or null. */
    private static Dialog dialogWith(int id) {
        // The shown list can still hold dialogs already dismissed, hence the isShowing check.
        // Matching by view id picks a dialog by its layout rather than by the order shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }


    /**
     * Both the AndroidX and the platform AlertDialog are handled; any other Dialog type fails the
     * cast.
     */
    private static void confirm(Dialog dialog) {
        (dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // Idling runs what the positive button posted before the caller asserts on its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertLoggedOut(HomeLeadingPageActivity home) {
        // A logout must start the login screen, finish the home and leave the stored LogIn
        // preference empty.
        assertEquals(LoginScreenActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertTrue(SharedPreferencesHelper.getPref(home, "LogIn").isEmpty());
    }

    @Test
    public void announcementsAreListedFromTheServerAndViewMoreShowsOne() {
        HomeLeadingPageActivity home = home("MGR001", "Manager@123");
        RecyclerView strip = home.findViewById(R.id.rvTodoList);
        // The strip is filled from the server, so its item count is polled until both
        // announcements arrive.
        waitFor("the announcements", () -> strip.getAdapter().getItemCount() == 2);
        assertTrue(strip.isShown());
        assertEquals("Quarterly town hall", text(row(home, R.id.rvTodoList, 0), R.id.tvTodoCount));
        assertEquals("New leave policy", text(row(home, R.id.rvTodoList, 1), R.id.tvTodoCount));

        // View more on the first row opens a dialog with the full text; dialogWith finds it by its
        // description view.
        row(home, R.id.rvTodoList, 0).findViewById(R.id.tvViewMore).performClick();
        View detail = dialogWith(R.id.tvDescription).getWindow().getDecorView();
        assertEquals("Quarterly town hall", text(detail, R.id.tvTitle));
        assertEquals("Join the town hall on Friday at 4 PM in the main conference room.", text(detail, R.id.tvDescription));
    }

    @Test
    public void happinessQuestionShowsTheAnswerIsThankedAndItDoesNotShowAgain() {
        HomeLeadingPageActivity home = home("MGR001", "Manager@123");
        // The poll shows by itself after the home loads, so its dialog is waited for.
        waitFor("the question", () -> dialogWith(R.id.tvHappinessQuestion) != null);
        Dialog poll = dialogWith(R.id.tvHappinessQuestion);
        assertEquals("Are you happy at work today?", text(poll.getWindow().getDecorView(), R.id.tvHappinessQuestion));
        poll.findViewById(R.id.btnLike).performClick();
        waitFor("the thanks", () -> "Thank you for your feedback!".equals(lastToast()));
        assertFalse(poll.isShowing());

        // Clears the record of shown dialogs from the first home before the second home is built.
        ShadowDialog.reset();
        HomeLeadingPageActivity again = home("MGR001", "Manager@123");
        RecyclerView strip = again.findViewById(R.id.rvTodoList);
        waitFor("the home's announcements", () -> strip.getAdapter().getItemCount() == 2);
        // After the announcements arrive, a further 1.5 seconds is allowed for the poll's own
        // answer. Only then does the missing question dialog show that the poll is not asked
        // again.
        long answered = System.currentTimeMillis() + 1500;
        waitFor("the poll's answer", () -> System.currentTimeMillis() > answered);
        assertNull(dialogWith(R.id.tvHappinessQuestion));
    }

    @Test
    public void drawerOpensChangePasswordTheWallAndHome() {
        HomeLeadingPageActivity home = home("MGR001", "Manager@123");
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_change_password, 0);
        Intent change = nextStarted(home);
        assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());
        // Building the change password screen from that intent checks it can be created with what
        // the drawer passed.
        Robolectric.buildActivity(ChangePasswordActivity.class, change).setup();

        nav.getMenu().performIdentifierAction(R.id.nav_wall, 0);
        // Idling lets the fragment transaction commit, so content_frame holds the WallFragment
        // when it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof WallFragment);
        WebView wall = home.findViewById(R.id.wvWall);
        assertTrue(wall.isShown());
        // The URL is read from the Kotlin companion of Constants, reached through Companion from
        // Java.
        assertEquals(Constants.Companion.getWALL_POST_URL(), shadowOf(wall).getLastLoadedUrl());

        nav.getMenu().performIdentifierAction(R.id.nav_home, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TLHomeLeadFragment);
        // Returning home shows TLHomeLeadFragment with the signed-in manager's name.
        assertEquals("Asha Rao", text(home.findViewById(R.id.content_frame), R.id.tvEmpName));
    }

    @Test
    public void wallOfflineShowsTheNoConnectionPanelWhoseRetryLoadsTheWall() {
        HomeLeadingPageActivity home = home("MGR001", "Manager@123");
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved before going offline so it can be restored for the retry.
        NetworkInfo network = cm.getActiveNetworkInfo();
        goOffline();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_wall, 0);
        shadowOf(Looper.getMainLooper()).idle();
        View wall = home.findViewById(R.id.fragmentWall);
        View panel = wall.findViewById(R.id.no_connection);
        // With no network, the wall shows the no-connection panel in place of the WebView.
        assertTrue(panel.isShown());
        assertFalse(home.findViewById(R.id.wvWall).isShown());

        // Restoring the saved network lets the retry hide the panel and load the wall URL.
        shadowOf(cm).setActiveNetworkInfo(network);
        wall.findViewById(R.id.btn_retry).performClick();
        assertFalse(panel.isShown());
        assertEquals(Constants.Companion.getWALL_POST_URL(), shadowOf((WebView) home.findViewById(R.id.wvWall)).getLastLoadedUrl());
    }

    @Test
    public void logoutFromTheHomeAndTheWallAsksClearsTheLoginAndReturnsToLogin() {
        HomeLeadingPageActivity home = home("MGR001", "Manager@123");
        click(home, R.id.ivLogout);
        confirm(dialogSaying(home.getString(R.string.msg_confirm_logout)));
        assertLoggedOut(home);

        // A fresh sign-in gives a new home for the wall path, since the first home has finished.
        HomeLeadingPageActivity wallHome = home("MGR001", "Manager@123");
        ((NavigationView) wallHome.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_wall, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The logout icon still works while the wall fragment is showing.
        click(wallHome, R.id.ivLogout);
        confirm(dialogSaying(wallHome.getString(R.string.msg_confirm_logout)));
        assertLoggedOut(wallHome);
    }

    @Test
    public void inactiveUserIsLoggedOutWithSessionExpired() {
        // FIS004 is the inactive user; its home ends in the Session Expired dialog, whose Ok logs
        // out.
        HomeLeadingPageActivity home = home("FIS004", "Neha@123");
        waitFor("the session expired message", () -> dialogSaying("Session Expired. Please login again") != null);
        confirm(dialogSaying("Session Expired. Please login again"));
        assertLoggedOut(home);
    }

    @Test
    public void aFailingServerIsNotAskedForTheHomeAgainAndAgain() {
        // Only the sign-in happens here; the home is built after the listener and the failure are
        // in place, so its first request is counted.
        LoginScreenActivity login = signedIn("MGR001", "Manager@123");
        AtomicInteger asked = new AtomicInteger();
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            // Each queued request whose URL contains the manager home endpoint adds one, so any
            // repeat the home makes is counted too.
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && request.getUrl().contains("GetMgrHomePageDetails")) asked.incrementAndGet();
        });
        // Set after sign-in so the login itself still succeeds.
        StubServer.failEveryCall();
        Robolectric.buildActivity(HomeLeadingPageActivity.class, nextStarted(login)).setup();
        waitFor("the server's error", () -> "Server is not responding.".equals(lastToast()));
        // After the error toast, another 1.5 seconds gives any repeated request time to be queued.
        long later = System.currentTimeMillis() + 1500;
        waitFor("a while", () -> System.currentTimeMillis() > later);
        // Exactly one queued request means the failure did not make the home ask again.
        assertEquals(1, asked.get());
    }

    @Test
    public void mitraAndLmsTilesOpenTheAppWhenInstalledElseItsStorePage() {
        ShadowPackageManager pm = shadowOf(context().getPackageManager());
        ComponentName mitra = new ComponentName("com.mivovo.mitra", "com.mivovo.mitra.MainActivity");
        // Registering an activity with a MAIN and LAUNCHER filter makes the package look
        // installed, so its launch intent resolves.
        pm.addActivityIfNotPresent(mitra);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(mitra, launcher);

        HomeLeadingPageActivity home = home("MGR001", "Manager@123");
        // With that package present, tile 3 starts its launcher activity.
        row(home, R.id.rvModule, 3).findViewById(R.id.llModule).performClick();
        assertEquals(mitra, nextStarted(home).getComponent());

        // Tile 4's package is not registered, so the click falls back to a market details view
        // intent for it.
        row(home, R.id.rvModule, 4).findViewById(R.id.llModule).performClick();
        Intent store = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.mivovo.lms", store.getDataString());
    }
}
