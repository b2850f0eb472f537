/*
 * Gson target for the set-feedback reply, with an integer data field.
 */
package com.mivovo.iris.pojo.gson.setFeedback

import com.google.gson.annotations.SerializedName

data class SetFeedbackResponse(
    @SerializedName("data")
    val `data`: Int?,
    @SerializedName("message")
    val message: String?
)
