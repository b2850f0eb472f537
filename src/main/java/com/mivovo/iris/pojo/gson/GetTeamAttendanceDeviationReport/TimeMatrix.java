/*
 * Binds one row of the team time matrix from the deviation report. Gson fills each nullable String
 * from its key and leaves it null when absent. LateReported is a flag held as text, so test it
 * with equals("Y") rather than as a boolean. With that test, any other value, null included,
 * counts as not late.
 */
package com.mivovo.iris.pojo.gson.GetTeamAttendanceDeviationReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One team member's check-in time check: LateReported is "Y" when the check-in was after the
 * shift start; OutAttendanceTime is "NA" until the check-out.
 */
public class TimeMatrix {
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("LateReported")
    @Expose
    private String lateReported;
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

    public String getLateReported() {
        return lateReported;
    }

    public void setLateReported(String lateReported) {
        this.lateReported = lateReported;
    }

    public String getInAttendanceTime() {
        return inAttendanceTime;
    }

    public void setInAttendanceTime(String inAttendanceTime) {
        this.inAttendanceTime = inAttendanceTime;
    }

    /**
     * Can be "NA" rather than a time.
     */
    public String getOutAttendanceTime() {
        return outAttendanceTime;
    }

    public void setOutAttendanceTime(String outAttendanceTime) {
        this.outAttendanceTime = outAttendanceTime;
    }
}
