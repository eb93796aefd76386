// Stand-in for the EaseUI kit's conversation list view, a list the app lays out and fills.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class EaseConversationList extends ListView {
    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
