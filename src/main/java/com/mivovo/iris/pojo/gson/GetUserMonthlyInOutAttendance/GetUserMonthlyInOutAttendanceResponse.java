package com.mivovo.iris.pojo.gson.GetUserMonthlyInOutAttendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the user's monthly in/out attendance; Data holds one entry per day.
 */
public class GetUserMonthlyInOutAttendanceResponse {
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
        private List<GetUserMonthlyInOutAttendanceData> data = null;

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

        public List<GetUserMonthlyInOutAttendanceData> getData() {
            return data;
        }

        public void setData(List<GetUserMonthlyInOutAttendanceData> data) {
            this.data = data;
        }
    }
}
