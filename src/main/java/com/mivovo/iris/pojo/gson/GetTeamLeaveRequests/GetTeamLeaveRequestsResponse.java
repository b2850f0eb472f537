package com.mivovo.iris.pojo.gson.GetTeamLeaveRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivovo.iris.pojo.gson.Envelope;

import java.util.List;

/**
 * Envelope of the team leave requests; Data holds open and decided requests alike (empty, not
 * absent, when there are none).
 */
public class GetTeamLeaveRequestsResponse {
    /**
     * The list is not filtered. A caller that wants only OPEN requests must filter on Status
     * itself.
     */
    @SerializedName("Response")
    @Expose
    private Envelope<List<TeamLeavesData>> response;

    public Envelope<List<TeamLeavesData>> getResponse() {
        return response;
    }
}
