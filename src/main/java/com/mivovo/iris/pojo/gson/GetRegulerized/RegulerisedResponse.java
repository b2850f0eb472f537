package com.mivovo.iris.pojo.gson.GetRegulerized;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivovo.iris.pojo.gson.Envelope;

/**
 * Envelope of the answer to a regularization request; only Type and Message are read, so Data
 * is kept as raw JSON.
 */
public class RegulerisedResponse {
    /**
     * JsonElement accepts any Data shape (object, array, string or number), so parsing never
     * depends on it.
     */
    @SerializedName("Response")
    @Expose
    private Envelope<JsonElement> response;

    public Envelope<JsonElement> getResponse() {
        return response;
    }
}
