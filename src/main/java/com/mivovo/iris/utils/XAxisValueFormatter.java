package com.mivovo.iris.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Labels the x axis of a bar chart whose bar n sits at x = n: value n shows values[n], passed
 * through getXValue.
 */
public abstract class XAxisValueFormatter implements IAxisValueFormatter {

    protected String[] values;

    public XAxisValueFormatter(String[] values) {
        this.values = values;
    }

    /**
     * @param original the label at this index
     * @param index    the bar's index
     * @return the text to show
     */
    public abstract String getXValue(String original, int index, ViewPortHandler viewPortHandler);

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates toward zero: 2.7 labels as bar 2, and -0.5 becomes 0.
        int index = (int) value;
        // Axis ticks beyond the bars get an empty label instead of an index error.
        if (values == null || index < 0 || index >= values.length) {
            return "";
        }
        // getXValue always receives a null viewport handler.
        return getXValue(values[index], index, null);
    }
}
