/*
 * Gives typed access to the views of the fragment_tl_home_lead layout, whose root is a
 * MySwipeToRefresh. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required descendant by ID in a fixed order and stops at the first one not found;
 * otherwise it passes every view to the private constructor. Because the constructor is reached
 * only after all lookups succeed, each public field holds a non-null view. A missing view surfaces
 * as a NullPointerException naming the first absent ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;
import com.mivovo.iris.utils.MySwipeToRefresh;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTlHomeLeadBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as containerSwipe.
   */
  @NonNull
  private final MySwipeToRefresh rootView;

  @NonNull
  public final CardView cardModule;

  @NonNull
  public final LinearLayout clAnnouncementList;

  @NonNull
  public final ConstraintLayout clClimate;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so the swipe container is
   * reachable through a named field as well as through getRoot.
   */
  @NonNull
  public final MySwipeToRefresh containerSwipe;

  @NonNull
  public final ImageView ivClimate;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final RecyclerView rvTodoList;

  @NonNull
  public final TextView tvClimate;

  @NonNull
  public final TextView tvClimateLocation;

  @NonNull
  public final TextView tvClimateTemp;

  @NonNull
  public final TextView tvEmpName;

  @NonNull
  public final TextView tvHey;

  @NonNull
  public final TextView tvTodoList;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentTlHomeLeadBinding(@NonNull MySwipeToRefresh rootView,
      @NonNull CardView cardModule, @NonNull LinearLayout clAnnouncementList,
      @NonNull ConstraintLayout clClimate, @NonNull MySwipeToRefresh containerSwipe,
      @NonNull ImageView ivClimate, @NonNull ImageView ivLogout, @NonNull CircleImageView ivProfile,
      @NonNull LinearLayout llModule, @NonNull NestedScrollView ns, @NonNull RecyclerView rvModule,
      @NonNull RecyclerView rvTodoList, @NonNull TextView tvClimate,
      @NonNull TextView tvClimateLocation, @NonNull TextView tvClimateTemp,
      @NonNull TextView tvEmpName, @NonNull TextView tvHey, @NonNull TextView tvTodoList,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cardModule = cardModule;
    this.clAnnouncementList = clAnnouncementList;
    this.clClimate = clClimate;
    this.containerSwipe = containerSwipe;
    this.ivClimate = ivClimate;
    this.ivLogout = ivLogout;
    this.ivProfile = ivProfile;
    this.llModule = llModule;
    this.ns = ns;
    this.rvModule = rvModule;
    this.rvTodoList = rvTodoList;
    this.tvClimate = tvClimate;
    this.tvClimateLocation = tvClimateLocation;
    this.tvClimateTemp = tvClimateTemp;
    this.tvEmpName = tvEmpName;
    this.tvHey = tvHey;
    this.tvTodoList = tvTodoList;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public MySwipeToRefresh getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached; the
   * caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentTlHomeLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTlHomeLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root rather than the
    // parent, which is what bind needs; attaching happens below instead.
    View root = inflater.inflate(R.layout.fragment_tl_home_lead, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that is already inflated; rootView must be a MySwipeToRefresh, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentTlHomeLeadBinding bind(@NonNull View rootView) {
    // Written before each search, so when a step breaks out, this value names exactly the view
    // that was missing.
    int id;
    // Labeled block used as a single failure exit: any break skips the constructor and falls
    // through to the exception. For example, if cardModule exists but clAnnouncementList does not,
    // the break leaves id at R.id.clAnnouncementList, and later views are never searched.
    missingId: {
      id = R.id.cardModule;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // no view carries the ID.
      CardView cardModule = ViewBindings.findChildViewById(rootView, id);
      if (cardModule == null) {
        break missingId;
      }

      id = R.id.clAnnouncementList;
      LinearLayout clAnnouncementList = ViewBindings.findChildViewById(rootView, id);
      if (clAnnouncementList == null) {
        break missingId;
      }

      id = R.id.clClimate;
      ConstraintLayout clClimate = ViewBindings.findChildViewById(rootView, id);
      if (clClimate == null) {
        break missingId;
      }

      // No lookup or break is possible here because this view is the root; the cast relies on the
      // layout's root type.
      MySwipeToRefresh containerSwipe = (MySwipeToRefresh) rootView;

      id = R.id.ivClimate;
      ImageView ivClimate = ViewBindings.findChildViewById(rootView, id);
      if (ivClimate == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.llModule;
      LinearLayout llModule = ViewBindings.findChildViewById(rootView, id);
      if (llModule == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.rvModule;
      RecyclerView rvModule = ViewBindings.findChildViewById(rootView, id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.rvTodoList;
      RecyclerView rvTodoList = ViewBindings.findChildViewById(rootView, id);
      if (rvTodoList == null) {
        break missingId;
      }

      id = R.id.tvClimate;
      TextView tvClimate = ViewBindings.findChildViewById(rootView, id);
      if (tvClimate == null) {
        break missingId;
      }

      id = R.id.tvClimateLocation;
      TextView tvClimateLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvClimateLocation == null) {
        break missingId;
      }

      id = R.id.tvClimateTemp;
      TextView tvClimateTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvClimateTemp == null) {
        break missingId;
      }

      id = R.id.tvEmpName;
      TextView tvEmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpName == null) {
        break missingId;
      }

      id = R.id.tvHey;
      TextView tvHey = ViewBindings.findChildViewById(rootView, id);
      if (tvHey == null) {
        break missingId;
      }

      id = R.id.tvTodoList;
      TextView tvTodoList = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoList == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null.
      return new FragmentTlHomeLeadBinding((MySwipeToRefresh) rootView, cardModule,
          clAnnouncementList, clClimate, containerSwipe, ivClimate, ivLogout, ivProfile, llModule,
          ns, rvModule, rvTodoList, tvClimate, tvClimateLocation, tvClimateTemp, tvEmpName, tvHey,
          tvTodoList, tvToolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
