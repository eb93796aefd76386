package com.telsario.filedwork.widget;

import android.content.Context;

import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.EventBusUtil;

/**
 * The alert a web page asks for. With a button count of "1" only the confirm button shows. For
 * type 1, confirming posts APPROVAL_CONFIRM_OPERATION, on which the web screen calls the page's
 * cached callback.
 */
public class DialogH5 {

    public static void backTipsDialog(Context context, String title, String content, String positive,
                                      String cancel, String btnCount, int type) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(positive, (dialog, which) -> {
            dialog.dismiss();
            if (type == 1) {
                EventBusUtil.sendEvent(new Event<>(EventCode.APPROVAL_CONFIRM_OPERATION, null));
            }
        });
        if (!"1".equals(btnCount)) {
            builder.setNegativeButton(cancel, (dialog, which) -> dialog.dismiss());
        }
        builder.create().show();
    }
}
