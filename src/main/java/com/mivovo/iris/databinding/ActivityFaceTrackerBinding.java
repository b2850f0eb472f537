/*
 * Binds the views of the activity_face_tracker layout to typed fields. Both inflate overloads
 * inflate the layout, attach it to a parent only on request, and pass the root to bind. bind looks
 * up six child views by id in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * constructor is private and called only from bind, so every instance holds views that bind has
 * already checked.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;
import com.mivovo.iris.facedetection.CameraSourcePreview;
import com.mivovo.iris.facedetection.GraphicOverlay;

public final class ActivityFaceTrackerBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; bind fills it by casting the view it was
     * given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardSnackbar;

    @NonNull
    public final GraphicOverlay faceOverlay;

    @NonNull
    public final ProgressBar picProgress;

    @NonNull
    public final CameraSourcePreview preview;

    @NonNull
    public final FrameLayout topLayout;

    @NonNull
    public final TextView tvLearnMore;

    /**
     * Stores the references without checking them, since bind has already confirmed each one is
     * non-null before calling.
     */
    private ActivityFaceTrackerBinding(@NonNull LinearLayout rootView, @NonNull CardView cardSnackbar,
            @NonNull GraphicOverlay faceOverlay, @NonNull ProgressBar picProgress,
            @NonNull CameraSourcePreview preview, @NonNull FrameLayout topLayout, @NonNull TextView tvLearnMore) {
        this.rootView = rootView;
        this.cardSnackbar = cardSnackbar;
        this.faceOverlay = faceOverlay;
        this.picProgress = picProgress;
        this.preview = preview;
        this.topLayout = topLayout;
        this.tvLearnMore = tvLearnMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached from
        // any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaceTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent here while attach is false lets the inflater build layout params from the
        // parent without adding the view, so the same root always reaches bind. Precondition:
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_face_tracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaceTrackerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // A break from any check jumps past the block with id still holding the failed lookup. For
        // example, if picProgress is absent, the first two lookups succeed, id ends as
        // R.id.picProgress, and preview, topLayout and tvLearnMore are never searched.
        missingId: {
            id = R.id.cardSnackbar;
            CardView cardSnackbar = ViewBindings.findChildViewById(rootView, id);
            if (cardSnackbar == null) {
                break missingId;
            }

            id = R.id.faceOverlay;
            GraphicOverlay faceOverlay = ViewBindings.findChildViewById(rootView, id);
            if (faceOverlay == null) {
                break missingId;
            }

            id = R.id.picProgress;
            ProgressBar picProgress = ViewBindings.findChildViewById(rootView, id);
            if (picProgress == null) {
                break missingId;
            }

            id = R.id.preview;
            CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.topLayout;
            FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvLearnMore;
            TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLearnMore == null) {
                break missingId;
            }

            // The cast requires the passed view to be a LinearLayout; any other root type fails
            // here with ClassCastException, even after all six lookups succeeded.
            return new ActivityFaceTrackerBinding((LinearLayout) rootView, cardSnackbar, faceOverlay, picProgress,
                    preview, topLayout, tvLearnMore);
        }
        // getResourceName turns the numeric id into its package:id/name form so the message names
        // the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
