/*
 * Walks the profile from the home screen: it signs in, builds home from the intent the login
 * started, and taps tiles or the picture to open the profile, full profile and salary slip,
 * checking the seeded fields. The offline test switches the shadow ConnectivityManager's active
 * network on and off. It checks the profile before any load, after one online load, and offline
 * afterwards.
 */
package com.mivovo.iris.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivovo.iris.AppTestBase;
import com.mivovo.iris.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The profile, from the home, through the real screens against the stub server. */
public class ProfileTest extends AppTestBase {

    private static HomeLeadingPageActivity home(String userId, String password) {
        LoginScreenActivity login = signedIn(userId, password);
        // Home is built from the intent the login screen started after signing in.
        return Robolectric.buildActivity(HomeLeadingPageActivity.class, nextStarted(login)).setup().get();
    }

    /** Taps the tile at the given position of a list of tiles. */
    private static void tapTile(Activity screen, int list, int position) {
        RecyclerView tiles = screen.findViewById(list);
        // measure(0, 0) passes an unspecified spec, and the 2000×400 layout gives room for the
        // tile to be bound. findViewHolderForAdapterPosition would otherwise return null.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 2000, 400);
        tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llModule).performClick();
        // Idling lets the click's work run so that nextStarted sees the intent.
        shadowOf(Looper.getMainLooper()).idle();
    }


    private static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void profileShowsTheUsersDetailsOpensTheFullProfileAndSalarySlipAndGoesBackHome() {
        HomeLeadingPageActivity home = home("FIS001", "Ravi@123");
        tapTile(home, R.id.rvModule, 0);
        Intent open = nextStarted(home);
        assertStarted(ProfileActivity.class, open);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, open).setup().get();
        waitFor("the user's details", () -> "Ravi Kumar".equals(text(profile, R.id.tvProfileName)));
        assertEquals("Field Executive- Sales", text(profile, R.id.tvProfileDesignation));
        assertEquals("ravi.kumar@example.com", text(profile, R.id.tvProfileEmail));
        assertEquals("FIS001", text(profile, R.id.tvEmpCode));
        assertEquals("15 Jan 2020", text(profile, R.id.tvDoj));
        assertEquals("05 Jul 1993", text(profile, R.id.tvDob));
        assertEquals("09:30 AM", text(profile, R.id.tvShiftInTime));
        assertEquals("06:30 PM", text(profile, R.id.tvShiftOutTime));
        assertEquals(profile.getString(R.string.active), text(profile, R.id.tvEmployeeActiveStatus));

        click(profile, R.id.tvViewProfile);
        Intent full = nextStarted(profile);
        assertStarted(FullProfileActivity.class, full);
        FullProfileActivity details = Robolectric.buildActivity(FullProfileActivity.class, full).setup().get();
        // ids and expected are parallel arrays: each field id is paired with the text at the same
        // index.
        int[] ids = {R.id.tvFirstName, R.id.tvEmpCode, R.id.tvDob, R.id.tvEmail, R.id.tvMobileNo, R.id.tvGender,
                R.id.tvDoj, R.id.tvAadhar, R.id.tvPanCard, R.id.tvManagerEmail, R.id.tvManagerNumberNumber,
                R.id.tvCurrentAddress, R.id.tvPermanentAddress, R.id.tvDeptName, R.id.tvDesignation, R.id.tvBranch,
                R.id.tvManagerName};
        String[] expected = {"Ravi Kumar", "FIS001", "05 Jul 1993", "ravi.kumar@example.com", "9800000102", "Male",
                "15 Jan 2020", "1111 2222 0102", "ABCPK0102B", "asha.rao@example.com", "9800000101",
                "22 Karve Nagar Lane 3, Pune,Maharashtra, India", "7 Station Road Ward 2, Nashik,Maharashtra, India",
                "Sales", "Field Executive", "Pune Central", "Asha Rao"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(details, ids[i]));
        }

        tapTile(profile, R.id.rvServiceModule, 0);
        Intent slip = nextStarted(profile);
        assertStarted(SalarySlipActivity.class, slip);
        // Building with setup() checks only that the salary-slip screen starts without error.
        Robolectric.buildActivity(SalarySlipActivity.class, slip).setup();

        // Back from the profile starts home and finishes the profile.
        profile.onBackPressed();
        assertStarted(HomeLeadingPageActivity.class, nextStarted(profile));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void homePictureOpensTheProfileWhichOfflineShowsTheDetailsSavedLastTime() {
        HomeLeadingPageActivity home = home("MGR001", "Manager@123");
        click(home, R.id.ivProfile);
        Intent open = nextStarted(home);
        assertStarted(ProfileActivity.class, open);
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network makes the device appear offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        ProfileActivity neverLoaded = Robolectric.buildActivity(ProfileActivity.class, open).setup().get();
        // Nothing has been saved yet, so the offline profile shows the no-connection view.
        assertEquals(View.VISIBLE, neverLoaded.findViewById(R.id.no_connection).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(network);
        // One online load stores the details that the offline profile reads next.
        ProfileActivity online = Robolectric.buildActivity(ProfileActivity.class, open).setup().get();
        waitFor("the user's details", () -> "Asha Rao".equals(text(online, R.id.tvProfileName)));

        shadowOf(cm).setActiveNetworkInfo(null);
        ProfileActivity offline = Robolectric.buildActivity(ProfileActivity.class, open).setup().get();
        assertEquals("Asha Rao", text(offline, R.id.tvProfileName));
        assertEquals("MGR001", text(offline, R.id.tvEmpCode));
        assertEquals("Area Manager- Sales", text(offline, R.id.tvProfileDesignation));
        // With saved details available, the no-connection view stays hidden.
        assertEquals(View.GONE, offline.findViewById(R.id.no_connection).getVisibility());
        click(offline, R.id.tvViewProfile);
        // nextStarted returning null means the click started nothing.
        assertNull("view profile needs the network", nextStarted(offline));
    }
}
