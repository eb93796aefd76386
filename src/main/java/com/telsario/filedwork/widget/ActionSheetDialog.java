/*
 * Builds a bottom sheet in code: builder() creates the dialog with a white item column above a
 * separate cancel row, setTitle and addSheetItem fill the column, and show displays it. builder()
 * must run before any other setter, because they all use the dialog and column it creates. Items
 * are numbered from 1 in the order they are added, and that number is what the listener receives.
 */
package com.telsario.filedwork.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of choices that slides up from the bottom: an optional title, the items (each calls its
 * listener and closes the sheet) and a cancel row.
 */
public class ActionSheetDialog {

    /**
     * Each constant holds a color string that row() passes to Color.parseColor. An item added with
     * a null color uses Blue.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context mContext;
    private Dialog mDialog;
    private LinearLayout mContent;
    /**
     * Count of items added so far; it gives each new item its number.
     */
    private int mItemCount;

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        mContent = new LinearLayout(mContext);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mContent.setBackgroundColor(Color.WHITE);
        root.addView(mContent);
        // The cancel row lives outside mContent, below an 8dp gap, so titles and items added later
        // never land beneath it. It only dismisses the sheet.
        TextView cancel = row("取消", "#333333");
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = dp(8);
        cancel.setBackgroundColor(Color.WHITE);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        root.addView(cancel, cancelParams);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        // Pins the sheet to the bottom of the screen and stretches it to full width; the height
        // follows the content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(title, "#8F8F8F");
            titleView.setTextSize(13);
            // Index 0 keeps the title above the items even when setTitle is called after
            // addSheetItem. An empty or null title adds nothing.
            mContent.addView(titleView, 0);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        // Pre-increment starts the numbering at 1: the first item reports 1, the third reports 3.
        final int which = ++mItemCount;
        TextView item = row(text, (color == null ? SheetItemColor.Blue : color).getName());
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(which);
            }
            // The sheet closes after the listener runs, whether or not a listener was given.
            mDialog.dismiss();
        });
        mContent.addView(item);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    private TextView row(String text, String color) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextSize(17);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(dp(48));
        return view;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded: at density 2.75, dp(48) gives 132 px.
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }
}
