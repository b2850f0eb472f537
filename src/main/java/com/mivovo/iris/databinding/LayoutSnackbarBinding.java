/*
 * Gives typed access to a snackbar layout: a RelativeLayout root holding a CardView, an icon and a
 * text view. inflate creates the tree from layout_snackbar and forwards it to bind. bind accepts
 * any view whose descendants carry the three ids and fails on the first one missing.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class LayoutSnackbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSnackbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView snackBarText;

  private LayoutSnackbarBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSnackbar, @NonNull ImageView ivIcon, @NonNull TextView snackBarText) {
    this.rootView = rootView;
    this.cardSnackbar = cardSnackbar;
    this.ivIcon = ivIcon;
    this.snackBarText = snackBarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_snackbar, parent, false);
    // The view is added here, separately from inflation, so bind always receives the layout root
    // whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; break skips the constructor call and leaves id set to the id
    // that failed.
    missingId: {
      id = R.id.cardSnackbar;
      CardView cardSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (cardSnackbar == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.snackBarText;
      TextView snackBarText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; the children were searched only
      // beneath it.
      return new LayoutSnackbarBinding((RelativeLayout) rootView, cardSnackbar, ivIcon,
          snackBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
