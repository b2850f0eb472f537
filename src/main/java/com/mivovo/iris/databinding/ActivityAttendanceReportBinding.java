/*
 * Wraps the attendance-report layout so callers get typed references to its views instead of
 * repeated id lookups. Both inflate overloads build the tree and end in bind, and a caller holding
 * an already inflated tree can call bind directly. bind checks each required child in a fixed
 * order and casts the root to ConstraintLayout. It then hands everything to the private
 * constructor, so a binding exists only when every field points at a view. Nothing is looked up
 * again afterwards: the fields keep the views found at bind time.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivityAttendanceReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCalendarView calenderViewAttReport;

    /**
     * Not found by id: bind assigns the root itself here, so this is always the same object as
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout clReportTop;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHoliday;

    @NonNull
    public final LinearLayout noConnection;

    @NonNull
    public final NestedScrollView ns;

    @NonNull
    public final RecyclerView recyclerviewAttendanceReport;

    @NonNull
    public final RelativeLayout rlInDeviation;

    @NonNull
    public final RelativeLayout rlInTimeDeviation;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAttendanceReport;

    @NonNull
    public final TextView tvInDeviation;

    @NonNull
    public final TextView tvTimeInDeviation;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Declared as plain View, so any view type carrying R.id.view satisfies bind.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityAttendanceReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCalendarView calenderViewAttReport, @NonNull ConstraintLayout clReportTop,
            @NonNull Guideline guideline3, @NonNull ImageView ivBack, @NonNull ImageView ivHoliday,
            @NonNull LinearLayout noConnection, @NonNull NestedScrollView ns,
            @NonNull RecyclerView recyclerviewAttendanceReport, @NonNull RelativeLayout rlInDeviation,
            @NonNull RelativeLayout rlInTimeDeviation, @NonNull Toolbar toolbar,
            @NonNull TextView tvAttendanceReport, @NonNull TextView tvInDeviation,
            @NonNull TextView tvTimeInDeviation, @NonNull TextView tvToolbarTitle, @NonNull View view) {
        this.rootView = rootView;
        this.calenderViewAttReport = calenderViewAttReport;
        this.clReportTop = clReportTop;
        this.guideline3 = guideline3;
        this.ivBack = ivBack;
        this.ivHoliday = ivHoliday;
        this.noConnection = noConnection;
        this.ns = ns;
        this.recyclerviewAttendanceReport = recyclerviewAttendanceReport;
        this.rlInDeviation = rlInDeviation;
        this.rlInTimeDeviation = rlInTimeDeviation;
        this.toolbar = toolbar;
        this.tvAttendanceReport = tvAttendanceReport;
        this.tvInDeviation = tvInDeviation;
        this.tvTimeInDeviation = tvTimeInDeviation;
        this.tvToolbarTitle = tvToolbarTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's XML layout_* attributes have no parent to turn them into
     * LayoutParams and are dropped; use the three-argument form to keep them.
     */
    @NonNull
    public static ActivityAttendanceReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAttendanceReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never asks the inflater to attach, because attaching would make it return the parent
        // rather than the layout root that bind needs. A non-null parent still lets the inflater
        // build matching LayoutParams.
        View root = inflater.inflate(R.layout.activity_attendance_report, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, including one inflated elsewhere.
     * findChildViewById searches only beneath rootView, so the root must be a ViewGroup holding
     * these ids. Each result is cast to the variable's declared type, so a view of another class
     * under a matching id throws ClassCastException instead of taking the missing-view path.
     */
    @NonNull
    public static ActivityAttendanceReportBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Checks run in this order and the first failure wins. For example, if
            // calenderViewAttReport and guideline3 exist but ivBack does not, id is left at
            // R.id.ivBack and the message names ivBack.
            id = R.id.calenderViewAttReport;
            MaterialCalendarView calenderViewAttReport = ViewBindings.findChildViewById(rootView, id);
            if (calenderViewAttReport == null) {
                break missingId;
            }

            // This cast runs before the remaining children are checked. A root that is not a
            // ConstraintLayout therefore throws ClassCastException here, ahead of any missing-view
            // error.
            ConstraintLayout clReportTop = (ConstraintLayout) rootView;

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivHoliday;
            ImageView ivHoliday = ViewBindings.findChildViewById(rootView, id);
            if (ivHoliday == null) {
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

            id = R.id.recyclerviewAttendanceReport;
            RecyclerView recyclerviewAttendanceReport = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewAttendanceReport == null) {
                break missingId;
            }

            id = R.id.rlInDeviation;
            RelativeLayout rlInDeviation = ViewBindings.findChildViewById(rootView, id);
            if (rlInDeviation == null) {
                break missingId;
            }

            id = R.id.rlInTimeDeviation;
            RelativeLayout rlInTimeDeviation = ViewBindings.findChildViewById(rootView, id);
            if (rlInTimeDeviation == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAttendanceReport;
            TextView tvAttendanceReport = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendanceReport == null) {
                break missingId;
            }

            id = R.id.tvInDeviation;
            TextView tvInDeviation = ViewBindings.findChildViewById(rootView, id);
            if (tvInDeviation == null) {
                break missingId;
            }

            id = R.id.tvTimeInDeviation;
            TextView tvTimeInDeviation = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeInDeviation == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, so all @NonNull fields hold real
            // references.
            return new ActivityAttendanceReportBinding((ConstraintLayout) rootView, calenderViewAttReport, clReportTop,
                    guideline3, ivBack, ivHoliday, noConnection, ns, recyclerviewAttendanceReport, rlInDeviation,
                    rlInTimeDeviation, toolbar, tvAttendanceReport, tvInDeviation, tvTimeInDeviation, tvToolbarTitle,
                    view);
        }
        // getResourceName yields the package:type/entry form, for example one ending in
        // id/ivHoliday, so the message names the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: the caller gets either a complete object or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
