/*
 * Binds the views of the activity_forgot_password layout to typed fields, one field per id that
 * bind resolves. The inflate overloads inflate the layout, optionally add it to a parent, and hand
 * the root to bind. bind checks seventeen ids in one fixed order and builds the binding only if
 * every lookup returns a view. On the first missing id it stops and throws a NullPointerException
 * naming that id. The private constructor is reached only through bind, so callers can rely on
 * every public field being non-null.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
    /**
     * The layout's root ConstraintLayout, filled by casting the view given to bind and returned by
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnResetPassword;

    /**
     * A second ConstraintLayout found under the root by the id cl; it is a separate object from
     * rootView, so code that needs the top of the hierarchy should use getRoot instead.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final Guideline guidelineShapeForgot1;

    @NonNull
    public final Guideline guidelineShapeForgot2;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llShape1;

    @NonNull
    public final LinearLayout llShape2;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvGuideline;

    @NonNull
    public final TextView tvOtp;

    @NonNull
    public final TextView tvPowerBy;

    @NonNull
    public final TextView tvResetPassword;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Typed as plain View, so bind accepts any view class carrying this id, but callers get no
     * widget-specific methods without their own cast.
     */
    @NonNull
    public final View view;

    /**
     * Only assigns references; the non-null checks all happen in bind before this runs, and the
     * parameter order must match the argument order bind passes.
     */
    private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnResetPassword, @NonNull ConstraintLayout cl, @NonNull EditText etEmail,
            @NonNull Guideline guidelineShapeForgot1, @NonNull Guideline guidelineShapeForgot2, @NonNull ImageView ivBack,
            @NonNull LinearLayout llBack, @NonNull LinearLayout llShape1, @NonNull LinearLayout llShape2,
            @NonNull Toolbar toolbar, @NonNull TextView tvCompanyName, @NonNull TextView tvGuideline,
            @NonNull TextView tvOtp, @NonNull TextView tvPowerBy, @NonNull TextView tvResetPassword,
            @NonNull TextView tvToolbarTitle, @NonNull View view) {
        this.rootView = rootView;
        this.btnResetPassword = btnResetPassword;
        this.cl = cl;
        this.etEmail = etEmail;
        this.guidelineShapeForgot1 = guidelineShapeForgot1;
        this.guidelineShapeForgot2 = guidelineShapeForgot2;
        this.ivBack = ivBack;
        this.llBack = llBack;
        this.llShape1 = llShape1;
        this.llShape2 = llShape2;
        this.toolbar = toolbar;
        this.tvCompanyName = tvCompanyName;
        this.tvGuideline = tvGuideline;
        this.tvOtp = tvOtp;
        this.tvPowerBy = tvPowerBy;
        this.tvResetPassword = tvResetPassword;
        this.tvToolbarTitle = tvToolbarTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached hierarchy with no parent-derived layout params; attach it yourself
        // or use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets attach false while still receiving parent for layout params.
        // Adding the view by hand keeps the returned root as the inflated layout itself, which
        // bind then casts. When attachToParent is true, parent must be non-null, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Any break leaves the block with id set to the lookup that failed. For example, if tvOtp
        // is missing, the first twelve lookups succeed, id ends as R.id.tvOtp, and the last four
        // ids are never searched. Reordering these steps changes which id is reported when several
        // views are absent at once.
        missingId: {
            id = R.id.btnResetPassword;
            AppCompatButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnResetPassword == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.etEmail;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            // Guidelines are looked up like any other child; if one is removed from the layout,
            // bind fails at this step even though nothing else may read it.
            id = R.id.guidelineShapeForgot1;
            Guideline guidelineShapeForgot1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineShapeForgot1 == null) {
                break missingId;
            }

            id = R.id.guidelineShapeForgot2;
            Guideline guidelineShapeForgot2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineShapeForgot2 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llBack;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.llShape1;
            LinearLayout llShape1 = ViewBindings.findChildViewById(rootView, id);
            if (llShape1 == null) {
                break missingId;
            }

            id = R.id.llShape2;
            LinearLayout llShape2 = ViewBindings.findChildViewById(rootView, id);
            if (llShape2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCompanyName;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tvGuideline;
            TextView tvGuideline = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideline == null) {
                break missingId;
            }

            id = R.id.tvOtp;
            TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
            if (tvOtp == null) {
                break missingId;
            }

            id = R.id.tvPowerBy;
            TextView tvPowerBy = ViewBindings.findChildViewById(rootView, id);
            if (tvPowerBy == null) {
                break missingId;
            }

            id = R.id.tvResetPassword;
            TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvResetPassword == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The last check; with the View type any widget carrying this id satisfies it, so only
            // a missing id, not a different class, makes it fail.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; the cast still needs the passed
            // root to be a ConstraintLayout, or it throws ClassCastException here.
            return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnResetPassword, cl, etEmail,
                    guidelineShapeForgot1, guidelineShapeForgot2, ivBack, llBack, llShape1, llShape2, toolbar,
                    tvCompanyName, tvGuideline, tvOtp, tvPowerBy, tvResetPassword, tvToolbarTitle, view);
        }
        // Runs only after a break, converting the numeric id into its package:id/name resource
        // name so the exception message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
