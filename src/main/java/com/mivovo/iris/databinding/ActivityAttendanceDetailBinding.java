/*
 * Holds typed references to the views of the attendance detail layout so calling code can read and
 * change them without repeated lookups. A caller gets an instance from inflate, which builds the
 * hierarchy from the layout resource and then binds it, or from bind, for a hierarchy that already
 * exists. bind looks up each required view by ID in a fixed order and stops at the first one that
 * is absent, throwing with that ID's resource name. Otherwise it passes every found view to the
 * private constructor, which stores them in public final fields. getRoot hands back the top-level
 * ConstraintLayout to use as the screen's content.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityAttendanceDetailBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another type fails there with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final MaterialCardView cardAttendance;

  @NonNull
  public final MaterialCardView cardCheckIn;

  @NonNull
  public final MaterialCardView cardCheckOut;

  @NonNull
  public final ConstraintLayout clNoConnection;

  /**
   * A Guideline only positions constraints for other views and draws nothing, but it is bound and
   * checked like any other view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomLogo;

  @NonNull
  public final ImageView ivCheckinImage;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RelativeLayout rlInDeviation;

  @NonNull
  public final RelativeLayout rlInLocationDeviation;

  @NonNull
  public final RelativeLayout rlOutDeviation;

  @NonNull
  public final RelativeLayout rlOutLocationDeviation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttendanceDate;

  @NonNull
  public final TextView tvAttendanceStatus;

  @NonNull
  public final TextView tvAttendanceStatusLabel;

  @NonNull
  public final TextView tvCheckInAddress;

  @NonNull
  public final TextView tvCheckInAddressLabel;

  @NonNull
  public final TextView tvCheckInLabel;

  @NonNull
  public final TextView tvCheckInMap;

  @NonNull
  public final TextView tvCheckOutAddress;

  @NonNull
  public final TextView tvCheckOutAddressLabel;

  @NonNull
  public final TextView tvCheckOutLabel;

  @NonNull
  public final TextView tvCheckOutMap;

  @NonNull
  public final TextView tvCheckOutTime;

  @NonNull
  public final TextView tvCheckinTime;

  @NonNull
  public final TextView tvInDeviation;

  @NonNull
  public final TextView tvInLocationDeviation;

  @NonNull
  public final TextView tvOutDeviation;

  @NonNull
  public final TextView tvOutLocationDeviation;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Declared as plain View, so any view class carrying the ID view satisfies this field and its
   * lookup cannot fail on type.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null before it arrives here.
   */
  private ActivityAttendanceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnRetry,
      @NonNull MaterialCardView cardAttendance, @NonNull MaterialCardView cardCheckIn,
      @NonNull MaterialCardView cardCheckOut, @NonNull ConstraintLayout clNoConnection,
      @NonNull Guideline guideline, @NonNull ImageView ivBack, @NonNull ImageView ivBottomLogo,
      @NonNull ImageView ivCheckinImage, @NonNull LinearLayout noConnection,
      @NonNull NestedScrollView ns, @NonNull RelativeLayout rlInDeviation,
      @NonNull RelativeLayout rlInLocationDeviation, @NonNull RelativeLayout rlOutDeviation,
      @NonNull RelativeLayout rlOutLocationDeviation, @NonNull Toolbar toolbar,
      @NonNull TextView tvAttendanceDate, @NonNull TextView tvAttendanceStatus,
      @NonNull TextView tvAttendanceStatusLabel, @NonNull TextView tvCheckInAddress,
      @NonNull TextView tvCheckInAddressLabel, @NonNull TextView tvCheckInLabel,
      @NonNull TextView tvCheckInMap, @NonNull TextView tvCheckOutAddress,
      @NonNull TextView tvCheckOutAddressLabel, @NonNull TextView tvCheckOutLabel,
      @NonNull TextView tvCheckOutMap, @NonNull TextView tvCheckOutTime,
      @NonNull TextView tvCheckinTime, @NonNull TextView tvInDeviation,
      @NonNull TextView tvInLocationDeviation, @NonNull TextView tvOutDeviation,
      @NonNull TextView tvOutLocationDeviation, @NonNull TextView tvToolbarTitle,
      @NonNull View view) {
    // Plain stores only; no view is configured here, so all later changes to the screen go through
    // these public fields.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.cardAttendance = cardAttendance;
    this.cardCheckIn = cardCheckIn;
    this.cardCheckOut = cardCheckOut;
    this.clNoConnection = clNoConnection;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivBottomLogo = ivBottomLogo;
    this.ivCheckinImage = ivCheckinImage;
    this.noConnection = noConnection;
    this.ns = ns;
    this.rlInDeviation = rlInDeviation;
    this.rlInLocationDeviation = rlInLocationDeviation;
    this.rlOutDeviation = rlOutDeviation;
    this.rlOutLocationDeviation = rlOutLocationDeviation;
    this.toolbar = toolbar;
    this.tvAttendanceDate = tvAttendanceDate;
    this.tvAttendanceStatus = tvAttendanceStatus;
    this.tvAttendanceStatusLabel = tvAttendanceStatusLabel;
    this.tvCheckInAddress = tvCheckInAddress;
    this.tvCheckInAddressLabel = tvCheckInAddressLabel;
    this.tvCheckInLabel = tvCheckInLabel;
    this.tvCheckInMap = tvCheckInMap;
    this.tvCheckOutAddress = tvCheckOutAddress;
    this.tvCheckOutAddressLabel = tvCheckOutAddressLabel;
    this.tvCheckOutLabel = tvCheckOutLabel;
    this.tvCheckOutMap = tvCheckOutMap;
    this.tvCheckOutTime = tvCheckOutTime;
    this.tvCheckinTime = tvCheckinTime;
    this.tvInDeviation = tvInDeviation;
    this.tvInLocationDeviation = tvInLocationDeviation;
    this.tvOutDeviation = tvOutDeviation;
    this.tvOutLocationDeviation = tvOutLocationDeviation;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout; this is the view to hand to an
   * Activity's setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For a standalone hierarchy: no parent supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static ActivityAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while false keeps
    // inflate returning the layout's own root instead of the parent, so bind always receives the
    // right view.
    View root = inflater.inflate(R.layout.activity_attendance_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a hierarchy inflated elsewhere as well as one from inflate. The view passed in must
   * be this layout's root, since lookups search beneath it and it is then cast to
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityAttendanceDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with the ID that was not found.
    int id;
    // Lookups run in field order, and the block is left at the first failure, so only one ID is
    // ever reported. For example, if both btn_retry and guideline are absent, the message names
    // btn_retry and the guideline lookup never runs.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the root's descendants, not the root itself. The result is
      // typed by this assignment, so a view with the right ID but an incompatible class fails here
      // with ClassCastException, not with the missing-view error.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Field names follow the IDs with underscores folded into camelCase, so btn_cancel becomes
      // btnCancel and no_connection becomes noConnection, while IDs already in camelCase such as
      // cardAttendance keep their spelling.
      id = R.id.cardAttendance;
      MaterialCardView cardAttendance = ViewBindings.findChildViewById(rootView, id);
      if (cardAttendance == null) {
        break missingId;
      }

      id = R.id.cardCheckIn;
      MaterialCardView cardCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckIn == null) {
        break missingId;
      }

      id = R.id.cardCheckOut;
      MaterialCardView cardCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckOut == null) {
        break missingId;
      }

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

      id = R.id.rlInDeviation;
      RelativeLayout rlInDeviation = ViewBindings.findChildViewById(rootView, id);
      if (rlInDeviation == null) {
        break missingId;
      }

      id = R.id.rlInLocationDeviation;
      RelativeLayout rlInLocationDeviation = ViewBindings.findChildViewById(rootView, id);
      if (rlInLocationDeviation == null) {
        break missingId;
      }

      id = R.id.rlOutDeviation;
      RelativeLayout rlOutDeviation = ViewBindings.findChildViewById(rootView, id);
      if (rlOutDeviation == null) {
        break missingId;
      }

      id = R.id.rlOutLocationDeviation;
      RelativeLayout rlOutLocationDeviation = ViewBindings.findChildViewById(rootView, id);
      if (rlOutLocationDeviation == null) {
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

      id = R.id.tvCheckInAddress;
      TextView tvCheckInAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInAddress == null) {
        break missingId;
      }

      id = R.id.tvCheckInAddressLabel;
      TextView tvCheckInAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvCheckInLabel;
      TextView tvCheckInLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInLabel == null) {
        break missingId;
      }

      id = R.id.tvCheckInMap;
      TextView tvCheckInMap = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInMap == null) {
        break missingId;
      }

      id = R.id.tvCheckOutAddress;
      TextView tvCheckOutAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutAddress == null) {
        break missingId;
      }

      id = R.id.tvCheckOutAddressLabel;
      TextView tvCheckOutAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvCheckOutLabel;
      TextView tvCheckOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutLabel == null) {
        break missingId;
      }

      id = R.id.tvCheckOutMap;
      TextView tvCheckOutMap = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutMap == null) {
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

      id = R.id.tvInDeviation;
      TextView tvInDeviation = ViewBindings.findChildViewById(rootView, id);
      if (tvInDeviation == null) {
        break missingId;
      }

      id = R.id.tvInLocationDeviation;
      TextView tvInLocationDeviation = ViewBindings.findChildViewById(rootView, id);
      if (tvInLocationDeviation == null) {
        break missingId;
      }

      id = R.id.tvOutDeviation;
      TextView tvOutDeviation = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDeviation == null) {
        break missingId;
      }

      id = R.id.tvOutLocationDeviation;
      TextView tvOutLocationDeviation = ViewBindings.findChildViewById(rootView, id);
      if (tvOutLocationDeviation == null) {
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

      // Reached only when all lookups succeeded, so every argument is non-null; the root cast is
      // the one step that can still fail.
      return new ActivityAttendanceDetailBinding((ConstraintLayout) rootView, btnCancel, btnRetry,
          cardAttendance, cardCheckIn, cardCheckOut, clNoConnection, guideline, ivBack, ivBottomLogo,
          ivCheckinImage, noConnection, ns, rlInDeviation, rlInLocationDeviation, rlOutDeviation,
          rlOutLocationDeviation, toolbar, tvAttendanceDate, tvAttendanceStatus,
          tvAttendanceStatusLabel, tvCheckInAddress, tvCheckInAddressLabel, tvCheckInLabel,
          tvCheckInMap, tvCheckOutAddress, tvCheckOutAddressLabel, tvCheckOutLabel, tvCheckOutMap,
          tvCheckOutTime, tvCheckinTime, tvInDeviation, tvInLocationDeviation, tvOutDeviation,
          tvOutLocationDeviation, tvToolbarTitle, view);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example one
    // ending in id/btn_cancel, so the message names the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so the exception reaches whoever called bind or inflate and no
    // binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
