/*
 * Binds each Product to an item_package_order_product row, showing its num as the quantity, a
 * "brand accName[nickName]" name line and the supplierCode.
 */
package com.telsario.filedwork.refund.view

import com.telsario.filedwork.R
import com.telsario.filedwork.refund.model.Product
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ScanProductListAdapter :
    BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_package_order_product) {

    override fun convert(holder: BaseViewHolder, item: Product) {
        holder.setText(R.id.quantity, item.num.toString())
        holder.setText(R.id.name, "${item.detail.brandName} ${item.detail.accName}[${item.detail.nickName}]")
        holder.setText(R.id.code, item.detail.supplierCode)
    }

}
