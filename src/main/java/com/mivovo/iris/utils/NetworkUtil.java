package com.mivovo.iris.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check shared by the screens, the web service caller and the offline sync.
 */
public class NetworkUtil {

    /**
     * True when the active network is connected; false for a null Context or no active network.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        if (mContext == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // With no network this is null, and the tests' goOffline sets it to null, so both cases
        // read as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
