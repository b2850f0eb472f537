/*
 * Gives typed access to the fragment_reported_att layout: a LinearLayout root with ten required
 * children, namely two RecyclerViews, a NestedScrollView, four TextViews, two LinearLayouts and an
 * ImageView. Both inflate overloads end in bind, which searches the root for each id in field
 * order and builds the binding only after all ten are found. The first missing id ends the search
 * with a NullPointerException that carries its resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class FragmentReportedAttBinding implements ViewBinding {
  /**
   * The ids llTop, no_connection, noRecords, ns, tvDate and tvDateLabel also appear in
   * FragmentDeviationAttBinding. Even so, this layout's root must be a LinearLayout rather than a
   * ConstraintLayout, because bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblNotReported;

  @NonNull
  public final TextView lblReported;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final ImageView noRecords;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rvReported;

  @NonNull
  public final RecyclerView rvYetToReport;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  private FragmentReportedAttBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblNotReported, @NonNull TextView lblReported, @NonNull LinearLayout llTop,
      @NonNull LinearLayout noConnection, @NonNull ImageView noRecords,
      @NonNull NestedScrollView ns, @NonNull RecyclerView rvReported,
      @NonNull RecyclerView rvYetToReport, @NonNull TextView tvDate,
      @NonNull TextView tvDateLabel) {
    this.rootView = rootView;
    this.lblNotReported = lblNotReported;
    this.lblReported = lblReported;
    this.llTop = llTop;
    this.noConnection = noConnection;
    this.noRecords = noRecords;
    this.ns = ns;
    this.rvReported = rvReported;
    this.rvYetToReport = rvYetToReport;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportedAttBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportedAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only lends layout params. The addView below
    // attaches, and with attachToParent set to true a null parent throws.
    View root = inflater.inflate(R.layout.fragment_reported_att, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportedAttBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Example: a tree whose only missing child is rv_yet_to_report passes the first seven checks
    // and breaks with id set to R.id.rv_yet_to_report, so tvDate and tvDateLabel are never looked
    // up.
    missingId: {
      id = R.id.lbl_not_reported;
      TextView lblNotReported = ViewBindings.findChildViewById(rootView, id);
      if (lblNotReported == null) {
        break missingId;
      }

      id = R.id.lbl_reported;
      TextView lblReported = ViewBindings.findChildViewById(rootView, id);
      if (lblReported == null) {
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

      id = R.id.rv_reported;
      RecyclerView rvReported = ViewBindings.findChildViewById(rootView, id);
      if (rvReported == null) {
        break missingId;
      }

      id = R.id.rv_yet_to_report;
      RecyclerView rvYetToReport = ViewBindings.findChildViewById(rootView, id);
      if (rvYetToReport == null) {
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

      return new FragmentReportedAttBinding((LinearLayout) rootView, lblNotReported, lblReported,
          llTop, noConnection, noRecords, ns, rvReported, rvYetToReport, tvDate, tvDateLabel);
    }
    // getResourceName converts the int id into its resource name. An id these resources do not
    // know makes it throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
