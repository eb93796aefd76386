/*
 * setText stores the text, hides the whole view when the text is empty, and flags a relayout. The
 * next onMeasure counts the lines at full length and decides whether the toggle appears and
 * whether to cut the text to MAX_COLLAPSED_LINES. The toggle flips mCollapsed and the line limit.
 * The collapsed state survives setText, so new text opens expanded if the last one was expanded.
 */
package com.telsario.filedwork.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;

/**
 * A text that shows its first few lines with an "expand" toggle below when it is longer; the toggle
 * shows the whole text and switches to "collapse".
 */
public class ExpandableTextView extends LinearLayout {

    private static final int MAX_COLLAPSED_LINES = 3;

    private final TextView mTextView;
    private final TextView mToggleView;
    private boolean mRelayout;
    /**
     * Starts collapsed; only the toggle changes it.
     */
    private boolean mCollapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.cust_expandabletextview, this);
        mTextView = findViewById(R.id.expandable_text);
        mToggleView = findViewById(R.id.expand_collapse);
        mToggleView.setOnClickListener(v -> {
            mCollapsed = !mCollapsed;
            mToggleView.setText(mCollapsed ? R.string.expandable_text_expand : R.string.expandable_text_collapse);
            mTextView.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        });
    }

    public void setText(CharSequence text) {
        mRelayout = true;
        mTextView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first measure after setText redoes the line count. While the view is GONE the
        // flag stays set.
        if (!mRelayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;
        mToggleView.setVisibility(GONE);
        // Measuring without a limit gives the text's true line count.
        mTextView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With three lines or fewer, the toggle stays hidden and the text shows in full. With five
        // lines, the collapsed view shows three and the toggle reads expand.
        if (mTextView.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        if (mCollapsed) {
            mTextView.setMaxLines(MAX_COLLAPSED_LINES);
        }
        mToggleView.setText(mCollapsed ? R.string.expandable_text_expand : R.string.expandable_text_collapse);
        mToggleView.setVisibility(VISIBLE);
        // Measures again because the new line limit and toggle visibility change the height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
