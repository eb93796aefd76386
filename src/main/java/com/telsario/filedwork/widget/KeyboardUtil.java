/*
 * Adds a hidden number keyboard at the bottom of the activity's content frame and acts as its key
 * listener. attachTo points it at one EditText and shows it; key codes then edit that field at its
 * cursor. The done and cancel codes hide the keyboard and call OnOkClick or onCancelClick. Only
 * the last attached field receives keys.
 */
package com.telsario.filedwork.widget;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.telsario.filedwork.R;

/**
 * A number keyboard at the bottom of the screen, in place of the system keyboard, for the text
 * fields attached to it: digits and the point type into the field, delete removes the character
 * before the cursor, OK and cancel close the keyboard and call their listeners.
 */
public class KeyboardUtil implements KeyboardView.OnKeyboardActionListener {

    public interface OnOkClick {
        void onOkClick();
    }

    public interface onCancelClick {
        void onCancellClick();
    }

    private final Activity mActivity;
    private final MyKeyBoardView mKeyboardView;
    private EditText mEditText;
    private OnOkClick mOnOkClick;
    private onCancelClick mOnCancelClick;

    public KeyboardUtil(Activity activity) {
        mActivity = activity;
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Inflated against the content frame for its layout params, then added below with explicit
        // bottom-gravity params.
        mKeyboardView = (MyKeyBoardView) LayoutInflater.from(activity).inflate(R.layout.include_keyboardview, content, false);
        // Keys come from the keyboard_number XML, and previews of pressed keys are turned off.
        mKeyboardView.setKeyboard(new Keyboard(activity, R.xml.keyboard_number));
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(this);
        mKeyboardView.setVisibility(View.GONE);
        content.addView(mKeyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setOnOkClick(OnOkClick onOkClick) {
        mOnOkClick = onOkClick;
    }

    public void setOnCancelClick(onCancelClick onCancelClick) {
        mOnCancelClick = onCancelClick;
    }

    /**
     * Types into this field from now on, hiding the system keyboard.
     */
    public void attachTo(EditText editText) {
        mEditText = editText;
        // Stops the system keyboard from opening when the field gets focus; the hide call closes
        // one that is already open.
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Done and cancel hide the keyboard even when no field is attached, then call their
        // listener if one is set.
        if (primaryCode == Keyboard.KEYCODE_DONE) {
            mKeyboardView.setVisibility(View.GONE);
            if (mOnOkClick != null) {
                mOnOkClick.onOkClick();
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            mKeyboardView.setVisibility(View.GONE);
            if (mOnCancelClick != null) {
                mOnCancelClick.onCancellClick();
            }
        } else if (mEditText != null) {
            Editable text = mEditText.getText();
            // getSelectionStart returns -1 when the field has no cursor; clamping to 0 makes the
            // edit happen at the start.
            int start = Math.max(mEditText.getSelectionStart(), 0);
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // Delete removes the character before the cursor: with the cursor at 3, index 2
                // goes, and at 0 nothing happens.
                if (start > 0) {
                    text.delete(start - 1, start);
                }
            } else {
                // Any other code is taken as a character code: 55 inserts '7'.
                text.insert(start, Character.toString((char) primaryCode));
            }
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
