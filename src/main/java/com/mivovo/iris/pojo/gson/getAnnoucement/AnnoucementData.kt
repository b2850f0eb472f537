/*
 * Holds one announcement entry parsed from the JSON keys desc, title and url, each possibly null.
 */
package com.mivovo.iris.pojo.gson.getAnnoucement

import com.google.gson.annotations.SerializedName

data class AnnoucementData(
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?
)
