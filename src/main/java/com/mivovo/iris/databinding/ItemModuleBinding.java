/*
 * Gives typed access to the views of the item_module layout, rooted in a LinearLayout that also
 * serves as llModule. inflate builds the tree and calls bind, which resolves the other seven views
 * by ID in a fixed order. The first absent ID ends the search with a NullPointerException naming
 * its resource. Otherwise the private constructor stores every reference, each non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared with the circular image view type from the imported library; the lookup's result is
   * cast to this declared type, so a view of another class under the same ID fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivMitraAndLms;

  @NonNull
  public final LinearLayout llIcon;

  /**
   * Same object as rootView, obtained by cast in bind rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvNotificationCount;

  private ItemModuleBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clIcon,
      @NonNull ImageView ivIcon, @NonNull CircleImageView ivMitraAndLms,
      @NonNull LinearLayout llIcon, @NonNull LinearLayout llModule,
      @NonNull LinearLayout llNotification, @NonNull TextView tvModuleName,
      @NonNull TextView tvNotificationCount) {
    this.rootView = rootView;
    this.clIcon = clIcon;
    this.ivIcon = ivIcon;
    this.ivMitraAndLms = ivMitraAndLms;
    this.llIcon = llIcon;
    this.llModule = llModule;
    this.llNotification = llNotification;
    this.tvModuleName = tvModuleName;
    this.tvNotificationCount = tvNotificationCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind receives the layout's root; a true attachToParent requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view just searched for, so the exception after the block names
    // only the first missing view.
    missingId: {
      id = R.id.clIcon;
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMitraAndLms;
      CircleImageView ivMitraAndLms = ViewBindings.findChildViewById(rootView, id);
      if (ivMitraAndLms == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      // No break can happen at this step; the cast requires the root to be a LinearLayout, and the
      // same cast is repeated at the constructor call.
      LinearLayout llModule = (LinearLayout) rootView;

      id = R.id.llNotification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      TextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      return new ItemModuleBinding((LinearLayout) rootView, clIcon, ivIcon, ivMitraAndLms, llIcon,
          llModule, llNotification, tvModuleName, tvNotificationCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
