/*
 * Builds, in code, a centered spinner with a white message under it on a rounded dark panel.
 * Callers get one from createDialog, set the message and show it. Touches outside don't dismiss
 * it.
 */
package com.telsario.filedwork.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small spinner dialog with a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    private final TextView mMessageView;

    private LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp in pixels, used for the padding and, halved, for the corner radius.
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(pad / 2f);
        root.setBackground(background);
        root.addView(new ProgressBar(context));
        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.WHITE);
        root.addView(mMessageView);
        setContentView(root);
        // An empty GradientDrawable draws nothing, so only the rounded panel shows instead of the
        // default window background.
        getWindow().setBackgroundDrawable(new GradientDrawable());
        // The back key can still cancel it, since only outside touches are turned off.
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog createDialog(Context context) {
        return new LoadingDialog(context);
    }

    public void setMessage(String message) {
        mMessageView.setText(message);
    }
}
