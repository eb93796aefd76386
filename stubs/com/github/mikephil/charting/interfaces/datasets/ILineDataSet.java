// Stand-in for MPAndroidChart's ILineDataSet: a line's points, and its drawing on the chart.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {

    List<Entry> getValues();

    int getHighLightColor();

    /**
     * Draws the points whose x is at most maxX, valueToPixel mapping values to the canvas;
     * a fill goes down to bottom.
     */
    void draw(Canvas canvas, Matrix valueToPixel, float maxX, float bottom);
}
