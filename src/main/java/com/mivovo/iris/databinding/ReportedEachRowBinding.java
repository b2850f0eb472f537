/*
 * Gives typed access to one reported_each_row item: a CardView root holding a RelativeLayout, a
 * deviation image, a circular user image from the CircleImageView library and two text views.
 * inflate builds the item from that layout and passes its root to bind. bind resolves each child
 * by id and constructs the binding only after all five are found.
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

public final class ReportedEachRowBinding implements ViewBinding {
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

  private ReportedEachRowBinding(@NonNull CardView rootView, @NonNull ImageView deviationImg,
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
  public static ReportedEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportedEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new card, not the parent, so bind can cast it.
    View root = inflater.inflate(R.layout.reported_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportedEachRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup saves its id first, so breaking out of this block leaves id naming the child
    // that was not found.
    missingId: {
      id = R.id.deviation_img;
      ImageView deviationImg = ViewBindings.findChildViewById(rootView, id);
      if (deviationImg == null) {
        break missingId;
      }

      id = R.id.ivCard;
      // ivCard is expected to be a RelativeLayout; a view of an incompatible type with this id
      // makes this assignment throw ClassCastException.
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
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ReportedEachRowBinding((CardView) rootView, deviationImg, ivCard, status,
          userImage, username);
    }
    // For instance, a layout lacking user_image yields the full name of R.id.user_image in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
