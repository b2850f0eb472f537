package com.mivovo.iris.pojo.gson.LogIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivovo.iris.pojo.gson.Envelope;

/**
 * Envelope of the login answer. Its raw JSON is stored under the "LogIn" preference and parsed
 * again by later screens, so these keys must match the server's exactly.
 */
public class LogInResponse {

    /**
     * Renaming this key, or the keys in LogInData, stops the login JSON already stored in
     * preferences from parsing.
     */
    @SerializedName("Response")
    @Expose
    private Envelope<LogInData> response;

    public Envelope<LogInData> getResponse() {
        return response;
    }
}
