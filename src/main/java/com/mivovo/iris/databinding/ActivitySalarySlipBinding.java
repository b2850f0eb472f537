/*
 * Turns the activity_salary_slip layout into typed references to its toolbar, back icon, scroll
 * container, divider view and download button. inflate() always inflates detached, attaches to the
 * parent only when asked, and passes the root to bind(). bind() resolves the five children in a
 * fixed order and stops at the first missing one, so the exception names only that id. The binding
 * only holds references; it sets no listeners, text or content.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

/**
 * Binds activity_salary_slip: the toolbar with its back icon, the scroll content with its divider
 * and the download button.
 */
public final class ActivitySalarySlipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDownloadSalarySlip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  private ActivitySalarySlipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDownloadSalarySlip, @NonNull ImageView ivBack,
      @NonNull NestedScrollView ns, @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.btnDownloadSalarySlip = btnDownloadSalarySlip;
    this.ivBack = ivBack;
    this.ns = ns;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalarySlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalarySlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent, which the
    // ConstraintLayout cast in bind() relies on.
    View root = inflater.inflate(R.layout.activity_salary_slip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalarySlipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view not found.
    // For example, if ns is absent, the button and ivBack were already found and id equals
    // R.id.ns.
    missingId: {
      id = R.id.btnDownloadSalarySlip;
      AppCompatButton btnDownloadSalarySlip = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadSalarySlip == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.view;
      // Looked up as a plain View, so a view of any type with this id satisfies the binding.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySalarySlipBinding((ConstraintLayout) rootView, btnDownloadSalarySlip,
          ivBack, ns, toolbar, view);
    }
    // id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException rather than returned as null, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
