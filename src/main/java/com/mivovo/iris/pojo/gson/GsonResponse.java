package com.mivovo.iris.pojo.gson;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the acknowledgement answers (password change, forgot password, attendance, leave and
 * regularization posts). Only Type and Message are read; Data differs from one endpoint to another
 * and is kept as raw JSON.
 */
public class GsonResponse {

    /**
     * Same shape as GetRegulerized.RegulerisedResponse. Both keep Data as raw JsonElement.
     */
    @SerializedName("Response")
    @Expose
    private Envelope<JsonElement> response;

    public Envelope<JsonElement> getResponse() {
        return response;
    }
}
