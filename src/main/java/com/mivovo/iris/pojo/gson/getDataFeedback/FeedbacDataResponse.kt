/*
 * Gson target for the feedback-fetch reply; both fields may be null.
 */
package com.mivovo.iris.pojo.gson.getDataFeedback

import com.google.gson.annotations.SerializedName

data class FeedbacDataResponse(
    @SerializedName("data")
    val `data`: FeedbackData?,
    @SerializedName("message")
    val message: String?
)
