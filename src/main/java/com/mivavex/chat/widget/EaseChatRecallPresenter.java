package com.mivavex.chat.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.mivavex.chat.R;

/**
 * The notice left in place of a recalled message: a line of grey text in the middle, no bubble.
 */
public class EaseChatRecallPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRow(context, message, position, adapter) {
            @Override
            protected void onInflateView() {
                inflater.inflate(R.layout.em_row_recall, this);
            }

            @Override
            protected void onFindViewById() {
            }

            @Override
            protected void onSetUpView() {
                ((TextView) findViewById(R.id.tv_chatcontent)).setText(((EMTextMessageBody) message.getBody()).getMessage());
            }

            @Override
            protected void onViewUpdate(EMMessage msg) {
                // A notice has no sending state to show.
            }
        };
    }
}
