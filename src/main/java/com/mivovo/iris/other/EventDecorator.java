/*
 * Marks the calendar days in a fixed set with a circle background in one colour. The calendar asks
 * shouldDecorate for each day and calls decorate only for the days that match.
 */
package com.mivovo.iris.other;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.mivovo.iris.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

public class EventDecorator implements DayViewDecorator {

    private final int color;
    private final HashSet<CalendarDay> dates;
    private final Context ctx;

    public EventDecorator(Context context, int color, Collection<CalendarDay> dates) {
        this.color = color;
        // The caller's collection is copied into a new set, so later changes to it don't alter
        // which days are marked, and each lookup stays constant-time.
        this.dates = new HashSet<>(dates);
        this.ctx = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(ctx, R.drawable.circle_shape);
        if (drawable != null) {
            // mutate() gives this drawable its own state, so setColor doesn't recolour other users
            // of the same circle resource.
            drawable.mutate();
            drawable.setColor(color);
            view.setBackgroundDrawable(drawable);
        }
    }
}
