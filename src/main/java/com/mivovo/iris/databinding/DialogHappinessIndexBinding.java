/*
 * Gives typed access to the dialog_happiness_index layout. Each inflate overload builds the view
 * tree from that resource and passes its root to bind. bind finds six required children and stores
 * them in final fields next to the root. A caller may also call bind directly on a tree it already
 * has, and a missing id fails the same way on both paths.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class DialogHappinessIndexBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to LinearLayout, so the layout's outermost
   * element must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final LinearLayout btnUnlike;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivNBGLogo;

  @NonNull
  public final TextView tvHappinessQuestion;

  private DialogHappinessIndexBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLike, @NonNull LinearLayout btnUnlike,
      @NonNull ConstraintLayout clHeader, @NonNull Guideline guideline,
      @NonNull ImageView ivNBGLogo, @NonNull TextView tvHappinessQuestion) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnUnlike = btnUnlike;
    this.clHeader = clHeader;
    this.guideline = guideline;
    this.ivNBGLogo = ivNBGLogo;
    this.tvHappinessQuestion = tvHappinessQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHappinessIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHappinessIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false, so parent only lends layout params here. The addView
    // below does any attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_happiness_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHappinessIndexBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The lookups run in this order and stop at the first null. For example, if btnLike and
    // btnUnlike are found but clHeader is not, id still holds R.id.clHeader at the break, so the
    // message names clHeader and the later three children are never searched.
    missingId: {
      id = R.id.btnLike;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnUnlike;
      LinearLayout btnUnlike = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlike == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivNBGLogo;
      ImageView ivNBGLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNBGLogo == null) {
        break missingId;
      }

      id = R.id.tvHappinessQuestion;
      TextView tvHappinessQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvHappinessQuestion == null) {
        break missingId;
      }

      return new DialogHappinessIndexBinding((LinearLayout) rootView, btnLike, btnUnlike, clHeader,
          guideline, ivNBGLogo, tvHappinessQuestion);
    }
    // getResourceName turns the int id back into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
