/*
 * Wraps a single leave-request count read by Gson from the LeaveReqCount key; the field stays null
 * when that key is absent or null.
 */
package com.mivovo.iris.pojo.gson.GetMgrHomePageDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveRequestCount {
    @Expose
    @SerializedName("LeaveReqCount")
    private Integer leaveReqCount;

    public Integer getLeaveReqCount() {
        return leaveReqCount;
    }

    public void setLeaveReqCount(Integer leaveReqCount) {
        this.leaveReqCount = leaveReqCount;
    }
}
