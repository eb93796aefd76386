// Stand-in for the EaseUI kit's custom chat row provider: lets the app show some messages in rows of
// its own. Types are numbered from 1; 0 means "not a custom row".
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public interface EaseCustomChatRowProvider {
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    /** The presenter of the message's row, or null for the kit's own row. */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
