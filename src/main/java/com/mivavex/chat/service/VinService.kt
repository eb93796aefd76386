/*
 * Declares Retrofit calls that post form-encoded fields to two quotation endpoints; each call
 * suspends and returns a TelsarioResponse wrapping a VinAsk.
 */
package com.mivavex.chat.service

import com.galnovex.b2b.network.http.TelsarioResponse
import com.mivavex.chat.domain.VinAsk
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VinService {
    @FormUrlEncoded
    @POST("/superapi/galaxyouter/im/passport/quotation/create")
    suspend fun quotationCreate(
        @Field("askUserId") askUserId: String,
        @Field("askUserName") askUserName: String,
        @Field("fromId") fromId: String,
        @Field("targetId") targetId: String,
        @Field("questionText") questionText: String,
        @Field("vinCode") vinCode: String
    ): TelsarioResponse<VinAsk>

    /**
     * Unlike quotationCreate, sends vinData and imageUrl in place of questionText.
     */
    @FormUrlEncoded
    @POST("/superapi/galaxyouter/im/passport/quotation/vinCode/query")
    suspend fun quotationVinCodeQuery(
        @Field("askUserId") askUserId: String,
        @Field("askUserName") askUserName: String,
        @Field("fromId") fromId: String,
        @Field("targetId") targetId: String,
        @Field("vinCode") vinCode: String,
        @Field("vinData") vinData: String,
        @Field("imageUrl") imageUrl: String
    ): TelsarioResponse<VinAsk>
}
