package com.mivovo.iris.pojo.gson.GetMgrHomePageDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Today's attendance of the logged-in user on the manager home page. The date reads like
 * "Mar 05 2024" ("MMM dd yyyy"); each time is "NA" until it is marked.
 */
public class UserDetail {

    /**
     * The month is an abbreviated name, such as "Mar", so parsing with "MMM dd yyyy" needs a
     * locale that uses those names.
     */
    @SerializedName("AttendanceDate")
    @Expose
    private String attendanceDate;
    /**
     * Until the user is marked in, this holds the text "NA", not null, so compare it with "NA"
     * before parsing it as a time.
     */
    @SerializedName("InAttendanceTime")
    @Expose
    private String inAttendanceTime;
    /**
     * Stays "NA" until the user is marked out.
     */
    @SerializedName("OutAttendanceTime")
    @Expose
    private String outAttendanceTime;

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String getInAttendanceTime() {
        return inAttendanceTime;
    }

    public void setInAttendanceTime(String inAttendanceTime) {
        this.inAttendanceTime = inAttendanceTime;
    }

    public String getOutAttendanceTime() {
        return outAttendanceTime;
    }

    public void setOutAttendanceTime(String outAttendanceTime) {
        this.outAttendanceTime = outAttendanceTime;
    }
}
