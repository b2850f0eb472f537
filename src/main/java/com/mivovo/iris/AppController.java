package com.mivovo.iris;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Application class: holds the one Volley queue every request goes through, and creates the
 * notification channel the reminders post to.
 */
public class AppController extends Application {

    private static AppController mInstance;

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        mInstance = this;
        createNotificationChannel();
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * The queue is created on first use, so its threads start only once a request is made.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this);
        }
        return mRequestQueue;
    }

    /**
     * Tags the request before queuing it, so cancelAll(tag) can cancel it later.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(tag);
        // The queue is created here on the first request.
        getRequestQueue().add(req);
    }

    /**
     * Queues the request as it is, keeping any tag the caller already set.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    private void createNotificationChannel() {
        // Notification channels exist from Android 8.0 (API 26); older versions post without one.
        // Creating a channel whose id already exists only updates its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(Constants.CHANNEL_ID,
                    Constants.CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(Constants.CHANNEL_DESCRIPTION);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
}
