package com.mivavex.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A search field whose left icon and hint sit in the middle while it is empty, and move to the
 * left once text is typed.
 */
public class IconCenterEditText extends AppCompatEditText {

    public IconCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (length() == 0 && getHint() != null) {
            Drawable icon = getCompoundDrawables()[0];
            float contentWidth = getPaint().measureText(getHint().toString())
                    + (icon == null ? 0 : icon.getIntrinsicWidth() + getCompoundDrawablePadding());
            canvas.save();
            canvas.translate((getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
