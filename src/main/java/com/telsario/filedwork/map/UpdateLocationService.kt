package com.telsario.filedwork.map

import com.galnovex.b2b.network.http.RetrofitHelper
import com.galnovex.network.http.HttpResult
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Uploads the user's current position (form field locationROS: a JSON list of UpdateLocation).
 */
interface UpdateLocationService {

    @POST("/superapi/update_location")
    @FormUrlEncoded
    fun updateLocation(@FieldMap params: Map<String, String>): Call<HttpResult<Boolean>>

    companion object {
        fun create(): UpdateLocationService {
            return RetrofitHelper.getInstance().getServer(UpdateLocationService::class.java)
        }
    }
}
