/*
 * Renders a chat row for a custom message whose params hold a VIN code and a JSON list of car
 * models, through the EaseChatRow hooks. onInflateView picks the received or sent layout, and
 * onFindViewById must run after it because the IDs are looked up in that layout. onSetUpView fills
 * the views from the message params and attaches the copy and quotation click handlers.
 * onViewUpdate toggles the progress bar and status view as the send status changes.
 */
package com.mivavex.chat.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.model.MessageClick
import com.hyphenate.easeui.model.MessageClickType
import com.hyphenate.easeui.utils.DisplayUtils
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import com.luck.picture.lib.tools.ToastUtils
import com.mivavex.chat.R

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChatRowVin(context: Context?, message: EMMessage?, position: Int, adapter: BaseAdapter?) :
        EaseChatRow(context, message, position, adapter) {
    /**
     * These stay null until onFindViewById binds them from the inflated layout.
     */
    var tvVin: TextView? = null
    var llCar: LinearLayout? = null
    var ivCarEmpty: ImageView? = null
    var tvCopyvin: TextView? = null
    var tvQuotation: TextView? = null

    protected override fun onInflateView() {
        // Received and sent messages use separate layouts, so both must define every ID looked up
        // in onFindViewById.
        inflater.inflate(if (message.direct() === EMMessage.Direct.RECEIVE) R.layout.em_row_received_vin else R.layout.em_row_send_vin, this)
    }

    protected override fun onFindViewById() {
        tvVin = findViewById(R.id.tv_vin)
        llCar = findViewById(R.id.ll_car)
        ivCarEmpty = findViewById(R.id.iv_car_empty)
        tvCopyvin = findViewById(R.id.tv_copyvin)
        tvQuotation = findViewById(R.id.tv_quotation)
    }

    protected override fun onSetUpView() {
        val emCustomMessageBody = message.body as EMCustomMessageBody
        if (emCustomMessageBody.params != null) {
            // A missing vinCode is shown as an empty code rather than "null".
            val vin = emCustomMessageBody.params["vinCode"] ?: ""
            val vinList = emCustomMessageBody.params["list"]
            tvVin!!.text = "VIN码：$vin"
            // Clears car entries left from an earlier setup of this row, so entries do not pile
            // up.
            llCar?.removeAllViews()
            var hasCar = false
            // Any non-empty list string first counts as having cars; hasCar is reset to false
            // below if the array is empty or fails to parse, which shows ivCarEmpty instead.
            if (vinList != null && "" != vinList) {
                hasCar = true
                try {
                    val jsonArray = JSONArray(vinList)
                    // Only the first three car models are listed
                    for (i in 0 until Math.min(3, jsonArray.length())) {
                        val obj = jsonArray[i] as JSONObject
                        if (obj.has("carModelName")) {
                            val textView = TextView(context)
                            textView.maxLines = 1
                            textView.textSize = 12f
                            textView.setTextColor(context.resources.getColor(R.color.txt_dark_gray))
                            // The label number comes from the array index, so skipped entries
                            // leave gaps: if the entry at index 1 lacks carModelName, the labels
                            // read "1." and "3.".
                            textView.text = "${i + 1}." + obj.getString("carModelName")
                            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.setMargins(0, 0, 0, DisplayUtils.dp2px(context, 5f))
                            llCar?.addView(textView, layoutParams)
                        }
                    }
                    // An input of "[]" ends here with hasCar false, but an array whose entries all
                    // lack carModelName keeps llCar visible with no children.
                    if (jsonArray.length() <= 0) {
                        hasCar = false
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    hasCar = false
                }
            }
            // When params is null neither visibility is set, so the layout's defaults remain.
            llCar!!.visibility = if (hasCar) View.VISIBLE else View.GONE
            ivCarEmpty?.visibility = if (hasCar) View.GONE else View.VISIBLE
        }
        tvCopyvin?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Params are read again at click time instead of reusing the vin captured during
                // setup.
                val emCustomMessageBody = message.body as EMCustomMessageBody
                if (emCustomMessageBody.params != null) {
                    val vin = emCustomMessageBody.params["vinCode"]
                    val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, vin))
                    ToastUtils.s(context, "VIN码已复制")
                }
            }

        })
        tvQuotation!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Does nothing when no listener is set; the VIN_QUOTATION type tells the listener
                // which action was tapped.
                if (itemClickListener != null) {
                    itemClickListener.onMessageClick(message, MessageClick(MessageClickType.VIN_QUOTATION))
                }
            }
        })
    }

    protected override fun onViewUpdate(msg: EMMessage) {
        // Any other status leaves the progress bar and status view as they are.
        when (msg.status()) {
            EMMessage.Status.CREATE -> onMessageCreate()
            EMMessage.Status.SUCCESS -> onMessageSuccess()
            EMMessage.Status.FAIL -> onMessageError()
            EMMessage.Status.INPROGRESS -> onMessageInProgress()
            else -> {
            }
        }
    }

    private fun onMessageCreate() {
        // Create and in-progress both show the spinner; only a failure shows statusView.
        progressBar.visibility = VISIBLE
        statusView.visibility = GONE
    }

    private fun onMessageSuccess() {
        progressBar.visibility = GONE
        statusView.visibility = GONE
    }

    private fun onMessageError() {
        progressBar.visibility = GONE
        statusView.visibility = VISIBLE
    }

    private fun onMessageInProgress() {
        progressBar.visibility = VISIBLE
        statusView.visibility = GONE
    }
}
