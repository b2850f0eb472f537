package com.mivovo.iris.pojo.gson.GetUserMonthlyInOutAttendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivovo.iris.pojo.gson.Envelope;

import java.util.List;

/**
 * Envelope of the user's monthly in/out attendance; Data holds one entry per day.
 */
public class GetUserMonthlyInOutAttendanceResponse {
    /**
     * Entries keep the server's order. Nothing here sorts them or fills in missing days.
     */
    @SerializedName("Response")
    @Expose
    private Envelope<List<GetUserMonthlyInOutAttendanceData>> response;

    public Envelope<List<GetUserMonthlyInOutAttendanceData>> getResponse() {
        return response;
    }
}
