/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.0.x shapes), which no registry here
 * serves: only the members this app calls, written from its call sites.
 */
package com.github.mikephil.charting.animation;

/**
 * Easing curves for chart animations.
 */
public class Easing {

    public enum EasingOption {
        EaseInOutQuad;

        /**
         * Maps the animation's linear progress (0..1) to the eased progress.
         */
        public float ease(float input) {
            float t = input * 2f;
            if (t < 1f) {
                return 0.5f * t * t;
            }
            t -= 1f;
            return -0.5f * (t * (t - 2f) - 1f);
        }
    }
}
