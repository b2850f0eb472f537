/*
 * Binds custom_dropdown_item, a LinearLayout root holding a TextView and a divider view, to typed
 * fields. inflate produces the root, and bind finds both children in order, throwing
 * NullPointerException that names the first absent id.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class CustomDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customItemTextView;

  /**
   * Typed as plain View, so the divider may be any view class in the layout; no narrower cast is
   * made.
   */
  @NonNull
  public final View viewDivider;

  private CustomDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customItemTextView, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.customItemTextView = customItemTextView;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dropdown_item, parent, false);
    // Requires a non-null parent when true; the one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDropdownItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run customItemTextView and then viewDivider; if both are missing, only
    // customItemTextView is reported, because the block exits at the first null.
    missingId: {
      id = R.id.customItemTextView;
      TextView customItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (customItemTextView == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomDropdownItemBinding((LinearLayout) rootView, customItemTextView,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
