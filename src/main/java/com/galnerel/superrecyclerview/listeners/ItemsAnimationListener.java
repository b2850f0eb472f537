/*
 * Callback for an animation's start and end, plus configuring each position's Animation.
 */
package com.galnerel.superrecyclerview.listeners;

import android.view.animation.Animation;

public interface ItemsAnimationListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onAnimationConfigure(Animation animation, int position);
}
