package com.telsario.filedwork.customer.service

import com.telsario.filedwork.customer.bean.CustomerAddressAddInnerRo
import com.galnovex.b2b.network.http.RetrofitHelper
import com.galnovex.network.http.HttpResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit endpoints for a customer's delivery addresses; every call is a form-encoded POST and
 * must run inside a coroutine.
 */
interface AddressService {

    /**
     * Keeps construction in one place so every caller shares the RetrofitHelper configuration.
     */
    companion object{
        /**
         * Each call asks RetrofitHelper for the server, so callers can hold the result instead of
         * calling this repeatedly.
         */
        fun create(): AddressService{
            // The interface class must carry the Retrofit annotations, since the proxy is built
            // from it.
            return RetrofitHelper.getInstance().getServer(AddressService::class.java)
        }
    }

    /**
     * 收货地址增加接口
     *
     * 参数：
     * creater              创建者ID（必填）
     * cstId                所属协会或者客户ID（必填）
     * provinceName         省份（必填）
     * cityName             市（必填）
     * districtName         区（必填）
     * address              详细地址（必填）
     * longitude            经度
     * latitude             纬度
     * consignee            收件人（必填）
     * mobile               手机号码（必填）
     * deliveryOnlineFlag: 送货上门标记（false：否 true：是），必填
     * orderNo: 订单号，标记地址与原订单关联关系；deliveryOnlineFlag传true，必填
     * sellingWarehouseCode: 销售仓,门店code；deliveryOnlineFlag传true，必填
     * originProvinceName: 原订单收货地址信息-省份（分单场景使用）
     * originCityName: 原订单收货地址信息-城市（分单场景使用）
     * originDistrictName: 原订单收货地址信息-区（分单场景使用）
     * originAddress: 原订单收货地址信息-详细地址（分单场景使用）
     *
     * @return CustomerAddressAddInnerRo 部分信息返回
     */
    @POST("/superapi/galaxyinner/passport/businessunit/addAddressForApp")
    @FormUrlEncoded
    suspend fun addAddress(
        @Field("creater") creater: String,
        @Field("cstId") cstId: String,
        @Field("provinceName") provinceName: String,
        @Field("cityName") cityName: String,
        @Field("districtName") districtName: String,
        @Field("address") address: String,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String,
        @Field("consignee") consignee: String,
        @Field("mobile") mobile: String,
        @Field("deliveryOnlineFlag") deliveryOnlineFlag: Boolean,
        @Field("orderNo") orderNo: String?,
        @Field("sellingWarehouseCode") sellingWarehouseCode: String?,
        @Field("originProvinceName") originProvinceName: String?,
        @Field("originCityName") originCityName: String?,
        @Field("originDistrictName") originDistrictName: String?,
        @Field("originAddress") originAddress: String?,
    ): HttpResult<CustomerAddressAddInnerRo>

    /**
     * 收货地址修改接口
     *
     * 参数：
     * modifier             修改者账号ID（必填）
     * type                 客户或者协会（0.客户 1.协会）（必填）
     * id                   收货地址主键（必填）
     * cstId                所属协会或者客户ID（必填）
     * provinceName         省份（必填）
     * cityName             市（必填）
     * districtName         区（必填）
     * address              详细地址（必填）
     * longitude            经度
     * latitude             纬度
     * consignee            收件人（必填）
     * mobile               手机号码（必填）
     * deliveryOnlineFlag  送货上门标记（false：否 true：是），必填
     * orderNo  订单号，标记地址与原订单关联关系；deliveryOnlineFlag传true，必填
     * sellingWarehouseCode  销售仓,门店code；deliveryOnlineFlag传true，必填
     * originProvinceName 原订单收货地址信息-省份（分单场景使用）
     * originCityName 原订单收货地址信息-城市（分单场景使用）
     * originDistrictName 原订单收货地址信息-区（分单场景使用）
     * originAddress 原订单收货地址信息-详细地址（分单场景使用）
     *
     * @return Boolean
     */
    @POST("/superapi/galaxyinner/passport/businessunit/updateAddressForApp")
    @FormUrlEncoded
    suspend fun updateAddressForApp(
        @Field("modifier") modifier: String,
        @Field("type") type: Int,
        @Field("id") id: Long,
        @Field("cstId") cstId: String,
        @Field("provinceName") provinceName: String,
        @Field("cityName") cityName: String,
        @Field("districtName") districtName: String,
        @Field("address") address: String,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String,
        @Field("consignee") consignee: String,
        @Field("mobile") mobile: String,
        @Field("deliveryOnlineFlag") deliveryOnlineFlag: Boolean,
        @Field("orderNo") orderNo: String?,
        @Field("sellingWarehouseCode") sellingWarehouseCode: String?,
        @Field("originProvinceName") originProvinceName: String?,
        @Field("originCityName") originCityName: String?,
        @Field("originDistrictName") originDistrictName: String?,
        @Field("originAddress") originAddress: String?
    ): HttpResult<Boolean>

    /**
     * 收货地址删除接口
     *
     * 参数：
     * id            收货地址主键（必填）
     * cstId         所属协会或者客户ID（必填）
     *         （必填 客户或者协会主键 ）
     *
     * @return Boolean
     */
    @POST("/superapi/galaxyinner/passport/businessunit/deleteAddressForApp")
    @FormUrlEncoded
    suspend fun deleteAddressForApp(
        @Field("id") id: String,
        @Field("cstId") cstId: String
    ): HttpResult<Boolean>
}
