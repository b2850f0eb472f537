/*
 * Gson fills both fields from the matching JSON keys, and a missing key leaves its field null. The
 * setters let an entry also be built or changed in code.
 */
package com.mivovo.iris.pojo.gson.GetHolidayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One holiday; the date is shown as the server sends it.
 */
public class HolidayData {
    @SerializedName("HolidayName")
    @Expose
    private String holidayName;
    @SerializedName("HolidayDate")
    @Expose
    private String holidayDate;

    public String getHolidayName() {
        return holidayName;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    public String getHolidayDate() {
        return holidayDate;
    }

    public void setHolidayDate(String holidayDate) {
        this.holidayDate = holidayDate;
    }
}
