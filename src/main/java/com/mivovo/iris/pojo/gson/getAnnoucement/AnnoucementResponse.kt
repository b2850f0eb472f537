/*
 * Wraps an announcement reply: a numeric code, a list of AnnoucementData entries and a message,
 * all nullable.
 */
package com.mivovo.iris.pojo.gson.getAnnoucement

import com.google.gson.annotations.SerializedName

data class AnnoucementResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: List<AnnoucementData>?,
    @SerializedName("message")
    val message: String?
)
