package com.mivavex.chat.widget;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.mivavex.chat.utils.ChatUtil;

/**
 * The group robot's answers (question messages), in the kit's row; a click opens the answer's
 * page when it links to one.
 */
public class ChatRowQuestionPresenter extends EaseChatRowPresenter {

    @Override
    public void onBubbleClick(EMMessage message) {
        ChatUtil.onMessageView(getContext(), message);
    }
}
