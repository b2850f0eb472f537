/*
 * Ties one leave-request row layout to typed fields: two image views and four text views under a
 * LinearLayout root. inflate creates the row, and bind resolves each child by id in declaration
 * order. bind returns a holder whose fields are all non-null; the first absent id stops the search
 * and is reported by name in a NullPointerException. Callers read and update the row through the
 * public final fields, and getRoot hands back the LinearLayout to place in a parent.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

/**
 * Holds only references; it sets no text or listeners itself, so filling in the row is left to
 * whoever calls bind or inflate.
 */
public final class TlLeaveRequestEachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgApprove;

  @NonNull
  public final ImageView imgReject;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvDaysFis;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNameFis;

  private TlLeaveRequestEachRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgApprove, @NonNull ImageView imgReject, @NonNull TextView tvBranch,
      @NonNull TextView tvDaysFis, @NonNull TextView tvFrom, @NonNull TextView tvNameFis) {
    this.rootView = rootView;
    this.imgApprove = imgApprove;
    this.imgReject = imgReject;
    this.tvBranch = tvBranch;
    this.tvDaysFis = tvDaysFis;
    this.tvFrom = tvFrom;
    this.tvNameFis = tvNameFis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlLeaveRequestEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlLeaveRequestEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tl_leave_request_each_row, parent, false);
    // The inflater is told not to attach, so the root is added exactly once, here; attaching needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlLeaveRequestEachRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so when a break leaves the block, id is the one
    // that failed. For example, a layout without tv_from passes the first four checks and reports
    // tv_from.
    missingId: {
      id = R.id.img_approve;
      ImageView imgApprove = ViewBindings.findChildViewById(rootView, id);
      if (imgApprove == null) {
        break missingId;
      }

      id = R.id.img_reject;
      ImageView imgReject = ViewBindings.findChildViewById(rootView, id);
      if (imgReject == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_days_fis;
      TextView tvDaysFis = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysFis == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_name_fis;
      TextView tvNameFis = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFis == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means the row layout must keep that root type.
      return new TlLeaveRequestEachRowBinding((LinearLayout) rootView, imgApprove, imgReject,
          tvBranch, tvDaysFis, tvFrom, tvNameFis);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // these resources do not know would make this lookup throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
