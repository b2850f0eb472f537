/*
 * Wraps one inflation of the attendance screen. inflate builds the view tree and hands it to bind,
 * which looks up each required id in a fixed order and builds the nested no-connection binding
 * along the way. Only then does bind call the private constructor, so a binding object exists only
 * when every view was found. Callers reach the views through the public final fields and getRoot,
 * and none of these references changes after construction.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds activity_attendance: the toolbar with back and calendar icons, the round check-in button
 * with its status, today's in/out/total times, the settings button and the included no-connection
 * layout as a nested binding. bind throws on the first view that is missing.
 */
public final class ActivityAttendanceBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMarkAttendance;

  @NonNull
  public final ConstraintLayout clAttendanceTime;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final FloatingActionButton fabSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalender;

  /**
   * A binding object rather than a view; its root is the included layout found under the
   * no_connection id.
   */
  @NonNull
  public final ActivityNoInternetConnectionBinding noConnection;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlAttendance;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttendanceNotMark;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTodayInTime;

  @NonNull
  public final TextView tvTodayOutTime;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final View view;

  private ActivityAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMarkAttendance, @NonNull ConstraintLayout clAttendanceTime,
      @NonNull TextView datetime, @NonNull FloatingActionButton fabSetting,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalender,
      @NonNull ActivityNoInternetConnectionBinding noConnection, @NonNull NestedScrollView ns,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlAttendance,
      @NonNull Toolbar toolbar, @NonNull TextView tvAttendanceNotMark, @NonNull TextView tvDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTodayInTime, @NonNull TextView tvTodayOutTime,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTotalTime, @NonNull View view) {
    // Only bind reaches this constructor, after every lookup has succeeded, so none of these
    // fields is ever null.
    this.rootView = rootView;
    this.btnMarkAttendance = btnMarkAttendance;
    this.clAttendanceTime = clAttendanceTime;
    this.datetime = datetime;
    this.fabSetting = fabSetting;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.noConnection = noConnection;
    this.ns = ns;
    this.progressbar = progressbar;
    this.rlAttendance = rlAttendance;
    this.toolbar = toolbar;
    this.tvAttendanceNotMark = tvAttendanceNotMark;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTodayInTime = tvTodayInTime;
    this.tvTodayOutTime = tvTodayOutTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalTime = tvTotalTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned root is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a layout missing an id throws while the view
    // stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after the block still knows which lookup
    // ran last.
    int id;
    // Lookups run top to bottom and the first null one ends them: if tvDate and view were both
    // absent, only tvDate would be reported.
    missingId: {
      id = R.id.btnMarkAttendance;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type, so a view with this id but of another class throws ClassCastException.
      AppCompatButton btnMarkAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAttendance == null) {
        break missingId;
      }

      // Each step sets id before searching, so when a break happens, id always matches the view
      // that was being checked.
      id = R.id.clAttendanceTime;
      ConstraintLayout clAttendanceTime = ViewBindings.findChildViewById(rootView, id);
      if (clAttendanceTime == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.fabSetting;
      FloatingActionButton fabSetting = ViewBindings.findChildViewById(rootView, id);
      if (fabSetting == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.no_connection;
      // The include carries the no_connection id; the views inside it are bound by the nested
      // binding.
      View noConnection = ViewBindings.findChildViewById(rootView, id);
      // A missing include stops bind before the nested binding is attempted.
      if (noConnection == null) {
        break missingId;
      }
      // The nested binding is built here, before ns and the later ids are looked up.
      ActivityNoInternetConnectionBinding binding_noConnection = ActivityNoInternetConnectionBinding.bind(noConnection);

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlAttendance;
      RelativeLayout rlAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rlAttendance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAttendanceNotMark;
      TextView tvAttendanceNotMark = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceNotMark == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTodayInTime;
      TextView tvTodayInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayInTime == null) {
        break missingId;
      }

      id = R.id.tvTodayOutTime;
      TextView tvTodayOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOutTime == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // This is the last of the nineteen lookups; getting past it means every id, the include
      // among them, was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityAttendanceBinding((ConstraintLayout) rootView, btnMarkAttendance,
          clAttendanceTime, datetime, fabSetting, ivBack, ivCalender, binding_noConnection, ns,
          progressbar, rlAttendance, toolbar, tvAttendanceNotMark, tvDate, tvStatus, tvTodayInTime,
          tvTodayOutTime, tvToolbarTitle, tvTotalTime, view);
    }
    // Reached only through a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, such as com.mivovo.iris:id/tvDate, rather than the bare
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
