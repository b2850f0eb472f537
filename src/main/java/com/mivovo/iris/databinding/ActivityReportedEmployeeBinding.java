/*
 * Turns the activity_reported_employee layout into typed view references. inflate() builds the
 * view tree detached, adds it to the parent only on request, then hands it to bind(), which looks
 * up each required child by id and throws as soon as one is absent.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

/**
 * Binds activity_reported_employee: the back icon and the container that receives the reported
 * employees fragment.
 */
public final class ActivityReportedEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivBack;

  private ActivityReportedEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportedEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportedEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root rather than the parent, which the
    // LinearLayout cast in bind() relies on.
    View root = inflater.inflate(R.layout.activity_reported_employee, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportedEmployeeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, and id records which lookup
    // was running when it failed.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityReportedEmployeeBinding((LinearLayout) rootView, frameContainer, ivBack);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
