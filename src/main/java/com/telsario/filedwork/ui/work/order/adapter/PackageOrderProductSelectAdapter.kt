/*
 * Binds each PackageItemRO to a selection row that shows the brand and nick name, with the
 * quantity after an "x".
 */
package com.telsario.filedwork.ui.work.order.adapter

import com.telsario.filedwork.R
import com.telsario.filedwork.ui.work.order.bean.PackageItemRO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PackageOrderProductSelectAdapter : BaseQuickAdapter<PackageItemRO, BaseViewHolder>(R.layout.item_package_order_product_select) {
    override fun convert(holder: BaseViewHolder, item: PackageItemRO) {
        // Neither name part nor itemQuantity has a fallback, so null values appear as the text
        // "null".
        holder.setText(R.id.tv_name, "${item?.brandName} ${item?.nickName}")
            .setText(R.id.tv_count, "x${item?.itemQuantity}")
    }
}
