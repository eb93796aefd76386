// Stand-in for the EaseUI kit's text row, which here shows every message the app has no row of its
// own for: a text with its emoticons and mentions, the others as their digest ("[位置] address" for a
// place). Sent messages sit on the right (the row body is laid out right to left).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_text, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        findViewById(R.id.ease_row_body).setLayoutDirection(message.direct() == EMMessage.Direct.SEND
                ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        CharSequence content = EaseCommonUtils.getMessageDigest(message, getContext());
        if (message.getType() == EMMessage.Type.TXT) {
            String text = ((EMTextMessageBody) message.getBody()).getMessage();
            content = EaseUserUtils.getMentionText(getContext(), EaseSmileUtils.getSmiledText(getContext(), text),
                    message.getStringAttribute("mention", ""), getResources().getColor(R.color.ease_mention));
        } else if (message.getType() == EMMessage.Type.LOCATION) {
            content = content + " " + ((EMLocationMessageBody) message.getBody()).getAddress();
        }
        contentView.setText(content, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        progressBar.setVisibility(msg.status() == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
        statusView.setVisibility(msg.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
    }
}
