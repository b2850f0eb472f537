/*
 * Follows the same flow as the other bindings, but on a LinearLayout root. inflate hands the tree
 * to bind, which checks seven ids in order and either constructs the holder or throws with the
 * resource name of the first missing one.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

/**
 * Binds activity_map: the title bar, the punch time, the two deviation badges and the address.
 * The map itself is a fragment (mapAttendance) and is found through the fragment manager, not
 * here.
 */
public final class ActivityMapBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the attendance and profile bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlInDeviation;

  @NonNull
  public final RelativeLayout rlLocationDeviation;

  @NonNull
  public final TextView tvCheckinLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlInDeviation, @NonNull RelativeLayout rlLocationDeviation,
      @NonNull TextView tvCheckinLabel, @NonNull TextView tvLocation, @NonNull TextView tvTime,
      @NonNull TextView tvToolbarTitle) {
    // Fields are set once, and the binding keeps these references for the life of the object.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlInDeviation = rlInDeviation;
    this.rlLocationDeviation = rlLocationDeviation;
    this.tvCheckinLabel = tvCheckinLabel;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it build layout params for the root, while false defers adding the
    // view until the check below.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // addView is called directly, so attachToParent true with a null parent is not supported.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Fragment tags have no field; only the views around the map are looked up.
    int id;
    // There are seven lookups, each setting id before searching, so a break leaves id on the view
    // that was not found; for example, a layout without tvLocation reports that id and never
    // checks tvTime.
    missingId: {
      id = R.id.ivBack;
      // The class on the left decides the cast, so a view with this id but of another type throws
      // ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlInDeviation;
      RelativeLayout rlInDeviation = ViewBindings.findChildViewById(rootView, id);
      if (rlInDeviation == null) {
        break missingId;
      }

      id = R.id.rlLocationDeviation;
      RelativeLayout rlLocationDeviation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationDeviation == null) {
        break missingId;
      }

      id = R.id.tvCheckinLabel;
      TextView tvCheckinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinLabel == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root element of activity_map to be a LinearLayout.
      return new ActivityMapBinding((LinearLayout) rootView, ivBack, rlInDeviation,
          rlLocationDeviation, tvCheckinLabel, tvLocation, tvTime, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as com.mivovo.iris:id/tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
