/*
 * Click callback taking the clicked view, its position and the associated item.
 */
package com.galnerel.superrecyclerview.listeners;

import android.view.View;

public interface ClickListener<T> {
    void onItemSelected(View view, int position, T obj);
}
