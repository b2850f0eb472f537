/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0.x shapes), which no registry here
 * serves: only the members this app calls, written from its call sites.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Plain bar chart: bar n is drawn at x = n from 0 up to its y, scaled to the highest bar, with the
 * x axis labels below (or above) the bars. A tap on a bar reports its entry to the
 * OnChartValueSelectedListener; a tap beside the bars reports onNothingSelected. There is no zoom
 * and no drag, and the y axes are not drawn.
 */
public class BarChart extends Chart<BarData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mDownX;
    private float mDownY;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    /**
     * The stand-in draws no bar shadows.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    /**
     * The stand-in has no zoom.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * The y scale always fits the highest bar.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    /**
     * The stand-in has no drag gestures.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /**
     * The stand-in has no zoom.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Redraws with the current data.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    // Geometry of the drawing, worked out from the data and the view size each time it is needed:
    // {xMin, xMax, yMax, contentLeft, contentTop, contentRight, contentBottom}
    private float[] geometry() {
        // With no data, this stub draws nothing, unlike MPAndroidChart, which shows its no-data
        // text.
        if (mData == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMax = 0f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return null;
        }
        if (yMax <= 0f) {
            yMax = 1f;
        }
        float padding = dpToPx(8f);
        float labelSpace = mXAxis.isEnabled() ? dpToPx(mXAxis.getTextSize()) + padding : 0f;
        float top = padding;
        float bottom = getHeight() - padding;
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom -= labelSpace;
        } else {
            top += labelSpace;
        }
        return new float[]{xMin, xMax, yMax, padding, top, getWidth() - padding, bottom};
    }

    // Pixel x of an x value
    private float pixelX(float[] g, float x) {
        float half = mData.getBarWidth() / 2f;
        float left = g[0] - half;
        float right = g[1] + half;
        return g[3] + (x - left) / (right - left) * (g[5] - g[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] g = geometry();
        if (g == null) {
            return;
        }
        float half = mData.getBarWidth() / 2f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // A negative y draws no bar in this stub, unlike MPAndroidChart, which draws it
                // below zero.
                float height = Math.max(0f, e.getY()) / g[2] * (g[6] - g[4]) * mPhaseY;
                mBarPaint.setColor(set.getColor(i));
                canvas.drawRect(pixelX(g, e.getX() - half), g[6] - height, pixelX(g, e.getX() + half), g[6], mBarPaint);
            }
        }

        if (mXAxis.isEnabled()) {
            mLabelPaint.setColor(Color.DKGRAY);
            mLabelPaint.setTextSize(dpToPx(mXAxis.getTextSize()));
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? g[6] + dpToPx(4f) + mLabelPaint.getTextSize()
                    : g[4] - dpToPx(4f);
            float step = mXAxis.getGranularity() > 0f ? mXAxis.getGranularity() : 1f;
            float lastRight = -Float.MAX_VALUE;
            for (float x = (float) Math.ceil(g[0] / step) * step; x <= g[1]; x += step) {
                String label = mXAxis.getValueFormatter().getFormattedValue(x, mXAxis);
                float px = pixelX(g, x);
                float width = mLabelPaint.measureText(label);
                // A label that would overlap the previous one is skipped
                if (px - width / 2f > lastRight) {
                    canvas.drawText(label, px, baseline, mLabelPaint);
                    lastRight = px + width / 2f + dpToPx(4f);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    performClick();
                    onTap(event.getX());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // Reports the bar whose column holds the tapped x
    private void onTap(float px) {
        if (!mHighlightPerTapEnabled || mSelectionListener == null) {
            return;
        }
        float[] g = geometry();
        if (g == null) {
            return;
        }
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (px >= pixelX(g, e.getX() - half) && px <= pixelX(g, e.getX() + half)) {
                    // Tapping the same bar again reports it again here, whereas MPAndroidChart
                    // clears the highlight and calls onNothingSelected.
                    mSelectionListener.onValueSelected(e, new Highlight(e.getX(), e.getY(), s));
                    return;
                }
            }
        }
        mSelectionListener.onNothingSelected();
    }
}
