/*
 * Fetches a package order's item list through the order service and publishes the returned list to
 * observers via a LiveData.
 */
package com.telsario.filedwork.ui.work.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.telsario.filedwork.ui.work.order.bean.PackageItemRO
import com.telsario.filedwork.ui.work.order.service.OrderService
import com.galnovex.b2b.mvvm.BaseViewModel
import com.galnovex.b2b.network.http.RetrofitHelper

class PackageOrderProductSelectViewModel : BaseViewModel() {
    /**
     * Holds the latest item list and has no value until a fetch succeeds.
     */
    val productListLiveData = MutableLiveData<List<PackageItemRO>>()
    val orderService: OrderService =
        RetrofitHelper.getInstance().getServer(OrderService::class.java)


    /**
     * The three arguments pass unchanged to the service call.
     */
    fun getPackageOrderItemList(logisticsNo: String, warehouseCode: String, extendInfo: String) {
        launchOnlyresult(block = {
            orderService.getPackageOrderItemList(logisticsNo, warehouseCode, extendInfo)

        }, success = {
            productListLiveData.value = it
        })
    }

}
