package com.telsario.filedwork.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * A TextView that rolls a number up from zero to the value it is given. Text type 0 shows whole
 * numbers, 1 two decimals; comma format groups thousands. Content that is not a number (such as a
 * masked "******") is shown as it is.
 */
public class NumberRollingView extends AppCompatTextView {

    public static final int TYPE_INT = 0;
    public static final int TYPE_DECIMAL = 1;

    private int mTextType = TYPE_INT;
    private boolean mUseCommaFormat = true;
    private ValueAnimator mAnimator;

    public NumberRollingView(Context context) {
        super(context);
    }

    public NumberRollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextType(int textType) {
        mTextType = textType;
    }

    public void setUseCommaFormat(boolean useCommaFormat) {
        mUseCommaFormat = useCommaFormat;
    }

    public void setContent(String content) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        BigDecimal target;
        try {
            target = new BigDecimal(content.trim());
        } catch (NumberFormatException | NullPointerException e) {
            setText(content);
            return;
        }
        String pattern = (mUseCommaFormat ? "#,##0" : "0") + (mTextType == TYPE_DECIMAL ? ".00" : "");
        DecimalFormat format = new DecimalFormat(pattern);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(800);
        mAnimator.addUpdateListener(animation -> setText(format.format(
                target.multiply(BigDecimal.valueOf((float) animation.getAnimatedValue())))));
        mAnimator.start();
    }
}
