/*
 * Long-click callback taking the view, its position and the associated item.
 */
package com.galnerel.superrecyclerview.listeners;

import android.view.View;

public interface LongClickListener<T> {
    void onLongClickItemSelected(View view, int position, T obj);
}
