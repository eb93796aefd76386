package com.telsario.filedwork.librarypublic.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telsario.filedwork.R;

/**
 * The part the filter drop-downs share: a popup under a menu bar holding a list above a dimmed
 * shadow. While it is open the menu's title is highlighted and its arrow turned; a tap on the
 * shadow closes it.
 */
public abstract class DropDownPopup<S extends DropDownPopup<S>> {

    private final PopupWindow mPopupWindow;
    private final TextView mTvMenu;
    private final ImageView mIvArrow;

    protected DropDownPopup(Context context, int width, int height, View list, TextView tvMenu, ImageView ivArrow) {
        mTvMenu = tvMenu;
        mIvArrow = ivArrow;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        content.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        View shadow = new View(context);
        shadow.setBackgroundColor(Color.parseColor("#80000000"));
        shadow.setOnClickListener(v -> {
            dismiss();
            onShadowClick();
        });
        content.addView(shadow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mPopupWindow = new PopupWindow(content, width, height, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        final int menuColor = tvMenu.getCurrentTextColor();
        mPopupWindow.setOnDismissListener(() -> {
            mTvMenu.setTextColor(menuColor);
            mIvArrow.setRotation(0);
        });
    }

    /**
     * Opens the drop-down under the anchor.
     */
    @SuppressWarnings("unchecked")
    public S showAsDropDown(View anchor) {
        mTvMenu.setTextColor(ContextCompat.getColor(anchor.getContext(), R.color.found_ui_chosen));
        mIvArrow.setRotation(180);
        mPopupWindow.showAsDropDown(anchor);
        return (S) this;
    }

    /**
     * Closes the drop-down and shows the chosen name as the menu's title.
     */
    protected void choose(String name) {
        mTvMenu.setText(name);
        dismiss();
    }

    protected void dismiss() {
        mPopupWindow.dismiss();
    }

    protected void onShadowClick() {
    }
}
