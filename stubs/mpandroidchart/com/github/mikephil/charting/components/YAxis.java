/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0.x shapes), which no registry here
 * serves: only the members this app calls, written from its call sites.
 */
package com.github.mikephil.charting.components;

/**
 * A vertical axis. The stand-in does not draw it.
 */
public class YAxis extends AxisBase {
}
