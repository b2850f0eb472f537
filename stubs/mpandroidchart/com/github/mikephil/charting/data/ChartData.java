/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0.x shapes), which no registry here
 * serves: only the members this app calls, written from its call sites.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets a chart draws.
 */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected List<T> mDataSets;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    /**
     * Call after changing the entries of a data set. The stand-in's charts measure the data each
     * time they draw, so there is nothing to recompute here.
     */
    public void notifyDataChanged() {
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }
}
