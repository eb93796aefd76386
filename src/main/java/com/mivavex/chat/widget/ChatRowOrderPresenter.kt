/*
 * Presenter that builds ChatRowOrder rows and, on a bubble tap, runs the base click handling and
 * then opens the message through ChatUtil.onMessageView.
 */
package com.mivavex.chat.widget

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.widget.chatrow.EaseChatRow
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter
import com.mivavex.chat.utils.ChatUtil

class ChatRowOrderPresenter : EaseChatRowPresenter() {
    override fun onCreateChatRow(
        cxt: Context?,
        message: EMMessage?,
        position: Int,
        adapter: BaseAdapter?
    ): EaseChatRow {
        return ChatRowOrder(cxt, message, position, adapter)
    }

    override fun onBubbleClick(message: EMMessage?) {
        super.onBubbleClick(message)
        ChatUtil.onMessageView(context, message)
    }
}
