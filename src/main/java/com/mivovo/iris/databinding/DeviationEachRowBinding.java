/*
 * Binds deviation_each_row, a CardView root, to five child views, including a CircleImageView from
 * the hdodenhof library. inflate passes the root to bind, which checks deviation_img, ivCard,
 * status, user_image and username in that order. It stops at the first missing one with a
 * NullPointerException naming it, so only a complete set yields a binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DeviationEachRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deviationImg;

  @NonNull
  public final RelativeLayout ivCard;

  @NonNull
  public final TextView status;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView username;

  private DeviationEachRowBinding(@NonNull CardView rootView, @NonNull ImageView deviationImg,
      @NonNull RelativeLayout ivCard, @NonNull TextView status,
      @NonNull CircleImageView userImage, @NonNull TextView username) {
    this.rootView = rootView;
    this.deviationImg = deviationImg;
    this.ivCard = ivCard;
    this.status = status;
    this.userImage = userImage;
    this.username = username;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviationEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviationEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attaching, when asked, is done
    // afterwards with addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.deviation_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviationEachRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing id there. For example, if
    // ivCard is absent, deviation_img succeeds first and the message names ivCard.
    missingId: {
      id = R.id.deviation_img;
      ImageView deviationImg = ViewBindings.findChildViewById(rootView, id);
      if (deviationImg == null) {
        break missingId;
      }

      id = R.id.ivCard;
      RelativeLayout ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.user_image;
      // The generic lookup result is assigned to CircleImageView, so a view with id user_image of
      // another class fails with ClassCastException here rather than returning null.
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast to CardView; every child argument is non-null at this point.
      return new DeviationEachRowBinding((CardView) rootView, deviationImg, ivCard, status,
          userImage, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
