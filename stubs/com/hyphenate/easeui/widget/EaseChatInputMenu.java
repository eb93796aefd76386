// Stand-in for the EaseUI kit's chat input menu: the primary menu (text box, "more" and send
// buttons) over the extend menu, a grid of the items the chat page registers, opened by "more".
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

public class EaseChatInputMenu extends LinearLayout {
    public interface ExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    /** The text box and its buttons. */
    public static class PrimaryMenu {
        private final EditText editText;
        private final Button sendButton;

        PrimaryMenu(EditText editText, Button sendButton) {
            this.editText = editText;
            this.sendButton = sendButton;
        }

        public EditText getEditText() {
            return editText;
        }

        public Button getSendButton() {
            return sendButton;
        }
    }

    private final PrimaryMenu primaryMenu;
    private final GridLayout extendMenu;

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_input_menu, this);
        primaryMenu = new PrimaryMenu(findViewById(R.id.et_sendmessage), findViewById(R.id.btn_send));
        extendMenu = findViewById(R.id.ease_extend_menu);
        findViewById(R.id.btn_more).setOnClickListener(v ->
                extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE));
    }

    public PrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, ExtendMenuItemClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(nameRes);
        item.setGravity(Gravity.CENTER);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        item.setOnClickListener(v -> listener.onClick(itemId, v));
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        extendMenu.addView(item, params);
    }

    public void hideExtendMenuContainer() {
        extendMenu.setVisibility(GONE);
    }

    /** Closes the extend menu if it is open; true when there was nothing to close. */
    public boolean onBackPressed() {
        if (extendMenu.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }
}
