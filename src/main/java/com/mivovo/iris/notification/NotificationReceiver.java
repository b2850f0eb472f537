/*
 * Receives the reminder alarm and posts one notification titled with the app name, whose body is
 * the fixed check-out message. Nothing is read from the incoming intent, so every delivery shows
 * the same text.
 */
package com.mivovo.iris.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivovo.iris.Constants;
import com.mivovo.iris.R;
import com.mivovo.iris.firebase.MyNotificationManager;

/**
 * Target of the check-out reminder alarm set by NotificationHelper; posts the reminder.
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MyNotificationManager.Companion.getInstance(context.getApplicationContext())
                .displayNotification(context.getString(R.string.app_name), Constants.CHECK_OUT_MSG);
    }
}
