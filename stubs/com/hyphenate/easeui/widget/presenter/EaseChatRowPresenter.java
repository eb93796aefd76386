// Stand-in for the EaseUI kit's chat row presenter: makes a message's row and handles a click on its
// bubble. The kit's own row shows the message's digest.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;

public class EaseChatRowPresenter {
    private Context context;
    private EaseChatRow chatRow;

    public EaseChatRow createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        this.context = context;
        chatRow = onCreateChatRow(context, message, position, adapter);
        return chatRow;
    }

    public void setup(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener listener) {
        chatRow.setUpView(message, position, listener, this);
    }

    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowText(context, message, position, adapter);
    }

    /** A click on the bubble that the chat page didn't take: the kit's plain row has nothing to open. */
    public void onBubbleClick(EMMessage message) {
    }

    public Context getContext() {
        return context;
    }
}
