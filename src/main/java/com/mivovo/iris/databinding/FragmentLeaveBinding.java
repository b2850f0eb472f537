/*
 * Gives typed access to the fragment_leave layout: a LinearLayout root holding nine required
 * children, namely an AppCompatButton, two TextInputLayouts, two EditTexts, a RelativeLayout and
 * three TextViews. inflate builds the tree from the resource and hands it to bind. bind looks up
 * each id under the root in field order and stops at the first one missing, throwing a
 * NullPointerException that names it; otherwise it returns a binding with every field set. A tree
 * inflated some other way can be bound too, as long as it has the same ids and a LinearLayout
 * root.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnApplyLeaveLeave;

  @NonNull
  public final TextView lbl2;

  @NonNull
  public final RelativeLayout noOfLeavesLayout;

  @NonNull
  public final TextView pendingLeaves;

  /**
   * tilFromDate and tilToDate are found by their own ids, separately from the EditText fields
   * tvFromDateLeave and tvToDateLeave. The layout must therefore give all four of these views an
   * id.
   */
  @NonNull
  public final TextInputLayout tilFromDate;

  @NonNull
  public final TextInputLayout tilToDate;

  @NonNull
  public final EditText tvFromDateLeave;

  @NonNull
  public final TextView tvLeaveDaysCount;

  @NonNull
  public final EditText tvToDateLeave;

  private FragmentLeaveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnApplyLeaveLeave, @NonNull TextView lbl2,
      @NonNull RelativeLayout noOfLeavesLayout, @NonNull TextView pendingLeaves,
      @NonNull TextInputLayout tilFromDate, @NonNull TextInputLayout tilToDate,
      @NonNull EditText tvFromDateLeave, @NonNull TextView tvLeaveDaysCount,
      @NonNull EditText tvToDateLeave) {
    this.rootView = rootView;
    this.btnApplyLeaveLeave = btnApplyLeaveLeave;
    this.lbl2 = lbl2;
    this.noOfLeavesLayout = noOfLeavesLayout;
    this.pendingLeaves = pendingLeaves;
    this.tilFromDate = tilFromDate;
    this.tilToDate = tilToDate;
    this.tvFromDateLeave = tvFromDateLeave;
    this.tvLeaveDaysCount = tvLeaveDaysCount;
    this.tvToDateLeave = tvToDateLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so parent only lends layout params. Attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // lbl_2 is checked second. A layout with btnApplyLeaveLeave but no lbl_2 breaks out with id
    // equal to R.id.lbl_2, so the message names it and the seven ids after it are never searched.
    missingId: {
      id = R.id.btnApplyLeaveLeave;
      AppCompatButton btnApplyLeaveLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyLeaveLeave == null) {
        break missingId;
      }

      id = R.id.lbl_2;
      TextView lbl2 = ViewBindings.findChildViewById(rootView, id);
      if (lbl2 == null) {
        break missingId;
      }

      id = R.id.noOfLeavesLayout;
      RelativeLayout noOfLeavesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOfLeavesLayout == null) {
        break missingId;
      }

      id = R.id.pending_leaves;
      TextView pendingLeaves = ViewBindings.findChildViewById(rootView, id);
      if (pendingLeaves == null) {
        break missingId;
      }

      id = R.id.til_from_date;
      TextInputLayout tilFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tilFromDate == null) {
        break missingId;
      }

      id = R.id.til_to_date;
      TextInputLayout tilToDate = ViewBindings.findChildViewById(rootView, id);
      if (tilToDate == null) {
        break missingId;
      }

      id = R.id.tvFromDateLeave;
      EditText tvFromDateLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateLeave == null) {
        break missingId;
      }

      id = R.id.tvLeaveDaysCount;
      TextView tvLeaveDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDaysCount == null) {
        break missingId;
      }

      id = R.id.tvToDateLeave;
      EditText tvToDateLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateLeave == null) {
        break missingId;
      }

      return new FragmentLeaveBinding((LinearLayout) rootView, btnApplyLeaveLeave, lbl2,
          noOfLeavesLayout, pendingLeaves, tilFromDate, tilToDate, tvFromDateLeave,
          tvLeaveDaysCount, tvToDateLeave);
    }
    // The resource name has the form package:type/entry, so a missing lbl_2 gives the message
    // "Missing required view with ID: com.mivovo.iris:id/lbl_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
