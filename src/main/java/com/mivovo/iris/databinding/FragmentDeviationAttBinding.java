/*
 * Gives typed access to the fragment_deviation_att layout and its ten required children: two
 * RecyclerViews, a NestedScrollView, four TextViews, two LinearLayouts and an ImageView. Either
 * inflate overload builds the tree from that resource and passes the root to bind. bind finds each
 * child by id under the root, then builds the binding with the root cast to ConstraintLayout. The
 * lookups stop at the first missing id, which is named in a NullPointerException, so a binding is
 * built only when all ten fields can be set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class FragmentDeviationAttBinding implements ViewBinding {
  /**
   * getRoot returns this view. Its type is ConstraintLayout, so the layout's outermost element
   * must be one or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblReportedLate;

  @NonNull
  public final TextView lblWrongLocation;

  /**
   * FragmentReportedAttBinding also requires the ids llTop, no_connection, noRecords, ns, tvDate
   * and tvDateLabel, so both layouts declare views with those ids under their own roots.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final ImageView noRecords;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rvReportedLate;

  @NonNull
  public final RecyclerView rvWrongLocation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  private FragmentDeviationAttBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblReportedLate, @NonNull TextView lblWrongLocation,
      @NonNull LinearLayout llTop, @NonNull LinearLayout noConnection,
      @NonNull ImageView noRecords, @NonNull NestedScrollView ns,
      @NonNull RecyclerView rvReportedLate, @NonNull RecyclerView rvWrongLocation,
      @NonNull TextView tvDate, @NonNull TextView tvDateLabel) {
    this.rootView = rootView;
    this.lblReportedLate = lblReportedLate;
    this.lblWrongLocation = lblWrongLocation;
    this.llTop = llTop;
    this.noConnection = noConnection;
    this.noRecords = noRecords;
    this.ns = ns;
    this.rvReportedLate = rvReportedLate;
    this.rvWrongLocation = rvWrongLocation;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviationAttBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviationAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only provides layout params. The addView below
    // attaches, so a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_deviation_att, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviationAttBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The order only decides which id gets reported. If both rv_reported_late and tvDate were
    // absent, the break at rv_reported_late comes first and tvDate is never looked up, so the
    // message names rv_reported_late.
    missingId: {
      id = R.id.lbl_reported_late;
      TextView lblReportedLate = ViewBindings.findChildViewById(rootView, id);
      if (lblReportedLate == null) {
        break missingId;
      }

      id = R.id.lbl_wrong_location;
      TextView lblWrongLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblWrongLocation == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.no_connection;
      LinearLayout noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.noRecords;
      ImageView noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.rv_reported_late;
      RecyclerView rvReportedLate = ViewBindings.findChildViewById(rootView, id);
      if (rvReportedLate == null) {
        break missingId;
      }

      id = R.id.rv_wrong_location;
      RecyclerView rvWrongLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvWrongLocation == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      return new FragmentDeviationAttBinding((ConstraintLayout) rootView, lblReportedLate,
          lblWrongLocation, llTop, noConnection, noRecords, ns, rvReportedLate, rvWrongLocation,
          tvDate, tvDateLabel);
    }
    // getResourceName maps the int id back to its resource name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
