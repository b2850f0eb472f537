/*
 * Binds the views of the fragment_wall layout, which is rooted in a LinearLayout. The
 * no-connection layout included in it is exposed as its own nested binding rather than as a view.
 * inflate builds the tree and calls bind, which resolves each view by ID in order and throws at
 * the first one missing. Only after that is the private constructor called, so every field is
 * non-null.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class FragmentWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLogout;

  /**
   * Same object as the root; bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout fragmentWall;

  @NonNull
  public final ImageView ivLogout;

  /**
   * A nested binding rather than a view: bind finds the included layout's root by ID and hands it
   * to ActivityNoInternetConnectionBinding.bind, so that layout's children are reached through
   * this field.
   */
  @NonNull
  public final ActivityNoInternetConnectionBinding noConnection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView wvWall;

  private FragmentWallBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLogout, @NonNull LinearLayout fragmentWall,
      @NonNull ImageView ivLogout, @NonNull ActivityNoInternetConnectionBinding noConnection,
      @NonNull ProgressBar progressBar, @NonNull TextView tvToolbarTitle, @NonNull WebView wvWall) {
    this.rootView = rootView;
    this.clLogout = clLogout;
    this.fragmentWall = fragmentWall;
    this.ivLogout = ivLogout;
    this.noConnection = noConnection;
    this.progressBar = progressBar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.wvWall = wvWall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the exception below, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.clLogout;
      ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
      if (clLogout == null) {
        break missingId;
      }

      LinearLayout fragmentWall = (LinearLayout) rootView;

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.no_connection;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // typed children are bound on the next step.
      View noConnection = ViewBindings.findChildViewById(rootView, id);
      if (noConnection == null) {
        break missingId;
      }
      ActivityNoInternetConnectionBinding binding_noConnection = ActivityNoInternetConnectionBinding.bind(noConnection);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.wvWall;
      WebView wvWall = ViewBindings.findChildViewById(rootView, id);
      if (wvWall == null) {
        break missingId;
      }

      return new FragmentWallBinding((LinearLayout) rootView, clLogout, fragmentWall, ivLogout,
          binding_noConnection, progressBar, tvToolbarTitle, wvWall);
    }
    // For example, if wvWall is absent, every earlier lookup succeeds, id holds R.id.wvWall, and
    // the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
