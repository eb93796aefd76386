/*
 * Declares one Retrofit call that posts form-encoded customer details to the add-customer path
 * and, as a suspend function, returns an HttpResult of TempCustomerBean. Implementations come from
 * create() through the shared RetrofitHelper.
 */
package com.telsario.filedwork.customer.service

import com.telsario.filedwork.customer.bean.TempCustomerBean
import com.galnovex.b2b.network.http.RetrofitHelper
import com.galnovex.network.http.HttpResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CustomerRegisterService {

    companion object{
        fun create(): CustomerRegisterService{
            return RetrofitHelper.getInstance().getServer(CustomerRegisterService::class.java)
        }
    }

    /**
     * 添加客户接口
     *
     * 参数：
     * cstName               客户名称（必填）
     * address               经营详细地址
     * latitude              纬度 （必填）
     * longitude             经度 （必填）
     * header                负责人姓名 （必填）
     * headerMobilePhone     负责人手机号 （必填）
     * warehouseCode         所属门店code（普通绑定门店）
     * @return 客户
     */

    @POST("/superapi/galaxyinner/passport/businessunit/addCustomer")
    @FormUrlEncoded
    suspend fun verifyCustomerTemporary(
        @Field("cstName") cstName: String,
        @Field("address") address: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("header") contactName: String,
        @Field("headerMobilePhone") contactPhone: String,
        @Field("warehouseCode") warehouseCode: String
    ): HttpResult<TempCustomerBean>

}
