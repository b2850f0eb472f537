/*
 * Posts notifications that show the full body text and, when tapped, open AttendanceModuleActivity
 * with a notification extra. The synchronized getInstance lazily creates one shared instance that
 * keeps the first Context it is given. Each post takes a fresh id from the counter, so later
 * notifications appear alongside earlier ones instead of replacing them.
 */
package com.mivovo.iris.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.mivovo.iris.R
import com.mivovo.iris.activities.AttendanceModuleActivity
import java.util.concurrent.atomic.AtomicInteger

class MyNotificationManager private constructor(private val mCtx: Context) {
    /**
     * Starts at 0, so the first id handed out is 1.
     */
    private val counter = AtomicInteger(0)
    private val nextId: Int
        get() = counter.incrementAndGet()

    fun displayNotification(title: String, body: String) {
        // The current millisecond time, truncated to Int, is the request code, so each tap intent
        // stays a separate PendingIntent. Without it, FLAG_UPDATE_CURRENT would overwrite the
        // extras of an earlier matching one.
        val pendingRequestCode = System.currentTimeMillis().toInt()
        // "connect" is the channel id. On Android 8 and later, the notification is shown only if a
        // channel with that id is already registered.
        val mBuilder = NotificationCompat.Builder(mCtx, "connect")
        mBuilder.setContentTitle(title)
                .setContentText(body).setAutoCancel(true)
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.setBigContentTitle(title)
        bigTextStyle.bigText(body)
        mBuilder.setStyle(bigTextStyle)
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
        mBuilder.color = ContextCompat.getColor(mCtx, R.color.colorPrimaryDark)
        val intent = Intent(mCtx, AttendanceModuleActivity::class.java)
        intent.putExtra("notification", true)
        // Together these flags reuse an existing AttendanceModuleActivity at the top of the task
        // instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(mCtx, pendingRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        mBuilder.setContentIntent(pendingIntent)
        val mNotifyMgr = mCtx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotifyMgr.notify(nextId, mBuilder.build())
    }

    companion object {
        private var mInstance: MyNotificationManager? = null

        @Synchronized
        fun getInstance(context: Context): MyNotificationManager {
            if (mInstance == null) {
                mInstance = MyNotificationManager(context)
            }
            return mInstance!!
        }
    }

}
