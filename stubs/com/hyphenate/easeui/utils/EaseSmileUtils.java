// Stand-in for the EaseUI kit's emoticon helper: shows each emoticon code of a text (e.g. "[):]") as
// its picture.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.hyphenate.easeui.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class EaseSmileUtils {
    /**
     * This stub knows only these three emoticon codes; the EaseUI kit's default emoticon set is
     * much larger, so any other code stays as plain text here.
     */
    private static final Map<String, Integer> EMOTICONS = new LinkedHashMap<>();

    static {
        EMOTICONS.put("[):]", R.drawable.ease_emoji_smile);
        EMOTICONS.put("[:D]", R.drawable.ease_emoji_laugh);
        EMOTICONS.put("[;)]", R.drawable.ease_emoji_wink);
    }

    public static Spannable getSmiledText(Context context, CharSequence text) {
        Spannable spannable = new SpannableString(text);
        String plain = text.toString();
        int size = DisplayUtils.dp2px(context, 20);
        for (Map.Entry<String, Integer> emoticon : EMOTICONS.entrySet()) {
            String code = emoticon.getKey();
            for (int i = plain.indexOf(code); i >= 0; i = plain.indexOf(code, i + code.length())) {
                Drawable drawable = context.getResources().getDrawable(emoticon.getValue());
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), i, i + code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
