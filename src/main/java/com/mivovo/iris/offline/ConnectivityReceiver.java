package com.mivovo.iris.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivovo.iris.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Connectivity broadcast receiver that tells its listeners when the device is back online, so they
 * can sync the requests saved while offline.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Listeners are called in the order they were added; a listener added twice is called twice.
     */
    private final List<NetworkStateReceiverListener> listeners = new ArrayList<>();

    public interface NetworkStateReceiverListener {
        void networkAvailable();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only coming back online is reported; losing the connection notifies no one.
        if (NetworkUtil.isNetworkAvailable(context)) {
            // The loop runs over a copy, so a listener can remove itself while being called.
            for (NetworkStateReceiverListener listener : new ArrayList<>(listeners)) {
                listener.networkAvailable();
            }
        }
    }

    public void addListener(NetworkStateReceiverListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NetworkStateReceiverListener listener) {
        listeners.remove(listener);
    }
}
