/*
 * Gson model for the manager home page. The top-level "Response" key holds an Envelope whose Data
 * groups the user's details, attendance rows, metrics and graph points in separate lists. Callers
 * reach each list through getResponse().getData(); any level whose key is absent from the JSON
 * stays null.
 */
package com.mivovo.iris.pojo.gson.GetMgrHomePageDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivovo.iris.pojo.gson.Envelope;

import java.util.List;

/**
 * Envelope of the manager home page answer. Its raw JSON is cached under the
 * "GetMgrHomePageDetails" preference and parsed again when offline. Each list stays null when its
 * key is absent.
 */
public class GetMgrHomePageDetailsResponse {

    @SerializedName("Response")
    @Expose
    private Envelope<Data> response;

    public Envelope<Data> getResponse() {
        return response;
    }

    /**
     * Static, so Gson can create it without an enclosing instance.
     */
    public static class Data {

        /**
         * The explicit null matches the default; Gson replaces a list only when its key appears,
         * and an empty JSON array yields an empty list.
         */
        @SerializedName("UserDetails")
        @Expose
        private List<UserDetail> userDetails = null;
        @SerializedName("Attendance")
        @Expose
        private List<Attendance> attendance = null;
        @SerializedName("Metrix")
        @Expose
        private List<Metrix> metrix = null;
        @SerializedName("AttendanceGraphData")
        @Expose
        private List<AttendanceGraphData> attendanceGraphData = null;

        public List<UserDetail> getUserDetails() {
            return userDetails;
        }

        /**
         * Each setter stores the given list reference itself; no copy is made.
         */
        public void setUserDetails(List<UserDetail> userDetails) {
            this.userDetails = userDetails;
        }

        public List<Attendance> getAttendance() {
            return attendance;
        }

        public void setAttendance(List<Attendance> attendance) {
            this.attendance = attendance;
        }

        public List<Metrix> getMetrix() {
            return metrix;
        }

        public void setMetrix(List<Metrix> metrix) {
            this.metrix = metrix;
        }

        public List<AttendanceGraphData> getAttendanceGraphData() {
            return attendanceGraphData;
        }

        public void setAttendanceGraphData(List<AttendanceGraphData> attendanceGraphData) {
            this.attendanceGraphData = attendanceGraphData;
        }
    }
}
