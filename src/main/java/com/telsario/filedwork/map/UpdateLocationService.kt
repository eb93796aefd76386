package com.telsario.filedwork.map

import com.galnovex.b2b.network.http.RetrofitHelper
import com.galnovex.network.http.HttpResult
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Reports where the signed-in user is, as the home screen's continuous location finds it.
 */
interface UpdateLocationService {

    companion object {
        fun create(): UpdateLocationService {
            return RetrofitHelper.getInstance().getServer(UpdateLocationService::class.java)
        }
    }

    /**
     * params: "locationROS", a JSON list of {longitude, latitude} (map.model.UpdateLocation).
     * Answers whether the server kept them.
     */
    @POST("/superapi/galaxyinner/location/updateLocation")
    @FormUrlEncoded
    fun updateLocation(@FieldMap params: Map<String, String>): Call<HttpResult<Boolean>>
}
