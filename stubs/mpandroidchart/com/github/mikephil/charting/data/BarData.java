/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0.x shapes), which no registry here
 * serves: only the members this app calls, written from its call sites.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Bar chart data; the bar width is in x units (1 = the distance between two bars).
 */
public class BarData extends ChartData<IBarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }
}
