/*
 * Chat row for order messages carried in a custom body. onInflateView picks the sent or received
 * layout by message direction, and onFindViewById caches that layout's views. onSetUpView fills
 * those views from the body's params and makes the copy label put the order id on the clipboard.
 * onViewUpdate maps the message's send status to the progress bar and the status icon.
 */
package com.mivavex.chat.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.utils.EaseImageUtils
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import com.luck.picture.lib.tools.ToastUtils
import com.mivavex.chat.R

class ChatRowOrder(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?) :
    EaseChatRow(context, message, position, adapter) {
    var productImage: ImageView? = null
    var productName: TextView? = null
    var productDesc: TextView? = null
    var orderNo: TextView? = null
    var orderTime: TextView? = null
    var orderState: TextView? = null
    var tvCopyOrderNo: TextView? = null

    override fun onInflateView() {
        // Both layouts must contain every id looked up below, because each cast fails on a missing
        // view.
        inflater.inflate(
            if (message.direct() === EMMessage.Direct.RECEIVE) R.layout.em_row_received_order else R.layout.em_row_send_order,
            this
        )
    }

    override fun onFindViewById() {
        productImage = findViewById<View>(R.id.product_image) as ImageView
        productName = findViewById<View>(R.id.product_name) as TextView
        productDesc = findViewById<View>(R.id.product_desc) as TextView
        orderNo = findViewById<View>(R.id.order_no) as TextView
        orderTime = findViewById<View>(R.id.order_time) as TextView
        orderState = findViewById<View>(R.id.order_state) as TextView
        tvCopyOrderNo = findViewById<View>(R.id.tv_copyorderno) as TextView
    }

    override fun onSetUpView() {
        val txtBody = message.body as EMCustomMessageBody
        val params: Map<String, String>? = txtBody.params
        // With no params, the text views keep their layout defaults and no image is loaded.
        if (params != null) {
            productName?.setText(params.get("name"))
            // The image URL falls back to the pictures key; if both keys are absent, an empty
            // string is passed instead of null.
            var image = params.get("image")
            if (image == null) {
                image = params.get("pictures")
            }
            EaseImageUtils.loadImage(getContext(), image ?: "", productImage!!, R.drawable.em_chat_row_promotion_default)
            if (productDesc != null) {
                // Absent keys are concatenated as the text null; for example, without count the
                // line reads 数量：null followed by the amount.
                productDesc!!.text = "数量：" + params.get("count") + " 合计：" + params.get("amount")
            }
            if (orderNo != null) {
                orderNo!!.text = "订单号：" + params.get("orderId")
            }
            if (orderTime != null) {
                orderTime!!.text = "下单时间：" + params.get("orderTime")
            }
            if (orderState != null) {
                orderState!!.text = "订单状态：" + params.get("orderStatus")
            }
        }
        // 点击复制订单号
        if (tvCopyOrderNo != null) {
            tvCopyOrderNo?.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    // Params are read again at click time, so the clipboard gets whatever orderId
                    // holds then, and the toast shows after the copy.
                    if (txtBody.params != null) {
                        val orderId: String? = txtBody.params.get("orderId")
                        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val mClipData: ClipData = ClipData.newPlainText(null, orderId)
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData)
                        ToastUtils.s(context, "订单号已复制")
                    }
                }
            })
        }
    }

    /**
     * Statuses outside these four leave both indicators as they are.
     */
    override fun onViewUpdate(msg: EMMessage) {
        when (msg.status()) {
            EMMessage.Status.CREATE -> onMessageCreate()
            EMMessage.Status.SUCCESS -> onMessageSuccess()
            EMMessage.Status.FAIL -> onMessageError()
            EMMessage.Status.INPROGRESS -> onMessageInProgress()
            else -> {}
        }
    }

    /**
     * CREATE and INPROGRESS show only the spinner, SUCCESS hides both indicators, and FAIL shows
     * only the status view.
     */
    private fun onMessageCreate() {
        progressBar.visibility = View.VISIBLE
        statusView.visibility = View.GONE
    }

    private fun onMessageSuccess() {
        progressBar.visibility = View.GONE
        statusView.visibility = View.GONE
    }

    private fun onMessageError() {
        progressBar.visibility = View.GONE
        statusView.visibility = View.VISIBLE
    }

    private fun onMessageInProgress() {
        progressBar.visibility = View.VISIBLE
        statusView.visibility = View.GONE
    }
}
