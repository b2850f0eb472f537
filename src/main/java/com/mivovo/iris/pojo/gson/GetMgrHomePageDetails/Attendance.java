/*
 * Holds two whole-number counts, a total and a reported figure, that Gson fills from the JSON keys
 * TotalFIS and ReportedFIS.
 */
package com.mivovo.iris.pojo.gson.GetMgrHomePageDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attendance {
    /**
     * Boxed Integer, so a missing or null key leaves the field null and callers must check before
     * unboxing.
     */
    @Expose
    @SerializedName("TotalFIS")
    private Integer totalFIS;
    @Expose
    @SerializedName("ReportedFIS")
    private Integer reportedFIS;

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
