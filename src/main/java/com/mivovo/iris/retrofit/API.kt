/*
 * Declares the Retrofit endpoints, resolved against the client's base URL: one GET for the
 * announcement and two POSTs that send a string-keyed map as the JSON body and parse the replies
 * into the feedback classes.
 */
package com.mivovo.iris.retrofit

import com.mivovo.iris.pojo.gson.getAnnoucement.AnnoucementResponse
import com.mivovo.iris.pojo.gson.getDataFeedback.FeedbacDataResponse
import com.mivovo.iris.pojo.gson.setFeedback.SetFeedbackResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface API {

    @GET("getAnnoucement")
    fun getAnnouncement(): retrofit2.Call<AnnoucementResponse>

    @POST("feedback/getDataFeedback")
    fun getDataFeedback(@Body params: HashMap<String, Any>): retrofit2.Call<FeedbacDataResponse>

    @POST("feedback/setFeedback")
    fun setFeedback(@Body params: HashMap<String, Any>): retrofit2.Call<SetFeedbackResponse>
}
