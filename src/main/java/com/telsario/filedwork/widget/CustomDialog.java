/*
 * Builder collects the title, message, text size and the button texts and listeners, and build()
 * then lays the dialog out in code. The layout is the title if non-empty, then either a message or
 * the given EditText, then a row of buttons with the negative one first. create() passes no
 * EditText; createWithEditText makes one whose hint is the message. Clicking a button only calls
 * its listener, so each listener must dismiss the dialog itself.
 */
package com.telsario.filedwork.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's confirm dialog: an optional title, a message (or, from createWithEditText, a text box)
 * and a cancel and a confirm button. The buttons call their listeners and leave dismissing to them.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Gets the text typed into the dialog made by createWithEditText.
     */
    public interface OnEditConfirmListener {
        void onConfirm(String content);
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private String mMessage;
        /**
         * Default size, in sp, for the message or the text box.
         */
        private float mMessageTextSize = 16;
        private String mPositiveText;
        private String mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;
        private OnEditConfirmListener mEditConfirmListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setMessageTextSize(float sizeSp) {
            mMessageTextSize = sizeSp;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        /**
         * Shares mPositiveText with the other overload. When this listener is set, it takes
         * precedence over the DialogInterface one when confirm is clicked.
         */
        public Builder setPositiveButton(String text, OnEditConfirmListener listener) {
            mPositiveText = text;
            mEditConfirmListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            return build(null);
        }

        public CustomDialog createWithEditText() {
            EditText editText = new EditText(mContext);
            // The message becomes the hint, so the text box starts empty.
            editText.setHint(mMessage);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, mMessageTextSize);
            return build(editText);
        }

        private CustomDialog build(EditText editText) {
            CustomDialog dialog = new CustomDialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int pad = dp(20);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            // Padding is 20dp on three sides and 8dp at the bottom, below the buttons.
            root.setPadding(pad, pad, pad, dp(8));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(8));
            root.setBackground(background);
            // A null or empty title adds no title row.
            if (!TextUtils.isEmpty(mTitle)) {
                TextView title = new TextView(mContext);
                title.setText(mTitle);
                title.setTextColor(Color.parseColor("#333333"));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                title.setGravity(Gravity.CENTER);
                title.setPadding(0, 0, 0, dp(12));
                root.addView(title);
            }
            if (editText != null) {
                root.addView(editText);
            } else {
                TextView message = new TextView(mContext);
                message.setText(mMessage);
                message.setTextColor(Color.parseColor("#666666"));
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, mMessageTextSize);
                message.setGravity(Gravity.CENTER);
                root.addView(message);
            }
            LinearLayout buttons = new LinearLayout(mContext);
            buttons.setPadding(0, dp(12), 0, 0);
            // A button appears only when its text is set. With neither text set, the dialog has no
            // buttons, and the back key can still close it.
            if (mNegativeText != null) {
                addButton(buttons, mNegativeText, "#666666", v -> {
                    if (mNegativeListener != null) {
                        mNegativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            }
            if (mPositiveText != null) {
                addButton(buttons, mPositiveText, "#355CF8", v -> {
                    if (mEditConfirmListener != null) {
                        // The typed text is trimmed, so "  abc " arrives as "abc". When the dialog
                        // came from create() there is no box, and the listener gets an empty
                        // string.
                        mEditConfirmListener.onConfirm(editText == null ? "" : editText.getText().toString().trim());
                    } else if (mPositiveListener != null) {
                        mPositiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }
            root.addView(buttons);
            dialog.setContentView(root);
            // Replaces the window background with an empty drawable so that only the root's
            // rounded white background shows.
            dialog.getWindow().setBackgroundDrawable(new GradientDrawable());
            return dialog;
        }

        private void addButton(LinearLayout parent, String text, String color, View.OnClickListener listener) {
            Button button = new Button(mContext);
            button.setText(text);
            button.setTextColor(Color.parseColor(color));
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setOnClickListener(listener);
            // Width 0 with weight 1 gives each button an equal share of the row: two buttons take
            // half each.
            parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }

        private int dp(int value) {
            // Converts dp to pixels, rounded; at density 3, dp(20) is 60.
            return Math.round(value * mContext.getResources().getDisplayMetrics().density);
        }
    }
}
