package com.mivovo.iris

import com.mivovo.iris.pojo.gson.getDataFeedback.FeedbackData

interface IHappiness {
    /**
     * Receives the server message, which may be null.
     */
    fun gotFeedbackConfirmation(msg: String?)
    fun gotFeedbackData(data: FeedbackData?)
    /**
     * message defaults to an empty string rather than null.
     */
    fun onErrorFeedback(throwable: Throwable?, message: String? = "")
    fun onNoConnectionFeedback()
    fun onFailure(message: String?)
}
