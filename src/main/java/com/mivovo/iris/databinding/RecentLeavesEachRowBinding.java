/*
 * Gives typed access to the views of one recent_leaves_each_row item: a status image, five text
 * views and a plain View, under a ConstraintLayout root. inflate builds the row from that layout
 * and passes its root to bind. bind resolves the seven children by id in turn and creates the
 * binding only when all are found. The field names are camel-case forms of the snake_case ids,
 * such as tvAppliedOn for tv_applied_on.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class RecentLeavesEachRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLeaveStatus;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvAppliedOn;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNoOfDays;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final View view2;

  private RecentLeavesEachRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLeaveStatus, @NonNull TextView textView18,
      @NonNull TextView tvAppliedOn, @NonNull TextView tvFrom, @NonNull TextView tvNoOfDays,
      @NonNull TextView tvTo, @NonNull View view2) {
    this.rootView = rootView;
    this.imgLeaveStatus = imgLeaveStatus;
    this.textView18 = textView18;
    this.tvAppliedOn = tvAppliedOn;
    this.tvFrom = tvFrom;
    this.tvNoOfDays = tvNoOfDays;
    this.tvTo = tvTo;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentLeavesEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentLeavesEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false so the call returns the row root; a parent still
    // lends its layout parameters.
    View root = inflater.inflate(R.layout.recent_leaves_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentLeavesEachRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup; breaking out of this block skips the constructor and leaves
    // id on the view that failed.
    missingId: {
      id = R.id.img_leave_status;
      ImageView imgLeaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgLeaveStatus == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_applied_on;
      TextView tvAppliedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedOn == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_no_of_days;
      TextView tvNoOfDays = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfDays == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.view2;
      // Looked up as a plain View, so any view type with this id is accepted.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecentLeavesEachRowBinding((ConstraintLayout) rootView, imgLeaveStatus, textView18,
          tvAppliedOn, tvFrom, tvNoOfDays, tvTo, view2);
    }
    // For example, if tv_no_of_days is absent, id still equals R.id.tv_no_of_days and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
