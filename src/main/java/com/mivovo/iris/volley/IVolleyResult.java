/*
 * Receives web-service replies or failures, each keyed by the request type.
 */
package com.mivovo.iris.volley;

import com.android.volley.VolleyError;

public interface IVolleyResult {
    void notifyResponse(String requestType, String response);

    void notifyError(String requestType, VolleyError error);
}
