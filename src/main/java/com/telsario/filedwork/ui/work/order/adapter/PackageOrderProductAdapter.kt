/*
 * Shows each PackageItemRO as a row with its target quantity, its brand and nick name, and its
 * supplier code.
 */
package com.telsario.filedwork.ui.work.order.adapter

import com.telsario.filedwork.R
import com.telsario.filedwork.ui.work.order.bean.PackageItemRO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PackageOrderProductAdapter : BaseQuickAdapter<PackageItemRO, BaseViewHolder>(R.layout.item_package_order_product) {
    override fun convert(holder: BaseViewHolder, item: PackageItemRO) {
        // targetNum has no fallback, so a null count appears as the text "null". The name and code
        // parts fall back to empty strings.
        holder.setText(R.id.quantity, "${item?.targetNum}")
            .setText(R.id.name, "${item?.brandName ?: ""} ${item?.nickName ?: ""}" )
            .setText(R.id.code, "${item?.supplierCode ?: ""}")
    }
}
