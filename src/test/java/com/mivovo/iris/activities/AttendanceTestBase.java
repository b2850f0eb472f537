package com.mivovo.iris.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;
import com.mivovo.iris.AppTestBase;
import com.mivovo.iris.R;
import com.mivovo.iris.facedetection.activities.FaceTrackerActivity;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** Attendance as a signed-in user on a phone with GPS and a camera image, against the stub server. */
@Config(shadows = AttendanceTestBase.PlaceGeocoder.class)
public abstract class AttendanceTestBase extends AppTestBase {

    /**
     * The only address the geocoder knows; a check-in must store it as the day's
     * AttendanceAddress.
     */
    static final String PLACE = "12 FC Road, Shivajinagar, Pune";

    /** Robolectric's geocoder answers per instance, and the app makes a new one for each lookup. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /** False where no address is known for the place. */
        static boolean known = true;

        /**
         * The coordinates and the maximum count are ignored; every place gets the same one
         * address.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // An empty list is how the app learns that no address is known for the place.
            if (!known) return Collections.emptyList();
            Address address = new Address(Locale.US);
            address.setAddressLine(0, PLACE);
            return Collections.singletonList(address);
        }
    }


    static LocationManager locationManager() {
        return (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Signs in with the location and camera permissions granted and GPS on. */
    static void signInOnPhone(String user, String password) {
        LoginScreenActivity login = signedIn(user, password);
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // GPS is turned on after sign-in, so the screens opened next find it enabled.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // No intent names Void, so this drains every start queued so far and returns null.
        started(login, Void.class); // passes over the screens started so far
    }


    /** The next started screen of the given class (others started meanwhile are passed over), or null. */
    static Intent started(Activity activity, Class<?> screen) {
        // Posted work runs first, so starts it triggers are in the queue.
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent i = nextStarted(activity); i != null; i = nextStarted(activity)) {
            // Intents without a component never match and are dropped.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    /** Does what the started face capture does on a face: saves the selfie where it saves it, opens the preview. */
    static CameraPreviewActivity previewSelfie(Activity screen, int classFrom) throws Exception {
        Intent capture = started(screen, FaceTrackerActivity.class);
        assertNotNull("face capture started", capture);
        // -1 when the extra is missing, so a capture started without ClassFrom fails here.
        assertEquals(classFrom, capture.getIntExtra("ClassFrom", -1));
        // The folder and file come from the capture's own extras, so the preview finds the image
        // where the app asked for it.
        File dir = new File(context().getFilesDir(), capture.getStringExtra("FT_folderName"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, capture.getStringExtra("FT_fileName")))) {
            // A blank 64×64 PNG is written; the tests do not check its pixels.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return start(new Intent(context(), CameraPreviewActivity.class).putExtra("ClassFrom", classFrom), CameraPreviewActivity.class);
    }

    /** Captures and accepts the selfie; returns the intent the preview sends back to the screen. */
    static Intent captureSelfie(Activity screen, int classFrom, Class<?> backTo) throws Exception {
        CameraPreviewActivity preview = previewSelfie(screen, classFrom);
        click(preview, R.id.btnOK);
        // The intent the OK button sends back to the given screen, or null if it sent none.
        return started(preview, backTo);
    }

    /** Answers every location request the app makes with a fix at the branch, until the condition holds. */
    static void locateUntil(String what, BooleanSupplier done) {
        // Always the same fix; the geocoder shadow answers with the same address wherever the fix
        // lands.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.5205);
        fix.setLongitude(73.8567);
        waitFor(what, () -> {
            // Fixes are delivered only while a listener is registered, and each one carries the
            // time it is delivered.
            if (!shadowOf(locationManager()).getLocationUpdateListeners().isEmpty()) {
                fix.setTime(System.currentTimeMillis());
                shadowOf(locationManager()).simulateLocation(fix);
            }
            return done.getAsBoolean();
        });
    }


    /** Taps the positive button of the (AppCompat) dialog asking this. */
    static void confirm(String message) {
        // The cast assumes an AppCompat dialog; a framework AlertDialog would throw
        // ClassCastException.
        AlertDialog dialog = (AlertDialog) dialogSaying(message);
        assertNotNull(message, dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Work posted by the click runs before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String today() {
        // Same pattern as the date the home shows, for example "05 Mar 2024" in an English locale.
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
    }


    /** Today's record as the server gives it in the signed-in user's monthly report. */
    static JSONObject serverToday() throws Exception {
        JSONArray days = new JSONObject(call(w -> w.getGetUserMonthlyInOutAttendanceJsonRequest("month", 0)))
                .getJSONObject("Response").getJSONArray("Data");
        // The last day in the report is taken as today; an empty Data array makes getJSONObject
        // throw.
        JSONObject day = days.getJSONObject(days.length() - 1);
        assertEquals(today(), day.getString("AttendanceDate"));
        return day;
    }
}
