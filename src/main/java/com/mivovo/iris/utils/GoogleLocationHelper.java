package com.mivovo.iris.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

/**
 * Fetches one location fix through the framework's LocationManager and hands it back to the
 * activity, which must implement ILocation. Addresses come from Geocoder.
 */
public class GoogleLocationHelper {

    // A fix that has not arrived after this long is given up; the last known location, or none,
    // is reported instead.
    private static final long LOCATION_TIMEOUT = 30000;

    private final Activity mActivity;
    private final ILocation iLocation;
    private final LocationManager locationManager;
    /**
     * Main-looper handler: the timeout and the location callbacks both run on the main thread, so
     * done needs no locking.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GoogleLocationHelper(Activity activity) {
        mActivity = activity;
        // Throws ClassCastException right at construction when the activity does not implement
        // ILocation.
        iLocation = (ILocation) activity;
        // May be null. isGPSenabled and getLocation check for that, and the other uses run only
        // after getLocation has succeeded.
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean isGPSenabled() {
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks for one fix, reported later through ILocation.gotLocation with the same eventId.
     *
     * @return false when no callback will follow (no location permission or no enabled provider)
     */
    @SuppressLint("MissingPermission")
    public boolean getLocation(int eventId) {
        // Verify Location permission and set max accuracy: GPS first, the network provider only
        // when GPS is off.
        if (!hasPermission() || locationManager == null) {
            return false;
        }
        String provider;
        // GPS is chosen whenever it is on, even if the network provider would answer sooner. The
        // timeout bounds the wait.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            return false;
        }
        SingleFixListener listener = new SingleFixListener(eventId);
        // A minimum time and distance of 0 ask for updates as fast as the provider gives them. The
        // listener stops after the first one.
        locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
        // The listener is also the timeout Runnable. Whichever comes first, the fix or the
        // timeout, reports; done makes the other a no-op.
        handler.postDelayed(listener, LOCATION_TIMEOUT);
        return true;
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    private Location getLastKnownLocation() {
        Location best = null;
        // A later provider replaces best only with a strictly newer time, so on a tie the earlier
        // provider in this list wins.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER}) {
            // A missing or unpermitted provider throws here. It is skipped, and the remaining
            // providers are still tried.
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return best;
    }

    /**
     * Reverse-geocodes a point to its first address line.
     *
     * @return the address, or "" when none is found
     */
    public static String geocodeLocation(Context context, double latitude, double longitude) {
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // Blocks while the lookup runs. An IOException when the service is unavailable, like
            // any other failure, ends in "".
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Listens until the first fix arrives or the timeout runs, then stops and reports once.
     */
    private class SingleFixListener implements LocationListener, Runnable {
        private final int eventId;
        private boolean done = false;

        SingleFixListener(int eventId) {
            this.eventId = eventId;
        }

        /**
         * Removes both the timeout and the updates before reporting, so a late fix cannot trigger
         * a second report.
         */
        private void deliver(Location location) {
            if (done) return;
            done = true;
            handler.removeCallbacks(this);
            locationManager.removeUpdates(this);
            if (location != null) {
                iLocation.gotLocation(location.getLatitude(), location.getLongitude(), eventId);
            } else {
                // Null coordinates mean that neither a fix nor any last known location was found.
                iLocation.gotLocation(null, null, eventId);
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        // Timeout
        @Override
        public void run() {
            // Reports the newest last known location from any provider. It can be much older than
            // the request.
            deliver(getLastKnownLocation());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
