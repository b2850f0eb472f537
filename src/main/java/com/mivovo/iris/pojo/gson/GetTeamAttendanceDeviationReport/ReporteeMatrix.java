/*
 * Binds one row of the team reporting matrix from the deviation report. Gson fills each nullable
 * String from its key. Status and times are plain text, so any check against them must use the
 * exact words "Reported", "Not Reported" and "NA", including case and spacing.
 */
package com.mivovo.iris.pojo.gson.GetTeamAttendanceDeviationReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One team member's reporting for the day: ReportingStatus is "Reported" or "Not Reported", and
 * OutAttendanceTime is "NA" until the check-out.
 */
public class ReporteeMatrix {
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("ReportingStatus")
    @Expose
    private String reportingStatus;
    @SerializedName("InAttendanceTime")
    @Expose
    private String inAttendanceTime;
    @SerializedName("OutAttendanceTime")
    @Expose
    private String outAttendanceTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReportingStatus() {
        return reportingStatus;
    }

    public void setReportingStatus(String reportingStatus) {
        this.reportingStatus = reportingStatus;
    }

    public String getInAttendanceTime() {
        return inAttendanceTime;
    }

    public void setInAttendanceTime(String inAttendanceTime) {
        this.inAttendanceTime = inAttendanceTime;
    }

    /**
     * May hold "NA" instead of a time, so rule that value out before parsing.
     */
    public String getOutAttendanceTime() {
        return outAttendanceTime;
    }

    public void setOutAttendanceTime(String outAttendanceTime) {
        this.outAttendanceTime = outAttendanceTime;
    }
}
