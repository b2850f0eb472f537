/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0.x shapes), which no registry here
 * serves: only the members this app calls, written from its call sites.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * What the charts read from a data set to draw it.
 */
public interface IDataSet<E extends Entry> {

    int getEntryCount();

    E getEntryForIndex(int index);

    /**
     * Colour of the entry at this index; the colours repeat when there are fewer than entries.
     */
    int getColor(int index);

    void setValueTextSize(float size);

    void setDrawValues(boolean enabled);
}
