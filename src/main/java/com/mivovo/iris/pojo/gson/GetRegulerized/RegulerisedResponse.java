package com.mivovo.iris.pojo.gson.GetRegulerized;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the answer to a regularization request; only Type and Message are read, so Data
 * is left undeclared.
 */
public class RegulerisedResponse {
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
    }
}
