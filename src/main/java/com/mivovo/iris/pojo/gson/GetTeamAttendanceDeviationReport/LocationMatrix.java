package com.mivovo.iris.pojo.gson.GetTeamAttendanceDeviationReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One team member's check-in location check: LocationDevition is "Y" when the check-in was away
 * from the branch. The key keeps the server's spelling.
 */
public class LocationMatrix {
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * The flag is text, not a Boolean. Test it with "Y".equals(...) so that a null value does not
     * throw.
     */
    @SerializedName("LocationDevition")
    @Expose
    private String locationDevition;
    @SerializedName("AttendanceAddress")
    @Expose
    private String attendanceAddress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The getter keeps the server's spelling "Devition", so callers must use that spelling too.
     */
    public String getLocationDevition() {
        return locationDevition;
    }

    public void setLocationDevition(String locationDevition) {
        this.locationDevition = locationDevition;
    }

    public String getAttendanceAddress() {
        return attendanceAddress;
    }

    public void setAttendanceAddress(String attendanceAddress) {
        this.attendanceAddress = attendanceAddress;
    }
}
