/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0.x shapes), which no registry here
 * serves: only the members this app calls, written from its call sites.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Pie chart data: a single data set.
 */
public class PieData extends ChartData<IPieDataSet> {

    public PieData(IPieDataSet dataSet) {
        super(new ArrayList<>(Collections.singletonList(dataSet)));
    }
}
