/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0.x shapes), which no registry here
 * serves: only the members this app calls, written from its call sites.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Turns an axis value into its label.
 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
