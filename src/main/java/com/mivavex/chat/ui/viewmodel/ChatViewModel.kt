/*
 * Watches messages the user sends and asks a remote service to recognize a VIN from typed text, a
 * VIN custom message or an uploaded image, then uses the remembered VIN to create a quotation from
 * later plain text in the same group. Image messages are noted when sent and only queried after
 * sending succeeds, when a remote URL exists. Recognized VINs live per group id in a companion map
 * shared by every instance, guarded by synchronized blocks because the network work runs on the IO
 * dispatcher. A stored VIN expires after three minutes and is dropped once a quotation call
 * returns.
 */
package com.mivavex.chat.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMMessage.Type
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.util.EMLog
import com.galnovex.b2b.network.http.RetrofitHelper
import com.mivavex.chat.ChatHelper
import com.mivavex.chat.Constant.CustomerType
import com.mivavex.chat.service.VinService
import com.mivavex.chat.utils.ChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.HashSet
import java.util.regex.Pattern

class ChatViewModel : ViewModel() {

    var vinservice =
        RetrofitHelper.getInstance().getServer(VinService::class.java) as VinService

    /**
     * File names of images passed to onSendMessage; the success callback queries only names found
     * here and removes them, so each name is queried at most once.
     */
    private val sendImage = HashSet<String>()

    /**
     * Used with matches(), so the whole text must be exactly 17 ASCII letters or digits; a valid
     * code followed by a space is not treated as a VIN.
     */
    var pattern: Pattern =
        Pattern.compile("[a-zA-Z0-9]{17}$")

    fun onSendMessage(message: EMMessage, gid: String?, robotId: String?) {
        when (message.type) {
            Type.IMAGE -> {
                val imageBody = message.body as EMImageMessageBody
                val imageFileName: String = imageBody.fileName
                EMLog.i("handleSendMessage", " onSendMessage imageFileName:$imageFileName")
                // The success callback reads the name back from this attribute, not from the body.
                message.setAttribute("imageFileName", imageFileName)
                sendImage.add(imageBody.fileName)
            }
            Type.TXT -> {
                var vinInfo = synchronized(map) { map[gid] }
                //时间处理,时间间隔超过3分钟的重新查询(首次直接查询)
                if (vinInfo != null && System.currentTimeMillis() - vinInfo.time > 180000) {
                    // 180000 ms is three minutes; an entry stored at t and checked at t+180001 is
                    // dropped, so this text cannot be quoted against it.
                    synchronized(map) { map.remove(gid) }
                }
                val msg = (message.body as EMTextMessageBody).message
                val matcher = pattern.matcher(msg)
                if (matcher.matches()) {
                    vinCodeQuery(msg, null, robotId, gid, message)
                } else {
                    // Read again after the possible removal, so an expired VIN is never used; text
                    // with no stored VIN for the group is ignored.
                    vinInfo = synchronized(map) { map[gid] }
                    if (vinInfo != null) {
                        quotationCreate(vinInfo, msg, message)
                    }
                }
            }
            Type.CUSTOM -> {
                if (ChatUtil.getCustomerMessageType(message) === CustomerType.VIN) {
                    // A VIN custom message without a vinCode param triggers no query.
                    val vin = (message.body as EMCustomMessageBody).params["vinCode"]
                    if (vin != null) {
                        vinCodeQuery(vin, null, robotId, gid, message)
                    }
                }
            }
            else -> {
            }
        }

    }

    /**
     * 发送图片消息成功回调
     */
    fun onSendMessageSuccess(message: EMMessage, gid: String?, robotId: String?) {
        when (message.type) {
            Type.IMAGE -> {
                val imageBody = message.body as EMImageMessageBody
                val imageFileName: String = message.getStringAttribute("imageFileName", "")
                EMLog.i("handleSendMessage", " onMessageSendSuccess imageFileName: $imageFileName")
                if (sendImage.contains(imageFileName)) {
                    sendImage.remove(imageFileName)
                    EMLog.i("handleSendMessage", "****** onMessageSendSuccessRemoteUrl:" + imageBody.remoteUrl)
                    vinCodeQuery(null, imageBody.remoteUrl, robotId, gid, message)
                }
            }else -> {

            }
        }
    }

    /**
     * 识别vin回调接口
     */
    fun vinCodeQuery(vinCode: String?, imageUrl: String?, robotId: String?, gid: String?, message: EMMessage) {
        // Nothing to recognize when both are empty; an image whose remote URL is empty stops here.
        if(vinCode.isNullOrEmpty() && imageUrl.isNullOrEmpty()){
            return
        }
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val eMClient = EMClient.getInstance()

                    val userInfoCallback = ChatHelper.getInstance().userInfoCallBack
                    val userName = userInfoCallback?.userName?:""

                    val isVin =
                        (message.type == Type.CUSTOM) && (CustomerType.VIN === ChatUtil.getCustomerMessageType(
                            message
                        ))

                    // A custom VIN message puts the code in the sixth argument and leaves the
                    // fifth empty, typed text does the reverse, and an image query sends both
                    // empty with only the URL.
                    val response =
                        vinservice.quotationVinCodeQuery(
                            eMClient.currentUser,
                            userName,
                            robotId ?: "",
                            gid ?: "",
                            if (isVin) "" else vinCode ?: "",
                            if (isVin) vinCode ?: "" else "",
                            imageUrl ?: ""
                        )
                    // Only code 0 with a non-empty vinCode updates the map; other responses leave
                    // any earlier entry in place.
                    if (response.code == 0 && response.info != null && response.info.vinCode != null
                        && !TextUtils.isEmpty(response.info.vinCode)
                    ) {
                        synchronized(map) {
                            // A null gid is stored under the empty key, matching the removal in
                            // quotationCreate.
                            map[gid ?: ""] = GroupLastVinMessage(
                                robotId,
                                gid,
                                response.info.vinCode,
                                System.currentTimeMillis()
                            )
                        }
                    }
                }
            }.getOrElse {
                // Network or parsing errors end here without retry, leaving the map unchanged.
                print(it)
            }

        }
    }

    /**
     * 创建报价信息回调接口
     */
    fun quotationCreate(lastVinMessage: GroupLastVinMessage, msg: String, message: EMMessage) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    val eMClient = EMClient.getInstance()
                    val userInfoCallback = ChatHelper.getInstance().userInfoCallBack
                    val userName = userInfoCallback?.userName?:""

                    vinservice.quotationCreate(
                        eMClient.currentUser,
                        userName,
                        lastVinMessage.robotId ?: "",
                        lastVinMessage.gid ?: "",
                        msg,
                        lastVinMessage.vin ?: ""
                    )
                    // Runs only if the call did not throw; its response is not checked, and on
                    // failure the entry stays until it expires.
                    synchronized(map) { map.remove(lastVinMessage.gid ?: "") }
                }
            }.getOrElse {
                print(it)
            }

        }
    }

    companion object {
        /**
         * Shared by all ChatViewModel instances, keyed by group id.
         */
        val map = HashMap<String, GroupLastVinMessage>()
    }

}
