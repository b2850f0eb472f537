/*
 * Sends and reads happiness feedback for an IHappiness view. Both methods first check the caller's
 * connectivity flag and report onNoConnectionFeedback without making a request. Otherwise they
 * read the employee code stored under "empCode", the same key as Constants.SP_EMP_CODE, and
 * enqueue an asynchronous Retrofit call. Results go to a success callback or to onFailure, and
 * transport errors go to onErrorFeedback.
 */
package com.mivovo.iris

import android.content.Context
import com.mivovo.iris.pojo.gson.getDataFeedback.FeedbacDataResponse
import com.mivovo.iris.pojo.gson.setFeedback.SetFeedbackResponse
import com.mivovo.iris.retrofit.RetrofitClient
import com.mivovo.iris.utils.SharedPreferencesHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomePresenter(private val context: Context, private val iHappiness: IHappiness) {

    fun setHappinessFeedback(feedBack: Int, isConnected: Boolean) {
        if (!isConnected) {
            iHappiness.onNoConnectionFeedback()
            return
        }

        // Retrieve the employee code from SharedPreferences
        val pref = SharedPreferencesHelper.getPref(context, "empCode")
        val params: HashMap<String, Any> = HashMap()
        params["empCode"] = pref
        // The feedback value is sent unchecked, so any range rule is left to the server.
        params["feedback"] = feedBack

        // Make the API call
        val call = RetrofitClient.getInstance().setFeedback(params)
        call.enqueue(object : Callback<SetFeedbackResponse> {
            // This runs for transport-level failures, such as no response at all, as opposed to
            // HTTP error statuses.
            override fun onFailure(call: Call<SetFeedbackResponse>, t: Throwable) {
                iHappiness.onErrorFeedback(t)
            }

            override fun onResponse(call: Call<SetFeedbackResponse>, response: Response<SetFeedbackResponse>) {
                val body = response.body()
                // Handle the confirmation message; a null body (an HTTP error status) is a failure
                if (body != null) iHappiness.gotFeedbackConfirmation(body.message)
                else iHappiness.onFailure(response.message())
            }
        })
    }

    fun getHappinessFeedbackData(isConnected: Boolean) {
        if (!isConnected) {
            iHappiness.onNoConnectionFeedback()
            return
        }

        // Retrieve the employee code from SharedPreferences
        val pref = SharedPreferencesHelper.getPref(context, "empCode")
        val params: HashMap<String, Any> = HashMap()
        // Only the employee code is sent, so the server chooses which feedback data to return.
        params["empCode"] = pref

        // Make the API call
        val call = RetrofitClient.getInstance().getDataFeedback(params)
        call.enqueue(object : Callback<FeedbacDataResponse?> {
            override fun onFailure(call: Call<FeedbacDataResponse?>, t: Throwable) {
                iHappiness.onErrorFeedback(t)
            }

            override fun onResponse(call: Call<FeedbacDataResponse?>, response: Response<FeedbacDataResponse?>) {
                // The let block returns the result of gotFeedbackData, which is Unit and never
                // null, so the elvis branch runs only when the body or its data is null. In that
                // case the message comes from the body first, then from the HTTP status.
                val body = response.body()

                // Handle the feedback data
                body?.data?.let { data ->
                    iHappiness.gotFeedbackData(data)
                } ?: iHappiness.onFailure(body?.message ?: response.message())
            }
        })
    }
}
