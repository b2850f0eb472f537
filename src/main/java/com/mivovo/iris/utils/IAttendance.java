package com.mivovo.iris.utils;

import android.content.Context;

/**
 * Reports the attendance state of the day to the screen that shows it: "I" (checked in), "O"
 * (checked out) or "NI" (not checked in), as Constants.CHECKIN, CHECKOUT and NOT_CHECKIN.
 */
public interface IAttendance {
    /**
     * attendanceStatus is a String. Compare it with the Constants values using equals.
     */
    void attendanceResponse(String attendanceStatus, Context context);
}
