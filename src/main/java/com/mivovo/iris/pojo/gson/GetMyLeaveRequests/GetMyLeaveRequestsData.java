/*
 * Top-level container for two lists, leave metrics and last applied leaves, which Gson fills from
 * the LeaveMetric and LastAppliedLeaves arrays using the declared element types.
 */
package com.mivovo.iris.pojo.gson.GetMyLeaveRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMyLeaveRequestsData {
    /**
     * Starts null and stays null when the key is missing, so callers get null rather than an empty
     * list.
     */
    @Expose
    @SerializedName("LeaveMetric")
    private List<LeaveMetric> leaveMetric = null;
    @Expose
    @SerializedName("LastAppliedLeaves")
    private List<LastAppliedLeaves> lastAppliedLeaves = null;

    public List<LeaveMetric> getLeaveMetric() {
        return leaveMetric;
    }

    public void setLeaveMetric(List<LeaveMetric> leaveMetric) {
        this.leaveMetric = leaveMetric;
    }

    public List<LastAppliedLeaves> getLastAppliedLeaves() {
        return lastAppliedLeaves;
    }

    public void setLastAppliedLeaves(List<LastAppliedLeaves> lastAppliedLeaves) {
        this.lastAppliedLeaves = lastAppliedLeaves;
    }
}
