package com.mivovo.iris.pojo.gson.LogIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the login answer. Its raw JSON is stored under the "LogIn" preference and parsed
 * again by later screens, so these keys must match the server's exactly.
 */
public class LogInResponse {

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
        private LogInData data;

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

        public LogInData getData() {
            return data;
        }

        public void setData(LogInData data) {
            this.data = data;
        }
    }
}
