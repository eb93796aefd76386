/*
 * Sends package-order sign, partial-sign, rejection and additional-sign requests through
 * OrderService and fetches the exception types used for partial signing. Each action first turns
 * the photo URLs and the signature URL into JSON strings, then works out a sign status and makes
 * the service call inside launchOnlyresult. Every action's result block writes to the same
 * packageOrderOperate LiveData. Exception types go into a plain field, so nothing is notified when
 * they arrive.
 */
package com.telsario.filedwork.ui.work.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.telsario.filedwork.common.JsonUtil
import com.telsario.filedwork.ui.work.order.bean.ExceptionType
import com.telsario.filedwork.ui.work.order.bean.PackageItemRO
import com.telsario.filedwork.ui.work.order.bean.PackageOrderOperatRO
import com.telsario.filedwork.ui.work.order.service.OrderService
import com.galnovex.b2b.mvvm.BaseViewModel
import com.galnovex.b2b.network.http.RetrofitHelper

class PackageOrderSignViewModel : BaseViewModel() {
    /**
     * Built once for each view model instance and shared by all five service calls.
     */
    val orderService: OrderService = RetrofitHelper.getInstance().getServer(OrderService::class.java)

    /**
     * Stays null until the result block of getPartSignType runs, so readers must handle null.
     */
    var exceptionTypes: List<ExceptionType>? = null
    var photoRequired = MutableLiveData<Boolean>()
    /**
     * One LiveData shared by sign, partSign, rejection and additionalSign, so only the response
     * itself shows which action produced a value.
     */
    val packageOrderOperate = MutableLiveData<PackageOrderOperatRO>()

    fun getPartSignType(warehouseCode: String) {
        launchOnlyresult({
            orderService.getPartSignType(warehouseCode)
        }, {
            // Only the field is set here; no observer is notified.
            exceptionTypes = it
        })
    }

    fun sign(
        signType: Int,
        pictureUrl: List<String>,
        skipSignature: Boolean,
        signUrl: String?,
        logisticsNo: String,
        warehouseCode: String,
        extendInfo: String,
        lat: String,
        lng: String,
        addressId: String
    ) {
        launchOnlyresult({
            val photoJson = JsonUtil.objectToJson(pictureUrl)
            // 1 only when the signature is skipped and no signature image exists
            val signStatus = if (!skipSignature) 2 else if (signUrl.isNullOrEmpty()) 1 else 2
            // Unlike partSign and rejection, this passes signUrl as a raw nullable string rather
            // than as a JSON list.
            orderService.sign(
                signType,
                photoJson,
                signStatus,
                signUrl,
                logisticsNo,
                warehouseCode,
                extendInfo,
                lat,
                lng,
                addressId
            )
        }, {
            packageOrderOperate.value = it
        })
    }

    fun partSign(
        packageItemROList: List<PackageItemRO.PackageItemReqRO>?,
        refundAmount: Int,
        pictureUrl: List<String>,
        skipSignature: Boolean,
        signUrl: String?,
        exceptType: Int?,
        rejectionReason: String?,
        logisticsNo: String,
        warehouseCode: String,
        extendInfo: String
    ) {
        launchOnlyresult({
            // The list may be null and is handed to the serializer unchanged.
            val itemsJson = JsonUtil.objectToJson(packageItemROList)
            val photoJson = JsonUtil.objectToJson(pictureUrl)
            // Same rule as in sign: skipSignature=false gives 2 whatever signUrl is;
            // skipSignature=true with signUrl "" gives 1; skipSignature=true with a non-empty URL
            // gives 2.
            val signStatus = if (!skipSignature) 2 else if (signUrl.isNullOrEmpty()) 1 else 2
            // The list always holds exactly one element, even when signUrl is null or empty.
            val signPictureJson = JsonUtil.objectToJson(listOf(signUrl))
            orderService.partSign(
                itemsJson,
                refundAmount,
                photoJson,
                signStatus,
                signPictureJson,
                exceptType,
                rejectionReason,
                logisticsNo,
                warehouseCode,
                extendInfo
            )
        }, {
            packageOrderOperate.value = it
        })
    }

    fun rejection(
        pictureUrl: List<String>,
        skipSignature: Boolean,
        signUrl: String?,
        exceptType: Int?,
        rejectionReason: String?,
        logisticsNo: String,
        warehouseCode: String,
        extendInfo: String
    ) {
        launchOnlyresult({
            val photoJson = JsonUtil.objectToJson(pictureUrl)
            val signStatus = if (!skipSignature) 2 else if (signUrl.isNullOrEmpty()) 1 else 2
            val signPictureJson = JsonUtil.objectToJson(listOf(signUrl))
            orderService.rejection(
                photoJson,
                signStatus,
                signPictureJson,
                exceptType,
                rejectionReason,
                logisticsNo,
                warehouseCode,
                extendInfo
            )
        }, {
            packageOrderOperate.value = it
        })
    }

    fun additionalSign(
        signUrl: String,
        logisticsNo: String,
        warehouseCode: String,
        extendInfo: String
    ) {
        launchOnlyresult({
            // signUrl is non-null here, so the list holds one real URL, and no sign status is
            // sent.
            val signPictureJson = JsonUtil.objectToJson(listOf(signUrl))
            orderService.additionalSign(
                signPictureJson,
                logisticsNo,
                warehouseCode,
                extendInfo
            )
        }, {
            packageOrderOperate.value = it
        })
    }

}
