/*
 * Chat row for promotion messages carried in a custom body. It inflates the sent or received
 * layout by direction and shows an image and a title taken from the body's params. It mirrors the
 * send status in the progress bar and status icon the same way the order row does.
 */
package com.mivavex.chat.widget

import android.content.Context
import android.view.View
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.utils.EaseImageUtils
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import com.mivavex.chat.R

class ChatRowPromotion(
    context: Context?,
    message: EMMessage?,
    position: Int,
    adapter: BaseAdapter?
) :
    EaseChatRow(
        context, message, position, adapter
    ) {
    var image: ImageView? = null
    var promotionName: TextView? = null

    override fun onInflateView() {
        inflater.inflate(
            if (message.direct() === EMMessage.Direct.RECEIVE) R.layout.em_row_received_promotion else R.layout.em_row_send_promotion,
            this
        )
    }

    override fun onFindViewById() {
        image = findViewById<View>(R.id.image) as ImageView
        promotionName = findViewById<View>(R.id.promotionName) as TextView
    }

    override fun onSetUpView() {
        val txtBody = message.body as EMCustomMessageBody
        // Unlike the order row, params are used without a null check, so a body without params
        // throws on the next line.
        val params = txtBody.params
        val context = getContext()
        // This local shadows the image field, which is why the load below names this.image.
        var image =  params.get("image")
        if (image == null) {
            image = params.get("pictures")
        }
        EaseImageUtils.loadImage(context, image ?: "", this.image!!, R.drawable.em_chat_row_promotion_default)
        if (promotionName != null) {
            // The title falls back from promotionName to name to msg, then to an empty string; for
            // example, a body with only msg set shows msg.
            var pormotionName = params.get("promotionName")
            if (pormotionName == null) {
                pormotionName = params.get("name")
            }
            if (pormotionName == null) {
                pormotionName = params.get("msg")
            }
            promotionName!!.text = pormotionName ?: ""
        }
    }

    /**
     * CREATE and INPROGRESS show the spinner, FAIL shows the status view, SUCCESS hides both, and
     * other statuses change nothing.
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
