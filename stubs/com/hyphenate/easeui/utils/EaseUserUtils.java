// Stand-in for the EaseUI kit's user helper: turns the "${uid}" marks of a sent text back into
// "@name" mention spans, the names coming from the message's "mention" JSON ({"uid":{"name":..}}).
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.hyphenate.easeui.widget.mention.MentionSpan;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EaseUserUtils {
    private static final Pattern MENTION = Pattern.compile("\\$\\{([^}]*)\\}");

    public static CharSequence getMentionText(Context context, Spannable text, String mention, int color) {
        JSONObject names;
        try {
            names = new JSONObject(TextUtils.isEmpty(mention) ? "{}" : mention);
        } catch (JSONException e) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = MENTION.matcher(text);
        int shift = 0;
        while (matcher.find()) {
            String uid = matcher.group(1);
            JSONObject at = names.optJSONObject(uid);
            if (at == null) {
                continue;
            }
            String name = at.optString("name");
            String shown = "@" + name;
            int start = matcher.start() + shift;
            builder.replace(start, matcher.end() + shift, shown);
            builder.setSpan(new MentionSpan(uid, name, color), start, start + shown.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            shift += shown.length() - (matcher.end() - matcher.start());
        }
        return builder;
    }
}
