/*
 * Holds one module entry that Gson parses from JSON. Every field is nullable, so a missing key
 * leaves null.
 */
package com.mivovo.iris.model

import com.google.gson.annotations.SerializedName

data class ModuleResponse(            //Used to get data from server
    @SerializedName(value = "moduleName")
    val moduleName: String?,
    @SerializedName(value = "id")
    val id: String?,
    @SerializedName(value = "notificationCount")
    val notificationCount: Int?
)
