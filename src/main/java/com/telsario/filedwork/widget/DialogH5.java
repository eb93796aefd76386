package com.telsario.filedwork.widget;

import android.content.Context;

import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.EventBusUtil;

/**
 * The alert a web page asks for: its title and message, a confirm button, and a cancel button when
 * btnCount is "2". Confirming tells the page's screen (APPROVAL_CONFIRM_OPERATION, with type as its
 * data), which calls back the function the page named.
 */
public class DialogH5 {

    public static void backTipsDialog(Context context, String title, String message, String positive,
                                      String cancel, String btnCount, int type) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positive, (dialog, which) -> {
            dialog.dismiss();
            EventBusUtil.sendEvent(new Event<>(EventCode.APPROVAL_CONFIRM_OPERATION, type));
        });
        if ("2".equals(btnCount)) {
            builder.setNegativeButton(cancel, (dialog, which) -> dialog.dismiss());
        }
        builder.create().show();
    }
}
