/*
 * Request types that can be queued offline, stored by name() and matched in
 * sendAppropriateRequest.
 */
package com.mivovo.iris.offline;

public enum RequestAPI {
    SaveDailyAttendance_IN,
    SaveDailyAttendance_OUT,
}
