/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0.x shapes), which no registry here
 * serves: only the members this app calls, written from its call sites.
 */
package com.github.mikephil.charting.utils;

/**
 * The chart's drawing area. Only the type is used by the app.
 */
public class ViewPortHandler {

    public ViewPortHandler() {
    }
}
