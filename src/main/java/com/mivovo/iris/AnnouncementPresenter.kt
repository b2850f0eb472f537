/*
 * Fetches announcements for an IAnnouncement view and reports one outcome per call: a missing
 * connection is reported without any request, otherwise an asynchronous Retrofit call ends in
 * gotData, onFailure or onError.
 */
package com.mivovo.iris

import com.mivovo.iris.pojo.gson.getAnnoucement.AnnoucementResponse
import com.mivovo.iris.retrofit.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AnnouncementPresenter(private val iAnnouncement: IAnnouncement) {

    fun getAnnouncement(isConnected: Boolean) {
        if (!isConnected) {
            iAnnouncement.onNoConnection()
            return
        }
        val call = RetrofitClient.getInstance().getAnnouncement()
        call.enqueue(object : Callback<AnnoucementResponse> {
            override fun onFailure(call: Call<AnnoucementResponse>, t: Throwable) {
                iAnnouncement.onError(t)
            }

            override fun onResponse(call: Call<AnnoucementResponse>, response: Response<AnnoucementResponse>) {
                val body = response.body()
                // Only a non-null body with code 1 counts as success, and null data becomes an
                // empty list; otherwise the server message is used, or the HTTP status message if
                // the body is missing.
                if (body?.code == 1) {
                    iAnnouncement.gotData(body.data.orEmpty())
                } else {
                    iAnnouncement.onFailure(body?.message ?: response.message())
                }
            }
        })
    }
}
