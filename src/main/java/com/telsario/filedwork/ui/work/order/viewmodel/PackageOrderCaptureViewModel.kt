/*
 * Builds a list of scanned package items. Each item code is checked through OrderService, and the
 * returned item is merged into productList by id. After each change, the whole list is republished
 * to productListLiveData.
 */
package com.telsario.filedwork.ui.work.order.viewmodel

import androidx.lifecycle.MutableLiveData

import com.telsario.filedwork.ui.work.order.bean.PackageItemRO
import com.telsario.filedwork.ui.work.order.service.OrderService
import com.galnovex.b2b.mvvm.BaseViewModel
import com.galnovex.b2b.network.http.RetrofitHelper

class PackageOrderCaptureViewModel:BaseViewModel() {

    val productListLiveData = MutableLiveData<List<PackageItemRO>>()

    val productList = ArrayList<PackageItemRO>()

    val orderService: OrderService = RetrofitHelper.getInstance().getServer(OrderService::class.java)

    /**校验是否是有效的包裹商品码**/
    fun checkPackageOrderItem(itemCode: String,logisticsNo:String,warehouseCode:String,extendInfo:String){
        launchOnlyresult({ orderService.checkPackageOrderItem(itemCode, logisticsNo, warehouseCode,extendInfo) }, {
                onCheckPackageOrderItemResult(it)
            })
    }

    fun onCheckPackageOrderItemResult(product:PackageItemRO){
        // Matching by id means a repeat scan of an item raises its targetNum instead of adding a
        // row; for example, scanning one id three times gives one entry with targetNum 3.
        val findProduct = productList.find { it.id == product.id }
        if (findProduct != null) {
            findProduct.targetNum = (findProduct.targetNum + 1)
        } else {
            product.targetNum = 1
            productList.add(product)
        }
        // The same ArrayList instance is set each time, so observers receive the mutated list
        // itself rather than a copy.
        productListLiveData.value = productList
    }

    fun deleteProduct(i: Int) {
        // i is a position in productList, and removeAt throws if it is out of range.
        productList.removeAt(i)
        productListLiveData.value = productList
    }


}
