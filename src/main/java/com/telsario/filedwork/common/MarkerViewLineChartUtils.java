package com.telsario.filedwork.common;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.telsario.filedwork.R;

/**
 * The marker a line chart shows over the touched point: its value as an amount ("1234.50"),
 * in the layout's tvContent.
 */
public class MarkerViewLineChartUtils extends MarkerView {

    private final TextView tvContent;

    public MarkerViewLineChartUtils(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(TypeConvertUtil.getString(String.valueOf(e.getY())));
        super.refreshContent(e, highlight);
    }
}
