package com.mivovo.iris.pojo.gson.GetHolidayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivovo.iris.pojo.gson.Envelope;

import java.util.List;

/**
 * Envelope of the user's yearly holiday list. Its raw JSON is cached under the "Holiday"
 * preference and parsed again when offline.
 */
public class HolidayResponse {
    /**
     * Null when the JSON has no "Response" key, in live answers and cached ones alike.
     */
    @SerializedName("Response")
    @Expose
    private Envelope<List<HolidayData>> response;

    public Envelope<List<HolidayData>> getResponse() {
        return response;
    }
}
