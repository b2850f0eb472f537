/*
 * Gives typed access to the camera-preview layout's two buttons, its image view and its linear
 * layout under a ConstraintLayout root. inflate builds the tree and passes the root to bind. bind
 * looks up each child, stops at the first absent one, and otherwise builds the binding.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class ActivityCameraPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnOK;

    @NonNull
    public final AppCompatButton btnRetry;

    @NonNull
    public final ImageView ivCaptureImage;

    @NonNull
    public final LinearLayout llCapture;

    private ActivityCameraPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnOK,
            @NonNull AppCompatButton btnRetry, @NonNull ImageView ivCaptureImage, @NonNull LinearLayout llCapture) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.btnRetry = btnRetry;
        this.ivCaptureImage = ivCaptureImage;
        this.llCapture = llCapture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards so that bind receives the layout root, not the
        // parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_camera_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraPreviewBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Lookups search only beneath rootView, in this order. A tree without btnRetry fails
            // with btnRetry's id even if later views are also missing.
            id = R.id.btnOK;
            AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, id);
            if (btnOK == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.ivCaptureImage;
            ImageView ivCaptureImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCaptureImage == null) {
                break missingId;
            }

            id = R.id.llCapture;
            LinearLayout llCapture = ViewBindings.findChildViewById(rootView, id);
            if (llCapture == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException rather
            // than the missing-view error.
            return new ActivityCameraPreviewBinding((ConstraintLayout) rootView, btnOK, btnRetry, ivCaptureImage,
                    llCapture);
        }
        // Turns the last assigned id into its resource name, so the message reads like
        // id/llCapture instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
