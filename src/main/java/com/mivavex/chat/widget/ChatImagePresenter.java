package com.mivavex.chat.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.mivavex.chat.ui.ShowBigImageActivity;

/**
 * Image messages: the picture row; a click shows the image at full size.
 */
public class ChatImagePresenter extends EaseChatRowPresenter {

    /** The full-size page of the message's image; with the extra "vin" it offers reading a VIN. */
    public static Intent getShowBigImageActivityIntent(Context context, EMMessage message) {
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        return new Intent(context, ShowBigImageActivity.class)
                .putExtra("localUrl", body.getLocalUrl())
                .putExtra("remoteUrl", body.getRemoteUrl());
    }

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowPicture(context, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        getContext().startActivity(getShowBigImageActivityIntent(getContext(), message));
    }
}
