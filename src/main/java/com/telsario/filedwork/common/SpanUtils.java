package com.telsario.filedwork.common;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: each style applies to the piece appended last.
 * With a view (with), create also shows the text in it.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private TextView view;
    private int start;

    public static SpanUtils with(TextView view) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.view = view;
        return spanUtils;
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils appendLine(CharSequence text) {
        start = builder.length();
        builder.append(text).append('\n');
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /** size in sp when isSp, else in pixels. */
    public SpanUtils setFontSize(int size, boolean isSp) {
        return span(new AbsoluteSizeSpan(size, isSp));
    }

    private SpanUtils span(Object span) {
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        if (view != null) {
            view.setText(builder);
        }
        return builder;
    }
}
