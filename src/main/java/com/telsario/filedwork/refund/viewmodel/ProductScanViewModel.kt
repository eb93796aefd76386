/*
 * Turns a scanned code into a product list. The code is resolved to a sku first, and only then is
 * that sku's detail fetched. The detail is merged into productList by accId. Scan, delete and add
 * all change the same productList and then post that same list instance to productListData for
 * observers.
 */
package com.telsario.filedwork.refund.viewmodel

import androidx.lifecycle.MutableLiveData
import com.telsario.filedwork.refund.model.Product
import com.telsario.filedwork.refund.service.ProductScanService
import com.galnovex.b2b.mvvm.BaseViewModel

class ProductScanViewModel : BaseViewModel() {
    val scanService = ProductScanService.create()
    private val productListData = MutableLiveData<List<Product>>()
    val productList = arrayListOf<Product>()
    fun getProductListData() = productListData
    fun queryProductFromScanResult(scanCode: String) {
        launchOnlyresult(
            { scanService.getKzCode(scanCode) },
            { kzSku ->
                launchOnlyresult(
                    { scanService.getProductDetail(kzSku.kzSkuCode) }, {
                        // A matching accId only bumps num on the existing row, so scanning one
                        // item twice gives one row with num + 1. A new accId appends a fresh
                        // Product.
                        productList.firstOrNull { item -> item.detail.accId == it.accId }
                            ?.run { num += 1 } ?: productList.add(Product(it))
                        getProductListData().postValue(productList)
                    }
                )
            }
        )
    }

    fun deleteProduct(pos: Int) {
        // removeAt throws IndexOutOfBoundsException if pos is outside 0 until size.
        productList.removeAt(pos)
        productListData.postValue(productList)
    }

    fun addProduct(product: Product) {
        // Merges like a scan: a matching accId adds the passed product's num to the existing
        // row and the passed product is dropped.
        productList.firstOrNull { item -> item.detail.accId == product.detail.accId }
            ?.run { num += product.num } ?: productList.add(product)
        productListData.postValue(productList)
    }
}
