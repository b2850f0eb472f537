/*
 * Gives typed access to the views of the nav_header_home_leading_page layout: a circular profile
 * image from the CircleImageView library and two text views inside a RelativeLayout root. bind
 * finds the three children by id. The root itself is stored twice, as rootView and as
 * llNavigationProfile. Both inflate overloads create the tree and finish in bind.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderHomeLeadingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civDashboardPic;

  @NonNull
  public final RelativeLayout llNavigationProfile;

  @NonNull
  public final TextView tvDrawerEmpId;

  @NonNull
  public final TextView tvDrawerLoggerName;

  private NavHeaderHomeLeadingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civDashboardPic, @NonNull RelativeLayout llNavigationProfile,
      @NonNull TextView tvDrawerEmpId, @NonNull TextView tvDrawerLoggerName) {
    this.rootView = rootView;
    this.civDashboardPic = civDashboardPic;
    this.llNavigationProfile = llNavigationProfile;
    this.tvDrawerEmpId = tvDrawerEmpId;
    this.tvDrawerLoggerName = tvDrawerLoggerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeLeadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeLeadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the header's own root view, which bind needs to
    // cast.
    View root = inflater.inflate(R.layout.nav_header_home_leading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeLeadingPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id is assigned before each one so the report after this
    // block names the right view.
    missingId: {
      id = R.id.civDashboardPic;
      CircleImageView civDashboardPic = ViewBindings.findChildViewById(rootView, id);
      if (civDashboardPic == null) {
        break missingId;
      }

      // This field needs no lookup: it is the root cast to RelativeLayout, so getRoot() and
      // llNavigationProfile are the same object.
      RelativeLayout llNavigationProfile = (RelativeLayout) rootView;

      id = R.id.tvDrawerEmpId;
      TextView tvDrawerEmpId = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerEmpId == null) {
        break missingId;
      }

      id = R.id.tvDrawerLoggerName;
      TextView tvDrawerLoggerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerLoggerName == null) {
        break missingId;
      }

      return new NavHeaderHomeLeadingPageBinding((RelativeLayout) rootView, civDashboardPic,
          llNavigationProfile, tvDrawerEmpId, tvDrawerLoggerName);
    }
    // For example, if tvDrawerEmpId is absent, getResourceName turns R.id.tvDrawerEmpId into its
    // full name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
