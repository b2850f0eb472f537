package com.mivovo.iris.pojo.gson.GetTeamAttendanceDeviationReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the team attendance deviation report for one date.
 */
public class GetTeamAttendanceDeviationResponse {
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
        private AttendanceDeviationData data;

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

        public AttendanceDeviationData getData() {
            return data;
        }

        public void setData(AttendanceDeviationData data) {
            this.data = data;
        }
    }
}
