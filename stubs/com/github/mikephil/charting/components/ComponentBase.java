// Stand-in for MPAndroidChart's ComponentBase: what a chart part (axis, description) shares:
// whether it is drawn, and its text colour, size and typeface.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected Typeface mTypeface;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    /** Sets paint up for this part's text; size in pixels. */
    public void applyText(Paint paint, float textSize) {
        paint.setColor(mTextColor);
        paint.setTypeface(mTypeface);
        paint.setTextSize(textSize);
    }
}
