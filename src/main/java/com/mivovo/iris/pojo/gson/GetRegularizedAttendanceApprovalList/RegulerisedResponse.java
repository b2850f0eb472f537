package com.mivovo.iris.pojo.gson.GetRegularizedAttendanceApprovalList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivovo.iris.pojo.gson.Envelope;

import java.util.List;

/**
 * Envelope of the regularization approval list; Data is the list of pending requests of the
 * team (empty, not absent, when there are none).
 */
public class RegulerisedResponse {
    /**
     * Another RegulerisedResponse exists in GetRegulerized. The import decides which one a caller
     * gets.
     */
    @SerializedName("Response")
    @Expose
    private Envelope<List<RegularisedApprovalData>> response;

    public Envelope<List<RegularisedApprovalData>> getResponse() {
        return response;
    }
}
