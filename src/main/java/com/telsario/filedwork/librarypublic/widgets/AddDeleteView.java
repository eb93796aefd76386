/*
 * Builds in code a horizontal row of a "-" label, a digits-only EditText and a "+" label. Clicks
 * on the labels and user edits are only passed on to an OnAddDelClickListener. The view changes
 * the number only by typing or through setNumber. setNumber raises mSettingNumber around its own
 * setText so the text watcher does not report that write as an edit. "+" is passed on only while
 * getNumber is below mStockNumber.
 */
package com.telsario.filedwork.librarypublic.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity stepper: "-", the number (typed or stepped) and "+". The buttons only report clicks;
 * the listener decides the new number. "+" is not reported once the number has reached the stock.
 */
public class AddDeleteView extends LinearLayout {

    public interface OnAddDelClickListener {
        void onAddClick(android.view.View v);

        void onDelClick(android.view.View v);

        void onChangeEdit();
    }

    private final EditText mNumberView;
    /**
     * Upper bound checked before "+" is reported. It stays 0 until setStockNumber is called, so by
     * default a shown number of 0 or more keeps "+" silent.
     */
    private int mStockNumber;
    /**
     * True only while setNumber writes the text, so afterTextChanged can tell a programmatic write
     * from typing. Without it, an owner that calls setNumber from onChangeEdit would be called
     * back by its own write.
     */
    private boolean mSettingNumber;
    private OnAddDelClickListener mListener;

    public AddDeleteView(Context context) {
        this(context, null);
    }

    public AddDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView delete = createButton(context, "-");
        delete.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDelClick(v);
            }
        });
        mNumberView = new EditText(context);
        mNumberView.setInputType(InputType.TYPE_CLASS_NUMBER);
        mNumberView.setGravity(Gravity.CENTER);
        mNumberView.setMinEms(2);
        mNumberView.setBackground(null);
        mNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires for every user edit, including clearing the field, which getNumber then
                // reads as 0.
                if (!mSettingNumber && mListener != null) {
                    mListener.onChangeEdit();
                }
            }
        });
        TextView add = createButton(context, "+");
        add.setOnClickListener(v -> {
            // With stock 5, a field showing 4 is reported and one showing 5 is not; an empty field
            // counts as 0.
            if (mListener != null && getNumber() < mStockNumber) {
                mListener.onAddClick(v);
            }
        });
        addView(delete);
        addView(mNumberView);
        addView(add);
    }

    private static TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(18);
        button.setTextColor(Color.parseColor("#333333"));
        button.setGravity(Gravity.CENTER);
        // A 28 dp minimum touch width converted to px, e.g. 56 px at density 2.
        button.setMinWidth(Math.round(28 * context.getResources().getDisplayMetrics().density));
        return button;
    }

    public void setOnAddDelClickListener(OnAddDelClickListener listener) {
        mListener = listener;
    }

    public void setStockNumber(int stockNumber) {
        mStockNumber = stockNumber;
    }

    public int getStockNumber() {
        return mStockNumber;
    }

    public void setNumber(int number) {
        mSettingNumber = true;
        mNumberView.setText(String.valueOf(number));
        // Puts the cursor after the new text, so further typing appends to it.
        mNumberView.setSelection(mNumberView.length());
        mSettingNumber = false;
    }

    public int getNumber() {
        String text = mNumberView.getText().toString().trim();
        // A blank field, including one holding only spaces, reads as 0.
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // The field accepts digits only, so this is a value too large for an int.
            return Integer.MAX_VALUE;
        }
    }
}
