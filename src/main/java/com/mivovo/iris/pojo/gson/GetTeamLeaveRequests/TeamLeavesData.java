/*
 * Binds one team leave request for the list. Gson fills each field from its key and leaves it null
 * when absent. Status, Days and the dates stay as server text. RequestedBy and LeaveId are boxed
 * Integers, so a missing id reads as null instead of 0.
 */
package com.mivovo.iris.pojo.gson.GetTeamLeaveRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave request of a team member. Status is OPEN, APPROVED or REJECTED; the dates read like
 * "05 Mar 2024" ("dd MMM yyyy"). Days is a String so a number such as 1.5 is read as given.
 */
public class TeamLeavesData {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("RequesterName")
    @Expose
    private String requesterName;
    @SerializedName("Days")
    @Expose
    private String days;
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("RequestedBy")
    @Expose
    private Integer requestedBy;
    @SerializedName("LeaveId")
    @Expose
    private Integer leaveId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRequesterName() {
        return requesterName;
    }

    public void setRequesterName(String requesterName) {
        this.requesterName = requesterName;
    }

    /**
     * Convert this with Double.parseDouble, not Integer.parseInt, because "1.5" would make
     * parseInt throw.
     */
    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    /**
     * Text such as "05 Mar 2024" parses with SimpleDateFormat("dd MMM yyyy") only under an English
     * locale, because MMM matches month names in the formatter's locale.
     */
    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public Integer getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(Integer requestedBy) {
        this.requestedBy = requestedBy;
    }

    /**
     * Boxed, so an absent key leaves null, and unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(Integer leaveId) {
        this.leaveId = leaveId;
    }
}
