/*
 * Ties the admin attendance report layout to one typed reference per view, including a bar chart,
 * a pie chart and a nested binding for a no-connection section. Callers use inflate, or call bind
 * on an existing view tree. The inflate methods expand the layout resource and pass its root to
 * bind. bind looks up every required id in a fixed order and builds the object through the private
 * constructor only when all of them resolve. Otherwise it throws, naming the first id it could not
 * find. After construction every field is final, so the object only holds view references and
 * keeps no other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds one final reference per required view of the layout. Screen code reads these public fields
 * directly instead of calling findViewById. An instance can only come from bind, which guarantees
 * that every field is non-null.
 */
public final class ActivityAdminattendanceReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attDev;

  @NonNull
  public final CardView cardDeviationPending;

  @NonNull
  public final CardView cardRegularizePending;

  /**
   * Typed as the charting library's BarChart, so the layout element with this id must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final BarChart chartAttendance;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Both guidelines are required by bind even though they only position other views. Deleting
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgAttDeviation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPresent;

  @NonNull
  public final ImageView ivWFH;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPresent;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final LinearLayout llWFH;

  /**
   * Holds the binding of a nested layout rather than a View. The nested section's own views are
   * reached through this object, for example noConnection.getRoot().
   */
  @NonNull
  public final ActivityNoInternetConnectionBinding noConnection;

  @NonNull
  public final TextView notReported;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final TextView pAttDeviation;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView reported;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAbsenrCount;

  @NonNull
  public final TextView tvAttendanceApproved;

  @NonNull
  public final TextView tvAttendanceDate;

  @NonNull
  public final TextView tvDeviationCount;

  @NonNull
  public final TextView tvDeviationViewAll;

  @NonNull
  public final TextView tvPResentCount;

  @NonNull
  public final TextView tvPendingRegViewAll;

  @NonNull
  public final TextView tvPresentTitle;

  @NonNull
  public final TextView tvRegPendingCount;

  @NonNull
  public final TextView tvTitleDeviationCount;

  @NonNull
  public final TextView tvTitleWfhPending;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvWFHTitle;

  @NonNull
  public final TextView txtEmpCount;

  /**
   * Declared as a plain View, so any element type carrying this id satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Private so that the null checks in bind cannot be bypassed. It only stores its arguments, in
   * the same order as the field list.
   */
  private ActivityAdminattendanceReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attDev, @NonNull CardView cardDeviationPending,
      @NonNull CardView cardRegularizePending, @NonNull BarChart chartAttendance,
      @NonNull ConstraintLayout clBottom, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ImageView imgAttDeviation, @NonNull ImageView ivBack,
      @NonNull ImageView ivPresent, @NonNull ImageView ivWFH, @NonNull LinearLayout ll,
      @NonNull LinearLayout llPresent, @NonNull ConstraintLayout llTop,
      @NonNull LinearLayout llWFH, @NonNull ActivityNoInternetConnectionBinding noConnection,
      @NonNull TextView notReported, @NonNull NestedScrollView ns, @NonNull TextView pAttDeviation,
      @NonNull PieChart pieChart, @NonNull TextView reported, @NonNull Toolbar toolbar,
      @NonNull TextView tvAbsenrCount, @NonNull TextView tvAttendanceApproved,
      @NonNull TextView tvAttendanceDate, @NonNull TextView tvDeviationCount,
      @NonNull TextView tvDeviationViewAll, @NonNull TextView tvPResentCount,
      @NonNull TextView tvPendingRegViewAll, @NonNull TextView tvPresentTitle,
      @NonNull TextView tvRegPendingCount, @NonNull TextView tvTitleDeviationCount,
      @NonNull TextView tvTitleWfhPending, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvWFHTitle, @NonNull TextView txtEmpCount, @NonNull View view) {
    this.rootView = rootView;
    this.attDev = attDev;
    this.cardDeviationPending = cardDeviationPending;
    this.cardRegularizePending = cardRegularizePending;
    this.chartAttendance = chartAttendance;
    this.clBottom = clBottom;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgAttDeviation = imgAttDeviation;
    this.ivBack = ivBack;
    this.ivPresent = ivPresent;
    this.ivWFH = ivWFH;
    this.ll = ll;
    this.llPresent = llPresent;
    this.llTop = llTop;
    this.llWFH = llWFH;
    this.noConnection = noConnection;
    this.notReported = notReported;
    this.ns = ns;
    this.pAttDeviation = pAttDeviation;
    this.pieChart = pieChart;
    this.reported = reported;
    this.toolbar = toolbar;
    this.tvAbsenrCount = tvAbsenrCount;
    this.tvAttendanceApproved = tvAttendanceApproved;
    this.tvAttendanceDate = tvAttendanceDate;
    this.tvDeviationCount = tvDeviationCount;
    this.tvDeviationViewAll = tvDeviationViewAll;
    this.tvPResentCount = tvPResentCount;
    this.tvPendingRegViewAll = tvPendingRegViewAll;
    this.tvPresentTitle = tvPresentTitle;
    this.tvRegPendingCount = tvRegPendingCount;
    this.tvTitleDeviationCount = tvTitleDeviationCount;
    this.tvTitleWfhPending = tvTitleWfhPending;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWFHTitle = tvWFHTitle;
    this.txtEmpCount = txtEmpCount;
    this.view = view;
  }

  /**
   * Returns the layout's top-level ConstraintLayout, which is what an Activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen that sets the root as its whole content.
   */
  @NonNull
  public static ActivityAdminattendanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not turned into
    // LayoutParams. This is acceptable only when the root becomes the window content.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A null parent with attachToParent true
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityAdminattendanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching is wanted. With true, LayoutInflater
    // would return the parent instead of the layout root, and bind needs the root. A non-null
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_adminattendance_report, parent, false);
    // Attaching by hand after inflation gives the same result as inflating with attachToRoot true,
    // while keeping a reference to the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose top element is a ConstraintLayout containing all the
   * listed ids. It is useful when the layout was inflated elsewhere, for example by
   * setContentView.
   */
  @NonNull
  public static ActivityAdminattendanceReportBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block rather than a loop. Every lookup can jump to the shared error code below
    // with a single break, and reaching the end of the block means every view was found.
    missingId: {
      id = R.id.att_dev;
      // The library helper searches the descendants of rootView through its children, so an id set
      // on rootView itself would not be found here.
      LinearLayout attDev = ViewBindings.findChildViewById(rootView, id);
      if (attDev == null) {
        break missingId;
      }

      id = R.id.cardDeviationPending;
      CardView cardDeviationPending = ViewBindings.findChildViewById(rootView, id);
      if (cardDeviationPending == null) {
        break missingId;
      }

      id = R.id.cardRegularizePending;
      CardView cardRegularizePending = ViewBindings.findChildViewById(rootView, id);
      if (cardRegularizePending == null) {
        break missingId;
      }

      id = R.id.chartAttendance;
      // The found view is cast implicitly to the declared type. If the element with this id is
      // some other class, a ClassCastException is thrown here instead of the missing-view error.
      BarChart chartAttendance = ViewBindings.findChildViewById(rootView, id);
      if (chartAttendance == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imgAttDeviation;
      ImageView imgAttDeviation = ViewBindings.findChildViewById(rootView, id);
      if (imgAttDeviation == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPresent;
      ImageView ivPresent = ViewBindings.findChildViewById(rootView, id);
      if (ivPresent == null) {
        break missingId;
      }

      id = R.id.ivWFH;
      ImageView ivWFH = ViewBindings.findChildViewById(rootView, id);
      if (ivWFH == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llPresent;
      LinearLayout llPresent = ViewBindings.findChildViewById(rootView, id);
      if (llPresent == null) {
        break missingId;
      }

      id = R.id.llTop;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llWFH;
      LinearLayout llWFH = ViewBindings.findChildViewById(rootView, id);
      if (llWFH == null) {
        break missingId;
      }

      // The included section is first found as a plain View, because its type is decided by the
      // nested layout. Only after the null check is it wrapped.
      id = R.id.no_connection;
      View noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }
      // The nested bind performs its own required-view checks, so a view missing inside the
      // included layout throws from there, naming that layout's id rather than one from this file.
      ActivityNoInternetConnectionBinding binding_noConnection = ActivityNoInternetConnectionBinding.bind(noConnection);

      id = R.id.notReported;
      TextView notReported = ViewBindings.findChildViewById(rootView, id);
      if (notReported == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.pAttDeviation;
      TextView pAttDeviation = ViewBindings.findChildViewById(rootView, id);
      if (pAttDeviation == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.reported;
      TextView reported = ViewBindings.findChildViewById(rootView, id);
      if (reported == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAbsenrCount;
      TextView tvAbsenrCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenrCount == null) {
        break missingId;
      }

      id = R.id.tvAttendanceApproved;
      TextView tvAttendanceApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceApproved == null) {
        break missingId;
      }

      id = R.id.tvAttendanceDate;
      TextView tvAttendanceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceDate == null) {
        break missingId;
      }

      id = R.id.tvDeviationCount;
      TextView tvDeviationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviationCount == null) {
        break missingId;
      }

      id = R.id.tvDeviationViewAll;
      TextView tvDeviationViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviationViewAll == null) {
        break missingId;
      }

      id = R.id.tvPResentCount;
      TextView tvPResentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPResentCount == null) {
        break missingId;
      }

      id = R.id.tvPendingRegViewAll;
      TextView tvPendingRegViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingRegViewAll == null) {
        break missingId;
      }

      id = R.id.tvPresentTitle;
      TextView tvPresentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentTitle == null) {
        break missingId;
      }

      id = R.id.tvRegPendingCount;
      TextView tvRegPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegPendingCount == null) {
        break missingId;
      }

      id = R.id.tvTitleDeviationCount;
      TextView tvTitleDeviationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeviationCount == null) {
        break missingId;
      }

      id = R.id.tvTitleWfhPending;
      TextView tvTitleWfhPending = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWfhPending == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvWFHTitle;
      TextView tvWFHTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWFHTitle == null) {
        break missingId;
      }

      id = R.id.txtEmpCount;
      TextView txtEmpCount = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Passing any other
      // root view to bind throws ClassCastException even if every child id is present.
      return new ActivityAdminattendanceReportBinding((ConstraintLayout) rootView, attDev,
          cardDeviationPending, cardRegularizePending, chartAttendance, clBottom, guideline3,
          guideline4, imgAttDeviation, ivBack, ivPresent, ivWFH, ll, llPresent, llTop, llWFH,
          binding_noConnection, notReported, ns, pAttDeviation, pieChart, reported, toolbar,
          tvAbsenrCount, tvAttendanceApproved, tvAttendanceDate, tvDeviationCount,
          tvDeviationViewAll, tvPResentCount, tvPendingRegViewAll, tvPresentTitle,
          tvRegPendingCount, tvTitleDeviationCount, tvTitleWfhPending, tvToolbarTitle,
          tvWFHTitle, txtEmpCount, view);
    }
    // id still holds the value set just before the failed lookup. For example, if att_dev and
    // cardDeviationPending resolve but cardRegularizePending does not, the name is the full
    // resource name of cardRegularizePending.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout edit that drops or renames a required id
    // fails at bind time, before any field can be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
