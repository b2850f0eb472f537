package com.mivovo.iris.pojo.gson.GetRegularizedAttendanceApprovalList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the regularization approval list; Data is the list of pending requests of the
 * team (empty, not absent, when there are none).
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
        @SerializedName("Data")
        @Expose
        private List<RegularisedApprovalData> data = null;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<RegularisedApprovalData> getData() {
            return data;
        }

        public void setData(List<RegularisedApprovalData> data) {
            this.data = data;
        }
    }
}
