/*
 * Binds the activity_add_regularized layout, a form of text inputs, titles, a toolbar and an apply
 * button, to typed fields. The inflate methods build the tree and pass it to bind, which may also
 * be called on an existing tree. bind fetches every required child by id in a fixed order and
 * stops at the first absent one, throwing a NullPointerException that names it. Instances exist
 * only through bind, so no field of a binding is ever null.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityAddRegularizedBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts its argument to ConstraintLayout, so a
   * root of another type throws ClassCastException once all the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  /**
   * Input fields are typed EditText. findChildViewById returns a generic type, so a view of
   * another class under the same id passes the null check but fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final EditText etInTime;

  @NonNull
  public final EditText etOutTime;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRegularizeCheckInTime;

  @NonNull
  public final EditText etRegularizeCheckOutTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInTimeTitle;

  @NonNull
  public final TextView tvOutTimeTitle;

  @NonNull
  public final TextView tvReason;

  /**
   * Bound as an EditText, and bind looks it up with that type, so if the layout declared this id
   * as a plain TextView, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final EditText tvRegularizeDate;

  @NonNull
  public final TextView tvRegularizedCheckinTimeTitle;

  @NonNull
  public final TextView tvRegularizedCheckoutTimeTitle;

  @NonNull
  public final TextView tvRegularizedDateTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is its only caller and passes views already checked for null, in the same order
   * as the fields.
   */
  private ActivityAddRegularizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull EditText etInTime, @NonNull EditText etOutTime,
      @NonNull EditText etReason, @NonNull EditText etRegularizeCheckInTime,
      @NonNull EditText etRegularizeCheckOutTime, @NonNull ImageView ivBack,
      @NonNull NestedScrollView ns, @NonNull Toolbar toolbar, @NonNull TextView tvInTimeTitle,
      @NonNull TextView tvOutTimeTitle, @NonNull TextView tvReason,
      @NonNull EditText tvRegularizeDate, @NonNull TextView tvRegularizedCheckinTimeTitle,
      @NonNull TextView tvRegularizedCheckoutTimeTitle, @NonNull TextView tvRegularizedDateTitle,
      @NonNull TextView tvToolbarTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etInTime = etInTime;
    this.etOutTime = etOutTime;
    this.etReason = etReason;
    this.etRegularizeCheckInTime = etRegularizeCheckInTime;
    this.etRegularizeCheckOutTime = etRegularizeCheckOutTime;
    this.ivBack = ivBack;
    this.ns = ns;
    this.toolbar = toolbar;
    this.tvInTimeTitle = tvInTimeTitle;
    this.tvOutTimeTitle = tvOutTimeTitle;
    this.tvReason = tvReason;
    this.tvRegularizeDate = tvRegularizeDate;
    this.tvRegularizedCheckinTimeTitle = tvRegularizedCheckinTimeTitle;
    this.tvRegularizedCheckoutTimeTitle = tvRegularizedCheckoutTimeTitle;
    this.tvRegularizedDateTitle = tvRegularizedDateTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRegularizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the caller then places getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRegularizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. A non-null parent still supplies
    // layout params for the root, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_add_regularized, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRegularizedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Each of the eighteen lookups overwrites id before searching, so after a break id holds the
      // view that failed. With etReason and tvReason both absent, etReason is checked first and is
      // the one reported.
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.etInTime;
      EditText etInTime = ViewBindings.findChildViewById(rootView, id);
      if (etInTime == null) {
        break missingId;
      }

      id = R.id.etOutTime;
      EditText etOutTime = ViewBindings.findChildViewById(rootView, id);
      if (etOutTime == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etRegularizeCheckInTime;
      EditText etRegularizeCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (etRegularizeCheckInTime == null) {
        break missingId;
      }

      id = R.id.etRegularizeCheckOutTime;
      EditText etRegularizeCheckOutTime = ViewBindings.findChildViewById(rootView, id);
      if (etRegularizeCheckOutTime == null) {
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

      id = R.id.tvInTimeTitle;
      TextView tvInTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvOutTimeTitle;
      TextView tvOutTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRegularizeDate;
      EditText tvRegularizeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularizeDate == null) {
        break missingId;
      }

      id = R.id.tvRegularizedCheckinTimeTitle;
      TextView tvRegularizedCheckinTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularizedCheckinTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvRegularizedCheckoutTimeTitle;
      TextView tvRegularizedCheckoutTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularizedCheckoutTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvRegularizedDateTitle;
      TextView tvRegularizedDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularizedDateTitle == null) {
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

      // Reached only after all eighteen lookups have returned a view.
      return new ActivityAddRegularizedBinding((ConstraintLayout) rootView, btnApply, etInTime,
          etOutTime, etReason, etRegularizeCheckInTime, etRegularizeCheckOutTime, ivBack, ns,
          toolbar, tvInTimeTitle, tvOutTimeTitle, tvReason, tvRegularizeDate,
          tvRegularizedCheckinTimeTitle, tvRegularizedCheckoutTimeTitle, tvRegularizedDateTitle,
          tvToolbarTitle, view);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the exception
    // text identifies the view in the layout rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
