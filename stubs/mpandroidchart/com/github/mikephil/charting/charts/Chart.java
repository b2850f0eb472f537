/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0.x shapes), which no registry here
 * serves: only the members this app calls, written from its call sites.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Base of the charts: the data, the selection listener and the grow-in animation. The description
 * and the legend are kept as settings only; the stand-in draws neither.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mHighlightPerTapEnabled = true;
    // 0..1; the drawn heights (bars) or sweeps (slices) are multiplied by it while animating
    protected float mPhaseY = 1f;

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /**
     * Whether a tap selects the value under the finger.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    /**
     * The stand-in has no markers.
     */
    public void setDrawMarkers(boolean enabled) {
    }

    /**
     * The stand-in has no drag gestures.
     */
    public void setDragDecelerationFrictionCoef(float newValue) {
    }

    /**
     * Grows the values in from 0 over the given time.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            mPhaseY = easing.ease(animation.getAnimatedFraction());
            invalidate();
        });
        mPhaseY = 0f;
        animator.start();
    }

    protected float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
