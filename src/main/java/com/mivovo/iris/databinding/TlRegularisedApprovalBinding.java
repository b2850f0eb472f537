/*
 * Ties the regularisation-approval layout to typed fields under a ConstraintLayout root: a list,
 * an empty-state image, a heading, a top bar, a no-connection panel and an included divider. bind
 * resolves each child by id and wraps the divider view in its own DividerBinding. It reuses the
 * root itself as the manin field instead of searching for it. Any absent id aborts with a
 * NullPointerException naming it; on success every field is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class TlRegularisedApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: it is built from the view found under R.id.divider, and the
   * divider's own parts are reached through it.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final ImageView ivRecordNotFoundTLLeave;

  @NonNull
  public final TextView lblLeaveRequests;

  @NonNull
  public final LinearLayout llTopRegularizeList;

  /**
   * The same object as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final ConstraintLayout manin;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final RecyclerView rvLeaveRequest;

  private TlRegularisedApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerBinding divider, @NonNull ImageView ivRecordNotFoundTLLeave,
      @NonNull TextView lblLeaveRequests, @NonNull LinearLayout llTopRegularizeList,
      @NonNull ConstraintLayout manin, @NonNull LinearLayout noConnection,
      @NonNull RecyclerView rvLeaveRequest) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivRecordNotFoundTLLeave = ivRecordNotFoundTLLeave;
    this.lblLeaveRequests = lblLeaveRequests;
    this.llTopRegularizeList = llTopRegularizeList;
    this.manin = manin;
    this.noConnection = noConnection;
    this.rvLeaveRequest = rvLeaveRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlRegularisedApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlRegularisedApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tl_regularised_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlRegularisedApprovalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is wrapped right after it is found, so the holder stores the nested binding
      // rather than the raw view.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.ivRecordNotFoundTLLeave;
      ImageView ivRecordNotFoundTLLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordNotFoundTLLeave == null) {
        break missingId;
      }

      id = R.id.lblLeaveRequests;
      TextView lblLeaveRequests = ViewBindings.findChildViewById(rootView, id);
      if (lblLeaveRequests == null) {
        break missingId;
      }

      id = R.id.llTopRegularizeList;
      LinearLayout llTopRegularizeList = ViewBindings.findChildViewById(rootView, id);
      if (llTopRegularizeList == null) {
        break missingId;
      }

      // manin is the root itself, so it is cast from rootView rather than looked up, and it can
      // never take the missing-id path.
      ConstraintLayout manin = (ConstraintLayout) rootView;

      // The field is noConnection but the layout id is no_connection; renaming one without the
      // other makes this lookup fail.
      id = R.id.no_connection;
      LinearLayout noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.rvLeaveRequest;
      RecyclerView rvLeaveRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaveRequest == null) {
        break missingId;
      }

      return new TlRegularisedApprovalBinding((ConstraintLayout) rootView, binding_divider,
          ivRecordNotFoundTLLeave, lblLeaveRequests, llTopRegularizeList, manin, noConnection,
          rvLeaveRequest);
    }
    // Reached only through a break, with id set to the view that was not found, including the
    // divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
