/*
 * Binds one pending regularization request from the approval list. Gson fills each field from its
 * @SerializedName key and leaves it null when the key is absent. The date and times stay as server
 * text. EmployeeId is a boxed Integer, so a missing id reads as null rather than 0.
 */
package com.mivovo.iris.pojo.gson.GetRegularizedAttendanceApprovalList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One regularization request awaiting approval. RegularizedDate is sent back unchanged as
 * AttendanceDate when the request is approved or rejected.
 */
public class RegularisedApprovalData {
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("RegularizedDate")
    @Expose
    private String regularizedDate;
    @SerializedName("InTime")
    @Expose
    private String inTime;
    @SerializedName("OutTime")
    @Expose
    private String outTime;
    @SerializedName("Reasons")
    @Expose
    private String reasons;
    /**
     * A JSON number with a fraction, or one above 2147483647, makes Gson throw, and that failure
     * stops the whole list from parsing, not just this entry.
     */
    @SerializedName("EmployeeId")
    @Expose
    private Integer employeeId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegularizedDate() {
        return regularizedDate;
    }

    public void setRegularizedDate(String regularizedDate) {
        this.regularizedDate = regularizedDate;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    /**
     * Null must be checked before this value is unboxed into an int.
     */
    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
}
