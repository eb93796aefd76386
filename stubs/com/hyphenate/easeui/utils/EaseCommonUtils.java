// Stand-in for the EaseUI kit's common helper: a message's kind in words and its one-line digest
// (the text of a text message, with its mentions shown as "@name"; "[kind]" for the others).
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.SpannableString;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

public class EaseCommonUtils {
    public static String getMessageDesc(EMMessage message, Context context) {
        return context.getResources().getStringArray(R.array.ease_message_types)[message.getType().ordinal()];
    }

    public static String getMessageDigest(EMMessage message, Context context) {
        if (message.getType() != EMMessage.Type.TXT) {
            return "[" + getMessageDesc(message, context) + "]";
        }
        String text = ((EMTextMessageBody) message.getBody()).getMessage();
        return EaseUserUtils.getMentionText(context, new SpannableString(text),
                message.getStringAttribute("mention", ""), 0).toString();
    }
}
