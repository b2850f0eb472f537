/*
 * Callback for a view click, passing the view, its position and the item.
 */
package com.galnerel.superrecyclerview.listeners;

import android.view.View;

public interface ViewClickListener<T> {
    void onViewClick(View view, int position, T obj);
}
