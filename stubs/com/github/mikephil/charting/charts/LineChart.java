// Stand-in for MPAndroidChart's LineChart: a view that keeps its lines, axes and settings and draws
// them plainly: grid, axis labels, the lines (growing from the left during animateX) and, at the
// point the user taps, a highlight line with the marker.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mValueToPixel = new Matrix();
    private final float mDensity;
    private LineData mData;
    private MarkerView mMarker;
    private Highlight mHighlight;
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders;
    private boolean mTouchEnabled = true;
    /**
     * The drag, scale and double-tap flags are stored but never read, so this stub never pans or
     * zooms; MPAndroidChart's LineChart pans on drag and zooms on pinch and double tap while these
     * are enabled.
     */
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private float mPhaseX = 1f;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator phase = ValueAnimator.ofFloat(0f, 1f);
        phase.setDuration(durationMillis);
        phase.addUpdateListener(animator -> {
            mPhaseX = (float) animator.getAnimatedValue();
            invalidate();
        });
        phase.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        // Only a finger lift is acted on here, to highlight or clear a point; MPAndroidChart also
        // turns drags, pinches and double taps into pans and zooms.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            highlightNearest(event.getX());
            performClick();
        }
        return true;
    }

    /** Highlights the point nearest to a tap's x, or clears the highlight when it is tapped again. */
    private void highlightNearest(float pixelX) {
        Matrix pixelToValue = new Matrix();
        mValueToPixel.invert(pixelToValue);
        float[] point = {pixelX, 0};
        pixelToValue.mapPoints(point);
        Highlight nearest = null;
        Entry nearestEntry = null;
        for (int i = 0; i < mData.getDataSets().size(); i++) {
            for (Entry entry : mData.getDataSets().get(i).getValues()) {
                if (nearest == null || Math.abs(entry.getX() - point[0]) < Math.abs(nearest.getX() - point[0])) {
                    nearest = new Highlight(entry.getX(), entry.getY(), i);
                    nearestEntry = entry;
                }
            }
        }
        if (nearest != null && mHighlight != null && nearest.getX() == mHighlight.getX()
                && nearest.getDataSetIndex() == mHighlight.getDataSetIndex()) {
            nearest = null;
        }
        mHighlight = nearest;
        if (nearest != null && mMarker != null) {
            mMarker.refreshContent(nearestEntry, nearest);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textSize = 10 * mDensity;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) {
                for (Entry entry : set.getValues()) {
                    xMin = Math.min(xMin, entry.getX());
                    xMax = Math.max(xMax, entry.getX());
                    yMin = Math.min(yMin, entry.getY());
                    yMax = Math.max(yMax, entry.getY());
                }
            }
        }
        if (xMin > xMax) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(12 * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        yMin = mAxisLeft.getAxisMinimum(yMin);
        xMax = xMax > xMin ? xMax : xMin + 1;
        // The y range runs exactly from the lowest to the highest value (or the set minimum),
        // whereas MPAndroidChart's YAxis adds space above and below the data by default.
        yMax = yMax > yMin ? yMax : yMin + 1;
        float[] yLabels = mAxisLeft.labelValues(yMin, yMax);

        float margin = 8 * mDensity;
        RectF content = new RectF(getPaddingLeft() + margin, getPaddingTop() + margin,
                getWidth() - getPaddingRight() - margin, getHeight() - getPaddingBottom() - margin);
        content.left += labelWidth(mAxisLeft, yLabels, textSize);
        // The right axis is sized and labelled with the left axis's values in this stub, and a
        // data set's axis dependency is ignored; in MPAndroidChart each axis gets its own range
        // from the data sets that depend on it.
        content.right -= labelWidth(mAxisRight, yLabels, textSize);
        if (mXAxis.isEnabled() && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            content.bottom -= textSize + margin;
        } else if (mXAxis.isEnabled()) {
            content.top += textSize + margin;
        }
        mValueToPixel.setTranslate(-xMin, -yMin);
        mValueToPixel.postScale(content.width() / (xMax - xMin), -content.height() / (yMax - yMin));
        mValueToPixel.postTranslate(content.left, content.bottom);

        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.BLACK);
            mPaint.setStrokeWidth(mDensity);
            canvas.drawRect(content, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        drawYAxis(canvas, mAxisLeft, yLabels, content, content.left, Paint.Align.RIGHT, textSize);
        drawYAxis(canvas, mAxisRight, yLabels, content, content.right, Paint.Align.LEFT, textSize);
        drawXAxis(canvas, mXAxis.labelValues(xMin, xMax), content, textSize);

        float shownMaxX = xMin + (xMax - xMin) * mPhaseX;
        for (ILineDataSet set : mData.getDataSets()) {
            set.draw(canvas, mValueToPixel, shownMaxX, content.bottom);
        }
        if (mHighlight != null && mHighlight.getDataSetIndex() < mData.getDataSets().size()) {
            float[] point = map(mHighlight.getX(), mHighlight.getY());
            mPaint.setColor(mData.getDataSets().get(mHighlight.getDataSetIndex()).getHighLightColor());
            mPaint.setStrokeWidth(mDensity);
            // Only a vertical highlight line is drawn; MPAndroidChart's line data sets draw both a
            // vertical and a horizontal highlight line by default.
            canvas.drawLine(point[0], content.top, point[0], content.bottom, mPaint);
            if (mMarker != null) {
                mMarker.draw(canvas, point[0], point[1]);
            }
        }
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            mDescription.applyText(mPaint, textSize);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - margin,
                    getHeight() - getPaddingBottom() - margin, mPaint);
        }
    }

    private float labelWidth(YAxis axis, float[] labels, float textSize) {
        if (!axis.isEnabled()) {
            return 0;
        }
        axis.applyText(mPaint, textSize);
        float width = 0;
        for (float value : labels) {
            width = Math.max(width, mPaint.measureText(axis.getFormattedLabel(value)));
        }
        return width + 4 * mDensity;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] labels, RectF content, float x,
            Paint.Align align, float textSize) {
        if (!axis.isEnabled()) {
            return;
        }
        for (float value : labels) {
            float y = map(0, value)[1];
            drawGridLine(canvas, axis, content.left, y, content.right, y);
            axis.applyText(mPaint, textSize);
            mPaint.setTextAlign(align);
            float gap = align == Paint.Align.RIGHT ? -4 * mDensity : 4 * mDensity;
            canvas.drawText(axis.getFormattedLabel(value), x + gap, y + textSize / 3, mPaint);
        }
        float zero = map(0, 0)[1];
        // The zero line is drawn whenever zero falls inside the range, while MPAndroidChart's
        // YAxis leaves its zero line off unless it is switched on.
        if (zero >= content.top && zero <= content.bottom) {
            mPaint.setColor(axis.getZeroLineColor());
            mPaint.setStrokeWidth(mDensity);
            canvas.drawLine(content.left, zero, content.right, zero, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            mPaint.setStrokeWidth(mDensity);
            canvas.drawLine(x, content.top, x, content.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float[] labels, RectF content, float textSize) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? content.bottom : content.top;
        float textY = bottom ? content.bottom + textSize + 2 * mDensity : content.top - 4 * mDensity;
        for (float value : labels) {
            float x = map(value, 0)[0];
            drawGridLine(canvas, mXAxis, x, content.top, x, content.bottom);
            mXAxis.applyText(mPaint, textSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mXAxis.getFormattedLabel(value), x, textY, mPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            mPaint.setStrokeWidth(mDensity);
            canvas.drawLine(content.left, lineY, content.right, lineY, mPaint);
        }
    }

    private void drawGridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        if (axis.isDrawGridLinesEnabled()) {
            mPaint.setColor(axis.getGridColor());
            mPaint.setStrokeWidth(axis.getGridLineWidth());
            canvas.drawLine(x1, y1, x2, y2, mPaint);
        }
    }

    private float[] map(float x, float y) {
        float[] point = {x, y};
        mValueToPixel.mapPoints(point);
        return point;
    }
}
