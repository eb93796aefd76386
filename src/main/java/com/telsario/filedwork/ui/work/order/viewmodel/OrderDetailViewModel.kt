/*
 * Loads one order's detail and its package list through OrderService, and publishes each result to
 * its own LiveData. Both requests start from orderDetail and are handed to launchOnlyresult
 * separately, so each result arrives and is written on its own.
 */
package com.telsario.filedwork.ui.work.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.telsario.filedwork.bean.B2bOrderDetail
import com.telsario.filedwork.ui.work.order.bean.OrderPackage
import com.telsario.filedwork.ui.work.order.service.OrderService
import com.galnovex.b2b.mvvm.BaseViewModel
import com.galnovex.b2b.network.http.RetrofitHelper

class OrderDetailViewModel : BaseViewModel() {
    val orderDetail = MutableLiveData<B2bOrderDetail>()
    val orderPackageListLiveData = MutableLiveData<List<OrderPackage>>()
    var orderService: OrderService = RetrofitHelper.getInstance().getServer(OrderService::class.java)
    fun orderDetail(orderNo: String) {
        launchOnlyresult({ orderService.getOrderDetail(orderNo) }, {
            orderDetail.value = it
        })
        launchOnlyresult({ orderService.queryOrderPackageList(orderNo, 1, 2) }, {
            // Only the data field of the package-list response is published, not the whole
            // response object.
            orderPackageListLiveData.value = it.data
        }, {}, {}, false)
    }
}
