/*
 * Binds the activiity_holiday_list layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate method builds the view tree and hands it to bind, which can
 * also be called on a tree inflated elsewhere. bind fetches each required child by id in a fixed
 * order and stops at the first absent view, naming it in a NullPointerException. Only bind creates
 * instances, so every field of a returned binding holds a found view.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class ActiviityHolidayListBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever root it is given to ConstraintLayout, so a root of
   * another type fails with ClassCastException only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ConstraintLayout clNoConnection;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomLogo;

  @NonNull
  public final LinearLayout noConnection;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rvHolidayList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View view;

  /**
   * Private so that bind is the single path to an instance; it only stores views that bind has
   * already checked for null.
   */
  private ActiviityHolidayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnRetry,
      @NonNull ConstraintLayout clNoConnection, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottomLogo, @NonNull LinearLayout noConnection,
      @NonNull NestedScrollView ns, @NonNull RecyclerView rvHolidayList, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoData, @NonNull TextView tvToolbarTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRetry = btnRetry;
    this.clNoConnection = clNoConnection;
    this.ivBack = ivBack;
    this.ivBottomLogo = ivBottomLogo;
    this.noConnection = noConnection;
    this.ns = ns;
    this.rvHolidayList = rvHolidayList;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviityHolidayListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a container and is not attached
    // anywhere, so the caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviityHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies layout
    // params for the root and the add is done explicitly below; attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activiity_holiday_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActiviityHolidayListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Checks run in this order, so if btn_retry and tvNoData were both absent, the block stops
      // at btn_retry and only that id is reported.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.clNoConnection;
      ConstraintLayout clNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (clNoConnection == null) {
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

      id = R.id.rvHolidayList;
      RecyclerView rvHolidayList = ViewBindings.findChildViewById(rootView, id);
      if (rvHolidayList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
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

      // Reached only when all twelve lookups found a view; the cast of rootView is the last check
      // before construction.
      return new ActiviityHolidayListBinding((ConstraintLayout) rootView, btnCancel, btnRetry,
          clNoConnection, ivBack, ivBottomLogo, noConnection, ns, rvHolidayList, toolbar, tvNoData,
          tvToolbarTitle, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // btn_retry is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
