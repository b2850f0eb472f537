package com.mivovo.iris.pojo.gson.GetHolidayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the user's yearly holiday list. Its raw JSON is cached under the "Holiday"
 * preference and parsed again when offline.
 */
public class HolidayResponse {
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
        private List<HolidayData> data = null;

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

        public List<HolidayData> getData() {
            return data;
        }

        public void setData(List<HolidayData> data) {
            this.data = data;
        }
    }
}
