/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0.x shapes), which no registry here
 * serves: only the members this app calls, written from its call sites.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Plain pie (ring) chart: one slice per entry, sized by its value, starting at the rotation angle
 * and going clockwise, with a hole in the middle that holds the centre text. Values and entry
 * labels are not drawn, and there are no touch gestures.
 */
public class PieChart extends Chart<PieData> {

    private float mRotationAngle = 270f;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private CharSequence mCenterText = "";
    private float mCenterTextSize = 12f;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Values are not drawn by the stand-in, so percent or raw makes no difference.
     */
    public void setUsePercentValues(boolean enabled) {
    }

    /**
     * The centre text is not wrapped by the stand-in.
     */
    public void setCenterTextRadiusPercent(float percent) {
    }

    /**
     * The stand-in has no rotation gesture.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * Angle in degrees where the first slice starts; 0 is at three o'clock.
     */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /**
     * Entry labels are not drawn by the stand-in.
     */
    public void setDrawEntryLabels(boolean enabled) {
    }

    /**
     * Text in the hole; a line break starts a new line.
     */
    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    /**
     * @param size in dp
     */
    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    /**
     * @param percent hole radius in percent of the chart's radius
     */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f - dpToPx(4f);
        if (radius <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);

        if (mData != null) {
            for (IPieDataSet set : mData.getDataSets()) {
                float sum = 0f;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    sum += Math.max(0f, set.getEntryForIndex(i).getValue());
                }
                if (sum <= 0f) {
                    continue;
                }
                float angle = mRotationAngle;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    PieEntry e = set.getEntryForIndex(i);
                    float sweep = Math.max(0f, e.getValue()) / sum * 360f * mPhaseY;
                    mSlicePaint.setColor(set.getColor(i));
                    canvas.drawArc(mCircleBox, angle, sweep, true, mSlicePaint);
                    angle += sweep;
                }
            }
        }

        // No translucent ring is drawn around the hole; MPAndroidChart draws one at 55% by
        // default.
        mSlicePaint.setColor(mHoleColor);
        canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mSlicePaint);

        String[] lines = mCenterText.toString().split("\n");
        // Always dark grey here; MPAndroidChart draws centre text black by default.
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(dpToPx(mCenterTextSize));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float lineHeight = mTextPaint.getFontSpacing();
        float y = cy - lineHeight * (lines.length - 1) / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line.trim(), cx, y, mTextPaint);
            y += lineHeight;
        }
    }
}
