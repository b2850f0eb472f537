/*
 * Connects the attendance_report_each_row layout to typed references for nineteen child views plus
 * its LinearLayout root, so callers can reach each one without their own id lookups. Either
 * inflate overload inflates the layout and hands the root to bind. bind resolves every id in a
 * fixed order, casts the root and builds the instance through the private constructor. A binding
 * exists only once every required view has been found; otherwise bind throws before any object is
 * created. All fields are final and set once, so an instance keeps pointing at the same views for
 * its lifetime.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class AttendanceReportEachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkinTime;

  @NonNull
  public final TextView checkoutTime;

  @NonNull
  public final LinearLayout dateHolder;

  @NonNull
  public final RelativeLayout dayStatusLayout;

  @NonNull
  public final LinearLayout llDeviation;

  /**
   * Not a child lookup: bind assigns the root view itself here, so llItem and getRoot() refer to
   * one object.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llTimeDeviation;

  @NonNull
  public final RelativeLayout rlInDeviation;

  @NonNull
  public final RelativeLayout rlInTimeDeviation;

  @NonNull
  public final RelativeLayout rlOutDeviation;

  @NonNull
  public final RelativeLayout rlOutTimeDeviation;

  @NonNull
  public final TextView statusOfDay;

  @NonNull
  public final LinearLayout timeHolder;

  @NonNull
  public final TextView totalHour;

  @NonNull
  public final TextView tvDayOfMonth;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvInDeviation;

  @NonNull
  public final TextView tvInTimeDeviation;

  @NonNull
  public final TextView tvOutDeviation;

  @NonNull
  public final TextView tvOutTimeDeviation;

  /**
   * Private so that instances come only from bind, which has confirmed every argument is non-null
   * before calling it.
   */
  private AttendanceReportEachRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkinTime, @NonNull TextView checkoutTime,
      @NonNull LinearLayout dateHolder, @NonNull RelativeLayout dayStatusLayout,
      @NonNull LinearLayout llDeviation, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llTimeDeviation, @NonNull RelativeLayout rlInDeviation,
      @NonNull RelativeLayout rlInTimeDeviation, @NonNull RelativeLayout rlOutDeviation,
      @NonNull RelativeLayout rlOutTimeDeviation, @NonNull TextView statusOfDay,
      @NonNull LinearLayout timeHolder, @NonNull TextView totalHour, @NonNull TextView tvDayOfMonth,
      @NonNull TextView tvDayOfWeek, @NonNull TextView tvInDeviation,
      @NonNull TextView tvInTimeDeviation, @NonNull TextView tvOutDeviation,
      @NonNull TextView tvOutTimeDeviation) {
    this.rootView = rootView;
    this.checkinTime = checkinTime;
    this.checkoutTime = checkoutTime;
    this.dateHolder = dateHolder;
    this.dayStatusLayout = dayStatusLayout;
    this.llDeviation = llDeviation;
    this.llItem = llItem;
    this.llTimeDeviation = llTimeDeviation;
    this.rlInDeviation = rlInDeviation;
    this.rlInTimeDeviation = rlInTimeDeviation;
    this.rlOutDeviation = rlOutDeviation;
    this.rlOutTimeDeviation = rlOutTimeDeviation;
    this.statusOfDay = statusOfDay;
    this.timeHolder = timeHolder;
    this.totalHour = totalHour;
    this.tvDayOfMonth = tvDayOfMonth;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvInDeviation = tvInDeviation;
    this.tvInTimeDeviation = tvInTimeDeviation;
    this.tvOutDeviation = tvOutDeviation;
    this.tvOutTimeDeviation = tvOutTimeDeviation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceReportEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceReportEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself rather than the parent, and bind needs
    // that root as its argument.
    View root = inflater.inflate(R.layout.attendance_report_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceReportEachRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkin_time;
      TextView checkinTime = ViewBindings.findChildViewById(rootView, id);
      if (checkinTime == null) {
        break missingId;
      }

      id = R.id.checkout_time;
      TextView checkoutTime = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTime == null) {
        break missingId;
      }

      id = R.id.date_holder;
      LinearLayout dateHolder = ViewBindings.findChildViewById(rootView, id);
      if (dateHolder == null) {
        break missingId;
      }

      id = R.id.day_status_layout;
      RelativeLayout dayStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayStatusLayout == null) {
        break missingId;
      }

      id = R.id.llDeviation;
      LinearLayout llDeviation = ViewBindings.findChildViewById(rootView, id);
      if (llDeviation == null) {
        break missingId;
      }

      // The root itself stands in for llItem; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining ids are checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.llTimeDeviation;
      LinearLayout llTimeDeviation = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDeviation == null) {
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

      id = R.id.rlOutDeviation;
      RelativeLayout rlOutDeviation = ViewBindings.findChildViewById(rootView, id);
      if (rlOutDeviation == null) {
        break missingId;
      }

      id = R.id.rlOutTimeDeviation;
      RelativeLayout rlOutTimeDeviation = ViewBindings.findChildViewById(rootView, id);
      if (rlOutTimeDeviation == null) {
        break missingId;
      }

      id = R.id.status_of_day;
      TextView statusOfDay = ViewBindings.findChildViewById(rootView, id);
      if (statusOfDay == null) {
        break missingId;
      }

      id = R.id.time_holder;
      LinearLayout timeHolder = ViewBindings.findChildViewById(rootView, id);
      if (timeHolder == null) {
        break missingId;
      }

      id = R.id.total_hour;
      TextView totalHour = ViewBindings.findChildViewById(rootView, id);
      if (totalHour == null) {
        break missingId;
      }

      id = R.id.tv_day_of_month;
      TextView tvDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfMonth == null) {
        break missingId;
      }

      id = R.id.tv_day_of_week;
      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tvInDeviation;
      TextView tvInDeviation = ViewBindings.findChildViewById(rootView, id);
      if (tvInDeviation == null) {
        break missingId;
      }

      id = R.id.tvInTimeDeviation;
      TextView tvInTimeDeviation = ViewBindings.findChildViewById(rootView, id);
      if (tvInTimeDeviation == null) {
        break missingId;
      }

      id = R.id.tvOutDeviation;
      TextView tvOutDeviation = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDeviation == null) {
        break missingId;
      }

      id = R.id.tvOutTimeDeviation;
      TextView tvOutTimeDeviation = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTimeDeviation == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every constructor argument is
      // non-null.
      return new AttendanceReportEachRowBinding((LinearLayout) rootView, checkinTime, checkoutTime,
          dateHolder, dayStatusLayout, llDeviation, llItem, llTimeDeviation, rlInDeviation,
          rlInTimeDeviation, rlOutDeviation, rlOutTimeDeviation, statusOfDay, timeHolder, totalHour,
          tvDayOfMonth, tvDayOfWeek, tvInDeviation, tvInTimeDeviation, tvOutDeviation,
          tvOutTimeDeviation);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // string, so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception at bind time rather than as a later null dereference
    // on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
