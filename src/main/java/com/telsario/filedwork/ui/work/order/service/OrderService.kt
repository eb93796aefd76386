/*
 * Declares the delivery-order HTTP API as a Retrofit interface: Retrofit builds the
 * implementation, and each suspend method posts its parameters as form-encoded fields and returns
 * the decoded body wrapped in HttpResult. Every call except the two order queries and
 * getPartSignType identifies a parcel by the same logisticsNo, warehouseCode and extendInfo trio,
 * so a caller must carry those values from one call to the next. The sign, partSign, rejection and
 * additionalSign calls return a PackageOrderOperatRO, while partSignConfirmInfo and
 * rejectionConfirmInfo return a ConfirmRejectionInfoRO. List data such as packageItemROList
 * travels as one String field that the caller must serialize beforehand.
 */
package com.telsario.filedwork.ui.work.order.service

import com.telsario.filedwork.bean.B2bOrderDetail
import com.telsario.filedwork.bean.ListResponse
import com.telsario.filedwork.ui.work.order.bean.ConfirmRejectionInfoRO
import com.telsario.filedwork.ui.work.order.bean.ExceptionType
import com.telsario.filedwork.ui.work.order.bean.OrderPackage
import com.telsario.filedwork.ui.work.order.bean.PackageItemRO
import com.telsario.filedwork.ui.work.order.bean.PackageOrderOperatRO
import com.galnovex.network.http.HttpResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OrderService {
    /**
     * The path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path segment the base URL carries, and the same holds for every endpoint here.
     * Called with only an order number, it requests the first page of ten:
     * orderNo=X&pageNo=1&pageSize=10.
     */
    @POST("/superapi/galaxyinner/order/appointment/queryPackLastLogistics")
    @FormUrlEncoded
    suspend fun queryOrderPackageList(
        @Field("orderNo") orderNo: String,
        @Field("pageNo") pageNo: Int = 1,
        @Field("pageSize") pageSize: Int = 10
    ): HttpResult<ListResponse<OrderPackage>>

    /**
     * Returns the full detail for one order number as a single B2bOrderDetail rather than a paged
     * list, so it takes no pageNo or pageSize fields.
     */
    @POST("/superapi/galaxyinner/salehistory/getOrderDetailForApp")
    @FormUrlEncoded
    suspend fun getOrderDetail(
        @Field("orderNo") orderNo: String
    ): HttpResult<B2bOrderDetail>

    /**
     * 异常类型列表
     */
    @POST("/superapi/ntms/DeliveryOperateFacade/getPartSignType")
    @FormUrlEncoded
    suspend fun getPartSignType(
        @Field("warehouseCode") warehouseCode: String
    ): HttpResult<List<ExceptionType>>


    /**
     * 签收
     */
    @POST("/superapi/ntms/DeliveryOperateFacade/sign")
    @FormUrlEncoded
    suspend fun sign(
        @Field("signType") signType: Int,
        @Field("pictureUrl") pictureUrl: String,
        @Field("skipSignature") skipSignature: Int = 1, // 是否跳过签名（0：否；1：是）
        @Field("signUrl") signUrl: String?,
        @Field("logisticsNo") logisticsNo: String,
        @Field("warehouseCode") warehouseCode: String,
        @Field("extendInfo") extendInfo: String,
        // 用户位置 经纬度
        @Field("userlat") userlat: String,
        @Field("userlng") userlng: String,

        // 运单货物地址ID
        @Field("logisticsAddressId") logisticsAddressId: String

    ): HttpResult<PackageOrderOperatRO>

    /**
     * 部分签收
     */
    @POST("/superapi/ntms/DeliveryOperateFacade/partSign")
    @FormUrlEncoded
    suspend fun partSign(
        @Field("packageItemROList") packageItemROList: String,
        @Field("refundAmount") refundAmount: Int,
        @Field("pictureUrl") pictureUrl: String,
        @Field("skipSignature") skipSignature: Int = 1, // 是否跳过签名（0：否；1：是）
        @Field("signUrl") signUrl: String,
        @Field("exceptType") exceptType: Int?,
        @Field("rejectionReason") rejectionReason: String?,
        @Field("logisticsNo") logisticsNo: String,
        @Field("warehouseCode") warehouseCode: String,
        @Field("extendInfo") extendInfo: String,


        ): HttpResult<PackageOrderOperatRO>

    /**
     * 配件列表
     */
    @POST("/superapi/ntms/DeliveryOperateFacade/getPackageOrderItemList")
    @FormUrlEncoded
    suspend fun getPackageOrderItemList(
        @Field("logisticsNo") logisticsNo: String,
        @Field("warehouseCode") warehouseCode: String,
        @Field("extendInfo") extendInfo: String
    ): HttpResult<List<PackageItemRO>>

    /**
     * 部分签收确认信息
     */
    @POST("/superapi/ntms/DeliveryOperateFacade/partSignConfirmInfo")
    @FormUrlEncoded
    suspend fun partSignConfirmInfo(
        @Field("packageItemROLis") packageItemROList: String,
        @Field("logisticsNo") logisticsNo: String,
        @Field("warehouseCode") warehouseCode: String,
        @Field("extendInfo") extendInfo: String
    ): HttpResult<ConfirmRejectionInfoRO>


    /**
     * 拒签
     */
    @POST("/superapi/ntms/DeliveryOperateFacade/rejection")
    @FormUrlEncoded
    suspend fun rejection(

        @Field("pictureUrl") pictureUrl: String,
        @Field("skipSignature") skipSignature: Int = 1,
        @Field("signUrl") signUrl: String,
        @Field("exceptType") exceptType: Int?,
        @Field("rejectionReason") rejectionReason: String?,

        @Field("logisticsNo") logisticsNo: String,
        @Field("warehouseCode") warehouseCode: String,
        @Field("extendInfo") extendInfo: String
    ): HttpResult<PackageOrderOperatRO>

    /**
     * 拒签确认Info
     */
    @POST("/superapi/ntms/DeliveryOperateFacade/rejectionConfirmInfo")
    @FormUrlEncoded
    suspend fun rejectionConfirmInfo(
        @Field("logisticsNo") logisticsNo: String,
        @Field("warehouseCode") warehouseCode: String,
        @Field("extendInfo") extendInfo: String
    ): HttpResult<ConfirmRejectionInfoRO>

    /**
     * 检验包裹单配件
     */
    @POST("/superapi/ntms/DeliveryOperateFacade/checkPackageOrderItem")
    @FormUrlEncoded
    suspend fun checkPackageOrderItem(
        @Field("itemCode") itemCode: String,
        @Field("logisticsNo") logisticsNo: String,
        @Field("warehouseCode") warehouseCode: String,
        @Field("extendInfo") extendInfo: String,
        @Field("version") version: String = "5.8.0", // 版本号
        @Field("source") source: Int = 1 // 来源（1：APP；）
    ): HttpResult<PackageItemRO>

    /**
     * 补充签收图片
     */
    @POST("/superapi/ntms/DeliveryOperateFacade/additionalSign")
    @FormUrlEncoded
    suspend fun additionalSign(
        @Field("pictureUrlList") signUrl: String,
        @Field("logisticsNo") logisticsNo: String,
        @Field("warehouseCode") warehouseCode: String,
        @Field("extendInfo") extendInfo: String
    ): HttpResult<PackageOrderOperatRO>


}
