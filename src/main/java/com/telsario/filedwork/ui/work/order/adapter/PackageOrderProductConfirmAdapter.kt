/*
 * Binds each PackageItemRO to a confirmation row. The row has an image view, brand plus item name,
 * the quantity after an "x", and a return unit price built with SpanUtils and colored col_ff4d36.
 */
package com.telsario.filedwork.ui.work.order.adapter

import android.widget.ImageView
import com.telsario.filedwork.R
import com.telsario.filedwork.common.SpanUtils
import com.telsario.filedwork.librarypublic.utils.Utils
import com.telsario.filedwork.ui.work.order.bean.PackageItemRO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnovex.imageloader.ImageLoderManager

class PackageOrderProductConfirmAdapter : BaseQuickAdapter<PackageItemRO, BaseViewHolder>(R.layout.item_package_order_product_confirm) {
    override fun convert(holder: BaseViewHolder, item: PackageItemRO) {
        // The image view is given an empty path, with default_bg_telsario as the drawable
        // argument.
        ImageLoderManager.getInstance().displayImageForView(holder.getView<ImageView>(R.id.shape_iv), "", R.drawable.default_bg_telsario)
        // brandName, itemName and itemQuantity have no fallback, so null values appear as the text
        // "null".
        holder.setText(R.id.tv_name, "${item?.brandName} ${item?.itemName}")
            .setText(R.id.tv_count, "x${item?.itemQuantity}")
            .setText(R.id.tv_price, SpanUtils().append("退货单价：")
                .append("￥${item?.itemPrice ?: ""}")
                .setForegroundColor(Utils.getColor(context, R.color.col_ff4d36))
                .create())
    }

}
