/*
 * Animates a view open or shut over 500 ms by changing its layout height on every frame and
 * requesting a new layout so the parent reflows around it. Expanding measures the natural height
 * first; collapsing starts from the last measured height and hides the view at the end.
 */
package com.mivovo.iris.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class AnimationUtils {
    private AnimationUtils() {
        throw new java.lang.IllegalStateException("Animation class");
    }

    public static void expand(final View view) {
        // Measures at the parent's exact width with unbounded height to get the height the content
        // needs; the parent must already be laid out, or its width is zero.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame switches to WRAP_CONTENT rather than fixed pixels so later
                // content changes can still resize the view; e.g. a 200 px target at 0.5 gives 100
                // px.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        }
        ;

        // Duration of 500 ms
        a.setDuration(500);
        view.startAnimation(a);
    }

    public static void collapse(final View view) {
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view with GONE instead of setting height zero, so its
                // layout params keep the last shrunk height.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // E.g. 200 px initial at time 0.25 gives 200 - 50 = 150 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        }
        ;

        // Duration of 500 ms
        a.setDuration(500);
        view.startAnimation(a);
    }
}
