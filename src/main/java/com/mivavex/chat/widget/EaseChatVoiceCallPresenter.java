package com.mivavex.chat.widget;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.mivavex.chat.ui.VideoCallActivity;
import com.mivavex.chat.ui.VoiceCallActivity;

/**
 * The record of a voice or video call, in the kit's row; a click calls the other user again the
 * same way.
 */
public class EaseChatVoiceCallPresenter extends EaseChatRowPresenter {

    @Override
    public void onBubbleClick(EMMessage message) {
        String other = message.direct() == EMMessage.Direct.SEND ? message.getTo() : message.getFrom();
        Class<?> page = message.getBooleanAttribute("is_video_call", false) ? VideoCallActivity.class : VoiceCallActivity.class;
        getContext().startActivity(new Intent(getContext(), page).putExtra("username", other).putExtra("isComingCall", false));
    }
}
