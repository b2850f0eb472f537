/*
 * Gives typed access to the full-profile screen. Both inflate calls end in bind, which resolves
 * all 21 view ids one after another and passes them, with the root, to the private constructor. A
 * layout that lacks any of them yields no object; bind throws instead. The fields are final and
 * set once, so a binding always refers to the one tree it was built from and never looks a view up
 * again.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

/**
 * Binds activity_full_profile: the toolbar with its back icon, the scroll divider and one value
 * TextView per profile field. Every field is required.
 */
public final class ActivityFullProfileBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ConstraintLayout, the type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAadhar;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCurrentAddress;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDoj;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmpCode;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvManagerEmail;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerNumberNumber;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvPanCard;

  @NonNull
  public final TextView tvPermanentAddress;

  @NonNull
  public final View view;

  /**
   * Parameter order matches the field order and the order in which bind passes values, so adding a
   * field means editing all three places.
   */
  private ActivityFullProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull NestedScrollView ns, @NonNull Toolbar toolbar, @NonNull TextView tvAadhar,
      @NonNull TextView tvBranch, @NonNull TextView tvCurrentAddress, @NonNull TextView tvDeptName,
      @NonNull TextView tvDesignation, @NonNull TextView tvDob, @NonNull TextView tvDoj,
      @NonNull TextView tvEmail, @NonNull TextView tvEmpCode, @NonNull TextView tvFirstName,
      @NonNull TextView tvGender, @NonNull TextView tvManagerEmail, @NonNull TextView tvManagerName,
      @NonNull TextView tvManagerNumberNumber, @NonNull TextView tvMobileNo,
      @NonNull TextView tvPanCard, @NonNull TextView tvPermanentAddress, @NonNull View view) {
    // Plain assignment; bind has already checked each argument, so the @NonNull annotations hold.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ns = ns;
    this.toolbar = toolbar;
    this.tvAadhar = tvAadhar;
    this.tvBranch = tvBranch;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvDeptName = tvDeptName;
    this.tvDesignation = tvDesignation;
    this.tvDob = tvDob;
    this.tvDoj = tvDoj;
    this.tvEmail = tvEmail;
    this.tvEmpCode = tvEmpCode;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvManagerEmail = tvManagerEmail;
    this.tvManagerName = tvManagerName;
    this.tvManagerNumberNumber = tvManagerNumberNumber;
    this.tvMobileNo = tvMobileNo;
    this.tvPanCard = tvPanCard;
    this.tvPermanentAddress = tvPermanentAddress;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that bind received; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivityFullProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout params
    // for the root without adding it.
    View root = inflater.inflate(R.layout.activity_full_profile, parent, false);
    // With a true flag, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a view added above stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFullProfileBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was not found.
    int id;
    // There are 21 lookups in field order, and the first null exits the block and skips all later
    // ones; for example, a layout without tvDob is rejected before tvDoj is searched.
    missingId: {
      id = R.id.ivBack;
      // The returned type is inferred from the variable, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ns;
      // ns must be the androidx NestedScrollView, not a plain ScrollView, or the cast fails.
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // bind only looks the TextViews up and sets no text, so each one starts with whatever the
      // layout defines.
      id = R.id.tvAadhar;
      TextView tvAadhar = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhar == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvCurrentAddress;
      TextView tvCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvDoj;
      TextView tvDoj = ViewBindings.findChildViewById(rootView, id);
      if (tvDoj == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmpCode;
      TextView tvEmpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpCode == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvManagerEmail;
      TextView tvManagerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerEmail == null) {
        break missingId;
      }

      id = R.id.tvManagerName;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tvManagerNumberNumber;
      TextView tvManagerNumberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerNumberNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvPanCard;
      TextView tvPanCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPanCard == null) {
        break missingId;
      }

      id = R.id.tvPermanentAddress;
      TextView tvPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentAddress == null) {
        break missingId;
      }

      // view is a plain View, so any view class with this id passes.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityFullProfileBinding((ConstraintLayout) rootView, ivBack, ns, toolbar,
          tvAadhar, tvBranch, tvCurrentAddress, tvDeptName, tvDesignation, tvDob, tvDoj, tvEmail,
          tvEmpCode, tvFirstName, tvGender, tvManagerEmail, tvManagerName, tvManagerNumberNumber,
          tvMobileNo, tvPanCard, tvPermanentAddress, view);
    }
    // The message names the first id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, for example with the message Missing required view with ID:
    // com.mivovo.iris:id/tvDob.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
