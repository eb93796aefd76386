/*
 * Plugs the promotion card row into the chat kit and sends clicks on its bubble to
 * ChatUtil.onMessageView.
 */
package com.mivavex.chat.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.mivavex.chat.utils.ChatUtil;

/**
 * Activity, topic and quotation cards; a click opens the page the card links to.
 */
public class ChatRowPromotionPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowPromotion(context, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        // ChatUtil.onMessageView decides from the message itself which page opens; this presenter
        // passes only its context and the message.
        ChatUtil.onMessageView(getContext(), message);
    }
}
