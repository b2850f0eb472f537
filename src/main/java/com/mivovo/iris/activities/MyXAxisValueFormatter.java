package com.mivovo.iris.activities;

import com.mivovo.iris.utils.XAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyXAxisValueFormatter extends XAxisValueFormatter {

    public MyXAxisValueFormatter(String[] values) {
        super(values);

    }

    @Override
    public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {

        // "original" represents the current x value as a string
        // index is the index of the x value in the current visible range
        // viewPortHandler is present for all charts (not only bar / line / scatter / bubble charts) and can be used to get the
        // boundaries of the current viewport.

        try{
            // Treats the axis label as epoch milliseconds, so "0" becomes "01 Jan 1970" in the
            // device's default time zone.
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            original = sdf1.format(new Date(Long.parseLong(original)));
         }
        catch(Exception e){
        }
        // Any label that cannot be parsed as a long is returned unchanged.
        return original;
    }
}
