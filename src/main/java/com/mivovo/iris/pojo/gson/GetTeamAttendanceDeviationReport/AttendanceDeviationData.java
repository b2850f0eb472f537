/*
 * Carries the data part of a team attendance deviation report as three lists that Gson fills from
 * the JSON keys ReporteeMatrix, LocationMatrix and TimeMatrix, which must match in case exactly.
 * @Expose only matters when the Gson instance is built to require it. A list whose key is missing
 * from the response stays null rather than empty, so callers check before iterating.
 */
package com.mivovo.iris.pojo.gson.GetTeamAttendanceDeviationReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceDeviationData {

    @SerializedName("ReporteeMatrix")
    @Expose
    private List<ReporteeMatrix> reporteeMatrix = null;
    @SerializedName("LocationMatrix")
    @Expose
    private List<LocationMatrix> locationMatrix = null;
    @SerializedName("TimeMatrix")
    @Expose
    private List<TimeMatrix> timeMatrix = null;

    public List<ReporteeMatrix> getReporteeMatrix() {
        return reporteeMatrix;
    }

    public void setReporteeMatrix(List<ReporteeMatrix> reporteeMatrix) {
        this.reporteeMatrix = reporteeMatrix;
    }

    public List<LocationMatrix> getLocationMatrix() {
        return locationMatrix;
    }

    public void setLocationMatrix(List<LocationMatrix> locationMatrix) {
        this.locationMatrix = locationMatrix;
    }

    public List<TimeMatrix> getTimeMatrix() {
        return timeMatrix;
    }

    public void setTimeMatrix(List<TimeMatrix> timeMatrix) {
        this.timeMatrix = timeMatrix;
    }


}
