/*
 * Collects app-wide values in one companion object: the service base URL, date and time patterns,
 * attendance status codes, request states, reminder texts, preference keys and notification
 * channel ids. It also holds a few helpers for connectivity broadcasts, snackbars and battery
 * saver mode. The @JvmField vars are mutable static fields shared by the whole process. Any Kotlin
 * or Java code can change them, and they are not persisted, so they go back to their initial
 * values in each new process.
 */
package com.mivovo.iris

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.mivovo.iris.utils.NetworkChangeReceiver
import com.google.android.material.snackbar.Snackbar

class Constants {
    companion object {
        const val BASE_URL: String = "https://backend.example/Mservice.svc/"
        /**
         * These are java.text date patterns where hh is the 12-hour clock and a is the AM/PM
         * marker, so 9:05 in the morning formats as "09:05 AM" with TIME_FORMAT and "09:05AM" with
         * TIME_FORMAT_NO_SPACE.
         */
        const val DATE_FORMAT = "dd MMM yyyy"
        const val DAY_OF_WEEK_FORMAT = "EEE"
        const val DAY_OF_MONTH_FORMAT = "dd"
        const val TIME_FORMAT = "hh:mm a"
        const val TIME_FORMAT_NO_SPACE = "hh:mma"
        const val EMPTY_TIME = "NA"

        /**
         * These are short status codes; STATUS_HOLIDAY is spelled out in full and has the same
         * string as SP_KEY_HOLIDAY.
         */
        const val STATUS_PRESENT = "P"
        const val STATUS_ABSENT = "A"
        const val STATUS_LEAVE = "LV"
        const val STATUS_WEEKLY_OFF = "WO"
        const val STATUS_HALF_DAY = "HD"
        const val STATUS_REGULARIZED = "RG"
        const val STATUS_HOLIDAY = "Holiday"
        const val STATUS_PARTIAL_ATTENDANCE = "PA"

        const val CHECKIN = "I"
        const val CHECKOUT = "O"
        const val NOT_CHECKIN = "NI"

        //Intents
        const val INTENT_LEAVE_REQUEST = "LEAVE"

        //Requests Constants
        const val OPEN = "OPEN"
        const val APPROVED = "APPROVED"
        const val REJECTED = "REJECTED"

        //Reminder Messages
        const val CHECK_IN_MSG = "Your attendance for today's check-in is pending. " +
                "Please mark your attendance. If you have already marked it, ignore this message."
        const val CHECK_OUT_MSG = "Your attendance for today's check-out is pending. " +
                "Please mark your attendance. If you have already marked it, ignore this message."

        //SharedPreferences
        const val SHARED_PREF_NAME = "IRISprefs"
        const val SHARED_PREF_OFFLINE = "AutomateOfflinePrefs"
        const val SP_RECENT_CONNECTION_FAILURE = "RCF"
        const val SP_KEY_LOGIN = "LogIn"
        const val SP_KEY_HOLIDAY = "Holiday"
        const val SP_KEY_CHECKIN = "SaveDailyAttendance_Checkin"
        const val SP_KEY_CHECKOUT = "SaveDailyAttendance_Checkout"
        const val SP_KEY_EMP_NAME ="EmployeeName"
        const val SP_EMP_CODE = "empCode"
        const val SP_SHIFT_IN_TIME = "shiftInTime"
        const val SP_SHIFT_OUT_TIME = "shiftOutTime"
        const val SP_DEPARTMENT_NAME = "DeptName"
        const val SP_HOMEPAGE_DETAILS_MGR = "GetMgrHomePageDetails"
        const val SP_USERID = "UserID"
        const val SP_TOKEN = "Token"

        const val SP_ATTENDANCE_DATE = "ATTENDANCE_DATE"
        /**
         * These check-in and check-out flags live only in memory, so each new process starts with
         * both false.
         */
        @JvmField
        var isCheckedIn = false
        @JvmField
        var isCheckedOut = false

        //Offline
        const val MAX_OFFLINE_REQUESTS = 20

        //ROLE
        @JvmField
        var ROLE_FIS = 3
        /**
         * The role ids are vars rather than constants, so any code can reassign them at runtime.
         */
        @JvmField
        var ROLE_REPORTING_MANAGER = 4

        const val TAG_AUTOMATE_WEB_REQUESTS = "TagAutomateWebReq"

        ////APP UPDATE////
        @JvmField
        var ASK_FOR_CHECKIN = true
        @JvmField
        var DEVICE_TYPE = 1
        const val SERVER_VERSION_CODE = "ServerVersionCode"

        //Notification Channel
        const val CHANNEL_NAME = "connect"
        const val CHANNEL_DESCRIPTION = "connect"
        const val CHANNEL_ID = "connect"

        //Connect
        var WALL_POST_URL = "https://social.example/SocialMedia/?m=true"

        /**
         * Each call creates and registers a new receiver for CONNECTIVITY_ACTION before attaching
         * the callback. The returned receiver is never null here. The caller owns it and must
         * unregister it with the same context, or the receiver stays registered.
         */
        fun registerInternetReceiver(context: Context, connectionChangeCallback: NetworkChangeReceiver.ConnectionChangeCallback): NetworkChangeReceiver? {
            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            val networkChangeReceiver = NetworkChangeReceiver()
            context.registerReceiver(networkChangeReceiver, filter)
            networkChangeReceiver.setConnectionChangeCallback(connectionChangeCallback)
            return networkChangeReceiver
        }

        /**
         * This shows a long snackbar anchored to the given view with the given background tint.
         * The context is used only to resolve the white action text colour.
         */
        fun showDialogToast(noConnection: View, mContext: Context, msg: String, color: Int) {
            val mSnackBar = Snackbar.make(noConnection, msg, Snackbar.LENGTH_LONG)
            mSnackBar.setBackgroundTint(color)
            mSnackBar.setActionTextColor(ContextCompat.getColor(mContext, R.color.white))
            mSnackBar.show()
        }

        /**
         * This returns whether the system is currently in power save mode, as reported by
         * PowerManager.
         */
        fun isBatterySaverEnabled(context: Context): Boolean {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return powerManager.isPowerSaveMode
        }

        /**
         * This uses the framework AlertDialog with a single positive button that opens the battery
         * saver settings; no cancel button is added.
         */
        fun showBatterySaverDialog(context: Context) {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Battery Saver Mode is ON")
            builder.setMessage("For optimal app performance, please turn off Battery Saver.")
            builder.setPositiveButton("Go to Settings") { dialog, which ->
                navigateToBatterySaverSettings(context)
            }
            val dialog = builder.create()
            dialog.show()
        }

        /**
         * This starts the system battery saver settings screen from the given context.
         */
        private fun navigateToBatterySaverSettings(context: Context) {
            val intent = Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS)
            context.startActivity(intent)
        }
    }
}
