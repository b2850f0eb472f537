package com.mivovo.iris.pojo.gson.GetMgrHomePageDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the manager home page answer. Its raw JSON is cached under the
 * "GetMgrHomePageDetails" preference and parsed again when offline. Each list stays null when its
 * key is absent.
 */
public class GetMgrHomePageDetailsResponse {

    @SerializedName("Response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public static class Response {

        @SerializedName("Type")
        @Expose
        private String type;
        @SerializedName("Message")
        @Expose
        private String message;
        @SerializedName("Data")
        @Expose
        private Data data;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    public static class Data {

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
