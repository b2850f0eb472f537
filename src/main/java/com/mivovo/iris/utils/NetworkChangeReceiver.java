package com.mivovo.iris.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives connectivity broadcasts (registered by Constants.registerInternetReceiver) and tells
 * the screen whether the device is now connected.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private ConnectionChangeCallback connectionChangeCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The current state is read rather than the intent's extras, so every broadcast gives the
        // same answer for the same network.
        boolean isConnected = NetworkUtil.isNetworkAvailable(context);
        // The callback is set after registration, so a broadcast can arrive before it exists.
        if (connectionChangeCallback != null) {
            connectionChangeCallback.onConnectionChange(isConnected);
        }
    }

    /**
     * Passing null stops the notifications but leaves the receiver registered.
     */
    public void setConnectionChangeCallback(ConnectionChangeCallback callback) {
        this.connectionChangeCallback = callback;
    }

    public interface ConnectionChangeCallback {
        void onConnectionChange(boolean isConnected);
    }
}
