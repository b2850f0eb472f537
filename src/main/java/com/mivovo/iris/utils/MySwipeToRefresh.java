package com.mivovo.iris.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container of the home screen (root of fragment_tl_home_lead). It behaves as a
 * plain SwipeRefreshLayout; the fragment looks it up as one.
 */
public class MySwipeToRefresh extends SwipeRefreshLayout {

    /**
     * This constructor is for code only. Inflation from a layout needs the two-argument
     * constructor below.
     */
    public MySwipeToRefresh(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from a layout.
     */
    public MySwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
