/*
 * Gives typed access to the views of the item_service_module layout. The inflate overloads build
 * the view tree from that layout and pass its root to bind. bind looks up each required child by
 * id and hands them to the private constructor, and it also works on a tree inflated elsewhere.
 * The outer LinearLayout is returned by getRoot and is also exposed as llModule.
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

public final class ItemServiceModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final TextView tvModuleName;

  private ItemServiceModuleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clIcon, @NonNull ImageView ivIcon, @NonNull LinearLayout llIcon,
      @NonNull LinearLayout llModule, @NonNull TextView tvModuleName) {
    this.rootView = rootView;
    this.clIcon = clIcon;
    this.ivIcon = ivIcon;
    this.llIcon = llIcon;
    this.llModule = llModule;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not the parent, for bind; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_service_module, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceModuleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out here with id naming
    // the first missing view.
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

      id = R.id.llIcon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      // The root doubles as llModule, so nothing is looked up here; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llModule = (LinearLayout) rootView;

      id = R.id.tvModuleName;
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      return new ItemServiceModuleBinding((LinearLayout) rootView, clIcon, ivIcon, llIcon,
          llModule, tvModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
