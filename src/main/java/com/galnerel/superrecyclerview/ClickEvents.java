/*
 * Callback receiving a clicked or long-clicked view with its position.
 */
package com.galnerel.superrecyclerview;

import android.view.View;

public interface ClickEvents {

    void onClick(View v, int position);

    void onLongClick(View v, int position);

}
