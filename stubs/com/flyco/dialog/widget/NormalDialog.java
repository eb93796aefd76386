// Stand-in for FlycoDialog's NormalDialog: an alert with a title, a message and two buttons (cancel,
// confirm). setOnBtnClickL gives the buttons their listeners from left to right; a button without
// one dismisses the dialog.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {
    private final TextView content;
    private final OnBtnClickL[] listeners = new OnBtnClickL[2];

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);
        TextView title = new TextView(context);
        title.setText("温馨提示");
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        content = new TextView(context);
        content.setTextSize(15);
        content.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        String[] names = {"取消", "确定"};
        for (int i = 0; i < names.length; i++) {
            final int index = i;
            TextView button = new TextView(context);
            button.setText(names[i]);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, pad, 0, pad);
            button.setOnClickListener(v -> {
                if (listeners[index] != null) {
                    listeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(title);
        root.addView(content);
        root.addView(buttons);
        setContentView(root);
    }

    public NormalDialog content(String text) {
        content.setText(text);
        return this;
    }

    /**
     * Listeners past the second are dropped, and an empty call clears both, without an exception.
     * FlycoDialog instead takes one to three listeners (left, right, middle) and throws
     * IllegalStateException outside that range.
     */
    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        for (int i = 0; i < listeners.length; i++) {
            listeners[i] = i < onBtnClickLs.length ? onBtnClickLs[i] : null;
        }
    }
}
