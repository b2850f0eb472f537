/*
 * Gson fills these three nullable fields from the feedback payload, leaving null for any missing
 * key.
 */
package com.mivovo.iris.pojo.gson.getDataFeedback

import com.google.gson.annotations.SerializedName

data class FeedbackData(
    @SerializedName("feedbackDone")
    val feedbackDone: Int?,
    @SerializedName("question")
    val question: String?,
    @SerializedName("show")
    val show: Int?
)
