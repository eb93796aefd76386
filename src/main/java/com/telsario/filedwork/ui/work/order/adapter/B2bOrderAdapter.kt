/*
 * Binds one B2bOrder to an item_b2border row through BaseQuickAdapter's convert callback, which
 * the library calls for each row it shows. Each text field gets a Chinese label followed by the
 * order value, and a null value shows as empty text. The receivables layout is shown or hidden
 * from the order's showPayButton() result. The status text color depends on whether the status
 * name contains "完成".
 */
package com.telsario.filedwork.ui.work.order.adapter

import android.widget.Button
import com.telsario.filedwork.R
import com.telsario.filedwork.bean.B2bOrder
import com.telsario.filedwork.common.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class B2bOrderAdapter : BaseQuickAdapter<B2bOrder, BaseViewHolder>(R.layout.item_b2border) {
    override fun convert(baseViewHolder: BaseViewHolder, b2bOrder: B2bOrder) {
        baseViewHolder.setText(R.id.orderId, "订单")
        baseViewHolder.setText(R.id.orderId, "单号：" + (b2bOrder?.orderNo ?: ""))
        b2bOrder?.run {
            baseViewHolder.setText(R.id.orderId, "订单号：${orderNo ?: ""}")
            baseViewHolder.setText(R.id.customerName, "客户名称：${customerName ?: ""}")
            baseViewHolder.setText(R.id.OrderAmount, "订单金额：${shouldTotalOrderAmount ?: ""}")
            baseViewHolder.setText(R.id.payType, "支付方式：${payTypeName ?: ""}")
            // Only when showPayButton equals "SHOW_URL" is the receivables button relabelled to
            // the view-payment-code text; in other cases this bind does not touch the label.
            if (showPayButton != null && showPayButton.equals("SHOW_URL")) {
                val tv = baseViewHolder.getView<Button>(R.id.btn_receivables)
                tv.setText("查看收款码")
            }
            baseViewHolder.setText(R.id.payStatus, "支付状态：${payStatusName ?: ""}")
            // createTime goes through DateUtil.str2Date and then DateUtil.getYearMonthDay, and the
            // result follows the order-date label.
            baseViewHolder.setText(R.id.createTime, "下单日期：" + DateUtil.getYearMonthDay(DateUtil.str2Date(createTime)))
            // BaseViewHolder's setGone hides the view when given true, so the receivables layout
            // stays visible only when showPayButton() returns true.
            baseViewHolder.setGone(R.id.layout_receivables, !showPayButton());
            val state = orderStatusName
            // When orderStatusName is null, this bind sets neither the status text nor its color.
            if (state != null) {
                baseViewHolder.setText(
                    R.id.orderStatus,
                    orderStatusName ?: ""
                )
                // A status name containing "完成" is drawn in txt_gray, and every other non-null
                // status uses col_fd7822.
                if (state.contains("完成")) {
                    baseViewHolder.setTextColor(
                        R.id.orderStatus,
                        context.resources.getColor(R.color.txt_gray)
                    )
                } else {
                    baseViewHolder.setTextColor(
                        R.id.orderStatus,
                        context.resources.getColor(R.color.col_fd7822)
                    )
                }
            }
        }
    }

}
