/*
 * Sends the confirmation for a package and publishes the returned ConfirmRejectionInfoRO to
 * confirmRejectionInfo. Which request is made depends only on whether an item list is passed in.
 */
package com.telsario.filedwork.ui.work.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.telsario.filedwork.common.JsonUtil
import com.telsario.filedwork.ui.work.order.bean.ConfirmRejectionInfoRO
import com.telsario.filedwork.ui.work.order.bean.PackageItemRO
import com.telsario.filedwork.ui.work.order.service.OrderService
import com.galnovex.b2b.mvvm.BaseViewModel
import com.galnovex.b2b.network.http.RetrofitHelper

class PackageOrderConfirmViewModel:BaseViewModel() {

    val confirmRejectionInfo = MutableLiveData<ConfirmRejectionInfoRO>()
    var orderService: OrderService = RetrofitHelper.getInstance().getServer(OrderService::class.java)

    fun confirmInfo(logisticsNo:String,warehouseCode:String,extendInfo: String,packageItemROList :List<PackageItemRO.PackageItemReqRO>?){
        // A null list calls rejectionConfirmInfo; any non-null list, even an empty one, calls
        // partSignConfirmInfo instead.
        if(packageItemROList == null){
            launchOnlyresult({orderService.rejectionConfirmInfo(logisticsNo,warehouseCode,extendInfo)}, {
                confirmRejectionInfo.value = it
            })
        }else {
            // The item list is sent as JSON from JsonUtil, together with the same logistics,
            // warehouse and extend values.
            launchOnlyresult({orderService.partSignConfirmInfo(JsonUtil.objectToJson(packageItemROList),logisticsNo,warehouseCode,extendInfo)}, {
                confirmRejectionInfo.value = it
            })
        }
    }
}
