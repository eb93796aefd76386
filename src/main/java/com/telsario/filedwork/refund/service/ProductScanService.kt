/*
 * Declares two form-encoded POST calls as suspend functions. The first sends raw scan text and
 * returns a KzCode, and the second takes a kzSkuCode string and returns its ProductDetail, both
 * wrapped in HttpResult.
 */
package com.telsario.filedwork.refund.service

import com.telsario.filedwork.refund.model.KzCode
import com.telsario.filedwork.refund.model.ProductDetail
import com.galnovex.b2b.network.http.RetrofitHelper
import com.galnovex.network.http.HttpResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ProductScanService {

    /**
     * 获取商品kz编码
     */
    @POST("/superapi/galaxy/product/item/getSkuBaseInfoByScanCode")
    @FormUrlEncoded
    suspend fun getKzCode(@Field("scanCodeInfo") scanCodeInfo: String): HttpResult<KzCode>

    /**
     * 获取商品详细信息
     */
    @POST("/superapi/galaxy/product/item/item/skuDetail")
    @FormUrlEncoded
    suspend fun getProductDetail(
        @Field("kzSkuCode") kzSkuCode: String,
    ): HttpResult<ProductDetail>

    companion object {
        // Builds the implementation through the shared RetrofitHelper instance rather than a local
        // Retrofit.
        fun create(): ProductScanService {
            return RetrofitHelper.getInstance().getServer(ProductScanService::class.java)
        }
    }

}
