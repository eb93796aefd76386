/*
 * Handles taps on location message bubbles: it records a tracking event, then opens the location
 * viewer for the current app type, passing the message's coordinates and address.
 */
package com.mivavex.chat.widget

import android.content.Intent
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.EaseConstant
import com.hyphenate.easeui.utils.TrackUtil
import com.hyphenate.easeui.widget.presenter.EaseChatLocationPresenter
import com.mivavex.chat.ChatHelper
import com.mivavex.chat.Constant

class ChatLocationPresenter : EaseChatLocationPresenter() {
    override fun onBubbleClick(message: EMMessage?) {
        // appType 0 and 1 log different tracking events; any other value logs none.
        if (EaseConstant.appType == 0){
            TrackUtil.communicateMessageOperation("群聊", "单击", "地图", "查看")
        }else if (EaseConstant.appType == 1){
            TrackUtil.ImMessageClick("位置", "")
        }
        // Requires a non-null message whose body is an EMLocationMessageBody; otherwise these
        // lines throw.
        val locBody = message!!.body
        val locationBody = locBody as EMLocationMessageBody

        //将纬度、经度和地址传给位置查看页
        val intent = Intent(Constant.INTENT_ACTION_LOCATION_VIEW + "." +  ChatHelper.appType.name)
        intent.putExtra("latitude", locationBody.latitude)
        intent.putExtra("longitude", locationBody.longitude)
        intent.putExtra("snippet",  locationBody.address)
        // The title extra is only added when the optional addressName attribute is present.
        val addressName = message.getStringAttribute("addressName", null)
        if (addressName != null) {
            intent.putExtra("title", addressName)
        }
        context.startActivity(intent)
    }
}
