package com.mivovo.iris

import com.mivovo.iris.pojo.gson.getAnnoucement.AnnoucementData

interface IAnnouncement {
    // Method to handle successful data retrieval
    fun gotData(documentList: List<AnnoucementData>)

    // Method to handle no internet connection scenario
    fun onNoConnection()

    // Method to handle failure when fetching data
    fun onFailure(message: String)

    // Method to handle errors (e.g., network issues)
    fun onError(throwable: Throwable? = null, message: String = "")
}
