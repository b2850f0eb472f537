/*
 * Holds the four views of the approval screen. inflate passes the new tree to bind, which resolves
 * ivBack, tabsLayout, toolbar and viewPager in that order. The object is built only when all four
 * exist; otherwise bind throws with the missing id's resource name.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mivovo.iris.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_regularize_approval: the toolbar with its back icon, the tab strip and the pager
 * that holds the regularize and deviation pages.
 */
public final class ActivityRegularizeApprovalBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRegularizeApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TabLayout tabsLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    // Only reached from bind, after all four lookups have succeeded.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabsLayout = tabsLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegularizeApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegularizeApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here, after inflation, so a true flag needs a parent.
    View root = inflater.inflate(R.layout.activity_regularize_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegularizeApprovalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss: without tabsLayout, toolbar and viewPager are never searched
    // and the message names tabsLayout.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The field type is the androidx.viewpager ViewPager, so a ViewPager2 with this id would
      // throw ClassCastException.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityRegularizeApprovalBinding((LinearLayout) rootView, ivBack, tabsLayout,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, with the full resource name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
