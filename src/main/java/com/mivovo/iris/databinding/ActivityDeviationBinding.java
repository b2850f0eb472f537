/*
 * Holds typed references to every view in the deviation layout, from the toolbar and back button
 * through the check-in and check-out text fields to the map and image views. Construction always
 * runs through bind: the inflate overloads create the tree and pass its root there. bind resolves
 * each child by id, in the order the fields are declared, before calling the private constructor.
 * If any child is absent the whole bind fails, so code holding a binding can use every field
 * without null checks.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class ActivityDeviationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btnCancel and btnRetry are bound to the underscore ids btn_cancel and btn_retry, not to ids
     * spelled like the fields.
     */
    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnRetry;

    /**
     * A nested ConstraintLayout found by id, a different object from the root.
     */
    @NonNull
    public final ConstraintLayout clAttendance;

    @NonNull
    public final ConstraintLayout clNoConnection;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBottomLogo;

    @NonNull
    public final ImageView ivCheckinImage;

    @NonNull
    public final ImageView ivMap;

    /**
     * Bound to R.id.no_connection, which is a separate id from the one behind clNoConnection; bind
     * requires both.
     */
    @NonNull
    public final LinearLayout noConnection;

    @NonNull
    public final NestedScrollView ns;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAttendanceDate;

    @NonNull
    public final TextView tvAttendanceStatus;

    @NonNull
    public final TextView tvAttendanceStatusLabel;

    @NonNull
    public final TextView tvCheckAddress;

    @NonNull
    public final TextView tvCheckInLabel;

    @NonNull
    public final TextView tvCheckInLatLng;

    @NonNull
    public final TextView tvCheckInLocation;

    @NonNull
    public final TextView tvCheckOutLabel;

    @NonNull
    public final TextView tvCheckOutLocation;

    @NonNull
    public final TextView tvCheckOutTime;

    @NonNull
    public final TextView tvCheckinTime;

    @NonNull
    public final TextView tvDeviationStatus;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Declared as plain View, so any view type under R.id.view satisfies bind.
     */
    @NonNull
    public final View view;

    /**
     * Private and reached only from bind after all lookups succeed. The argument order must match
     * the call in bind: many parameters share the TextView type, so a swapped pair would still
     * compile but bind the wrong views.
     */
    private ActivityDeviationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCancel,
            @NonNull AppCompatButton btnRetry, @NonNull ConstraintLayout clAttendance,
            @NonNull ConstraintLayout clNoConnection, @NonNull Guideline guideline, @NonNull ImageView ivBack,
            @NonNull ImageView ivBottomLogo, @NonNull ImageView ivCheckinImage, @NonNull ImageView ivMap,
            @NonNull LinearLayout noConnection, @NonNull NestedScrollView ns, @NonNull Toolbar toolbar,
            @NonNull TextView tvAttendanceDate, @NonNull TextView tvAttendanceStatus,
            @NonNull TextView tvAttendanceStatusLabel, @NonNull TextView tvCheckAddress,
            @NonNull TextView tvCheckInLabel, @NonNull TextView tvCheckInLatLng, @NonNull TextView tvCheckInLocation,
            @NonNull TextView tvCheckOutLabel, @NonNull TextView tvCheckOutLocation, @NonNull TextView tvCheckOutTime,
            @NonNull TextView tvCheckinTime, @NonNull TextView tvDeviationStatus, @NonNull TextView tvToolbarTitle,
            @NonNull View view) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRetry = btnRetry;
        this.clAttendance = clAttendance;
        this.clNoConnection = clNoConnection;
        this.guideline = guideline;
        this.ivBack = ivBack;
        this.ivBottomLogo = ivBottomLogo;
        this.ivCheckinImage = ivCheckinImage;
        this.ivMap = ivMap;
        this.noConnection = noConnection;
        this.ns = ns;
        this.toolbar = toolbar;
        this.tvAttendanceDate = tvAttendanceDate;
        this.tvAttendanceStatus = tvAttendanceStatus;
        this.tvAttendanceStatusLabel = tvAttendanceStatusLabel;
        this.tvCheckAddress = tvCheckAddress;
        this.tvCheckInLabel = tvCheckInLabel;
        this.tvCheckInLatLng = tvCheckInLatLng;
        this.tvCheckInLocation = tvCheckInLocation;
        this.tvCheckOutLabel = tvCheckOutLabel;
        this.tvCheckOutLocation = tvCheckOutLocation;
        this.tvCheckOutTime = tvCheckOutTime;
        this.tvCheckinTime = tvCheckinTime;
        this.tvDeviationStatus = tvDeviationStatus;
        this.tvToolbarTitle = tvToolbarTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout_* attributes are dropped. Callers needing
        // them should use the three-argument form with a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater create LayoutParams for that parent
        // while still returning the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.activity_deviation, parent, false);
        // Attachment happens here instead, so parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree built from activity_deviation, whether made by inflate or elsewhere. Each
     * findChildViewById call searches below rootView and returns null when nothing matches. The
     * result is cast to the variable's type, so a view of the wrong class throws
     * ClassCastException rather than taking the missing-view path.
     */
    @NonNull
    public static ActivityDeviationBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Lookups follow field order and the first failure ends the block. A layout missing
            // both ivMap and toolbar therefore reports only ivMap.
            id = R.id.btn_cancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_retry;
            AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.clAttendance;
            ConstraintLayout clAttendance = ViewBindings.findChildViewById(rootView, id);
            if (clAttendance == null) {
                break missingId;
            }

            // clNoConnection and the no_connection view looked up later are two different ids,
            // both required.
            id = R.id.clNoConnection;
            ConstraintLayout clNoConnection = ViewBindings.findChildViewById(rootView, id);
            if (clNoConnection == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBottomLogo;
            ImageView ivBottomLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomLogo == null) {
                break missingId;
            }

            id = R.id.ivCheckinImage;
            ImageView ivCheckinImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckinImage == null) {
                break missingId;
            }

            id = R.id.ivMap;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.no_connection;
            LinearLayout noConnection = ViewBindings.findChildViewById(rootView, id);
            if (noConnection == null) {
                break missingId;
            }

            id = R.id.ns;
            NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
            if (ns == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAttendanceDate;
            TextView tvAttendanceDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendanceDate == null) {
                break missingId;
            }

            id = R.id.tvAttendanceStatus;
            TextView tvAttendanceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendanceStatus == null) {
                break missingId;
            }

            id = R.id.tvAttendanceStatusLabel;
            TextView tvAttendanceStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendanceStatusLabel == null) {
                break missingId;
            }

            id = R.id.tvCheckAddress;
            TextView tvCheckAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckAddress == null) {
                break missingId;
            }

            id = R.id.tvCheckInLabel;
            TextView tvCheckInLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckInLabel == null) {
                break missingId;
            }

            id = R.id.tvCheckInLatLng;
            TextView tvCheckInLatLng = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckInLatLng == null) {
                break missingId;
            }

            id = R.id.tvCheckInLocation;
            TextView tvCheckInLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckInLocation == null) {
                break missingId;
            }

            id = R.id.tvCheckOutLabel;
            TextView tvCheckOutLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckOutLabel == null) {
                break missingId;
            }

            id = R.id.tvCheckOutLocation;
            TextView tvCheckOutLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckOutLocation == null) {
                break missingId;
            }

            id = R.id.tvCheckOutTime;
            TextView tvCheckOutTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckOutTime == null) {
                break missingId;
            }

            id = R.id.tvCheckinTime;
            TextView tvCheckinTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckinTime == null) {
                break missingId;
            }

            id = R.id.tvDeviationStatus;
            TextView tvDeviationStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviationStatus == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // The last check; passing it means every child exists.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Here the root cast comes only after all lookups. A wrong root type therefore
            // surfaces as ClassCastException only once every child has been found.
            return new ActivityDeviationBinding((ConstraintLayout) rootView, btnCancel, btnRetry, clAttendance,
                    clNoConnection, guideline, ivBack, ivBottomLogo, ivCheckinImage, ivMap, noConnection, ns, toolbar,
                    tvAttendanceDate, tvAttendanceStatus, tvAttendanceStatusLabel, tvCheckAddress, tvCheckInLabel,
                    tvCheckInLatLng, tvCheckInLocation, tvCheckOutLabel, tvCheckOutLocation, tvCheckOutTime,
                    tvCheckinTime, tvDeviationStatus, tvToolbarTitle, view);
        }
        // Reached only through a break, so id still holds the failing lookup's id. getResourceName
        // turns it into its package:type/entry name, for example one ending in id/tvCheckOutTime.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never half-built: callers get either a complete object or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
