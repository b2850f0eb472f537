package com.mivovo.iris.pojo.gson.GetTeamAttendanceDeviationReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivovo.iris.pojo.gson.Envelope;

/**
 * Envelope of the team attendance deviation report for one date.
 */
public class GetTeamAttendanceDeviationResponse {
    /**
     * Data is one object here, not a list. A JSON array under Data makes parsing throw.
     */
    @SerializedName("Response")
    @Expose
    private Envelope<AttendanceDeviationData> response;

    public Envelope<AttendanceDeviationData> getResponse() {
        return response;
    }
}
