/*
 * Carries one point of attendance data: a date kept as the raw JSON string plus total and reported
 * counts, each filled by Gson from its SerializedName key.
 */
package com.mivovo.iris.pojo.gson.GetMgrHomePageDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceGraphData {
    @Expose
    @SerializedName("TotalFIS")
    private Integer totalFIS;
    /**
     * Stored as received with no date parsing, so whatever format the JSON uses reaches callers
     * unchanged.
     */
    @Expose
    @SerializedName("AttendanceDate")
    private String attendanceDate;
    @Expose
    @SerializedName("ReportedFIS")
    private Integer reportedFIS;

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public Integer getTotalFIS() {
        return totalFIS;
    }

    public void setTotalFIS(Integer totalFIS) {
        this.totalFIS = totalFIS;
    }

    public Integer getReportedFIS() {
        return reportedFIS;
    }

    public void setReportedFIS(Integer reportedFIS) {
        this.reportedFIS = reportedFIS;
    }
}
