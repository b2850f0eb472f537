package com.mivovo.iris.pojo.gson.GetTeamLeaveRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the team leave requests; Data holds open and decided requests alike (empty, not
 * absent, when there are none).
 */
public class GetTeamLeaveRequestsResponse {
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
        private List<TeamLeavesData> data = null;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<TeamLeavesData> getData() {
            return data;
        }

        public void setData(List<TeamLeavesData> data) {
            this.data = data;
        }
    }
}
