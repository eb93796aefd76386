// Stand-in for the EaseUI kit's mention span: marks an "@name" in a text as a mention of a user id,
// in a colour of its own.
package com.hyphenate.easeui.widget.mention;

import android.text.style.ForegroundColorSpan;

public class MentionSpan extends ForegroundColorSpan {
    private final String uid;
    private final String name;

    public MentionSpan(String uid, String name, int color) {
        super(color);
        this.uid = uid;
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }
}
