// Stand-in for MPAndroidChart's LineDataSet: one line's points and look: colour and width, straight
// or smoothed, dots on the points, their values written over them, and a fill under it.
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    private final List<Entry> mValues;
    private Mode mMode = Mode.LINEAR;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private int mColor = Color.rgb(140, 234, 255);
    private float mLineWidth = 1f;
    private boolean mDrawCircles = true;
    private float mCircleRadius = 4f;
    private int mCircleColor = mColor;
    private boolean mDrawValues = true;
    private float mValueTextSize = 9f;
    private int mValueTextColor = Color.BLACK;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private boolean mDrawFilled;
    private int mFillColor = mColor;

    /** label: the line's name in a legend, which this stand-in doesn't draw. */
    public LineDataSet(List<Entry> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    /**
     * The dependency is stored but never read, so every line is scaled against the left axis; in
     * MPAndroidChart it picks which y axis the line is drawn against.
     */
    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public void setColor(int color) {
        mColor = color;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    /** In dp. */
    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    @Override
    public List<Entry> getValues() {
        return mValues;
    }

    @Override
    public void draw(Canvas canvas, Matrix valueToPixel, float maxX, float bottom) {
        List<Entry> shown = new ArrayList<>();
        List<float[]> points = new ArrayList<>();
        for (Entry entry : mValues) {
            if (entry.getX() <= maxX) {
                float[] point = {entry.getX(), entry.getY()};
                valueToPixel.mapPoints(point);
                shown.add(entry);
                points.add(point);
            }
        }
        if (points.isEmpty()) {
            return;
        }
        Path line = new Path();
        line.moveTo(points.get(0)[0], points.get(0)[1]);
        for (int i = 1; i < points.size(); i++) {
            float[] from = points.get(i - 1);
            float[] to = points.get(i);
            if (mMode == Mode.LINEAR) {
                line.lineTo(to[0], to[1]);
            } else {
                float middle = (from[0] + to[0]) / 2;
                line.cubicTo(middle, from[1], middle, to[1], to[0], to[1]);
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (mDrawFilled) {
            Path fill = new Path(line);
            // The fill always reaches the bottom of the plot area, while MPAndroidChart by default
            // fills down to zero, or to the axis end, depending on the data.
            fill.lineTo(points.get(points.size() - 1)[0], bottom);
            fill.lineTo(points.get(0)[0], bottom);
            fill.close();
            paint.setColor(mFillColor);
            paint.setAlpha(Color.alpha(mFillColor) * 85 / 255);
            canvas.drawPath(fill, paint);
        }
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mLineWidth * DENSITY);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(mValueTextSize * DENSITY);
        DecimalFormat format = new DecimalFormat("#,##0.#");
        for (int i = 0; i < points.size(); i++) {
            float[] point = points.get(i);
            if (mDrawCircles) {
                paint.setColor(mCircleColor);
                // Circles are drawn solid, whereas MPAndroidChart draws them with a hole in the
                // middle by default.
                canvas.drawCircle(point[0], point[1], mCircleRadius * DENSITY, paint);
            }
            if (mDrawValues) {
                paint.setColor(mValueTextColor);
                canvas.drawText(format.format(shown.get(i).getY()), point[0],
                        point[1] - mCircleRadius * DENSITY - 2 * DENSITY, paint);
            }
        }
    }

    public enum Mode {
        LINEAR, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }
}
