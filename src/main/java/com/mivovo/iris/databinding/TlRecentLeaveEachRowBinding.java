/*
 * Ties the recent-leave row layout to typed fields: the approved and rejected text views plus
 * three more text views under a LinearLayout root. bind looks them up in field order and either
 * returns a fully populated holder or throws a NullPointerException naming the first id it misses.
 * inflate only creates the tree and defers to bind.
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

public final class TlRecentLeaveEachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approved;

  @NonNull
  public final TextView rejected;

  @NonNull
  public final TextView tvDaysFis;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNameFis;

  private TlRecentLeaveEachRowBinding(@NonNull LinearLayout rootView, @NonNull TextView approved,
      @NonNull TextView rejected, @NonNull TextView tvDaysFis, @NonNull TextView tvFrom,
      @NonNull TextView tvNameFis) {
    this.rootView = rootView;
    this.approved = approved;
    this.rejected = rejected;
    this.tvDaysFis = tvDaysFis;
    this.tvFrom = tvFrom;
    this.tvNameFis = tvNameFis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlRecentLeaveEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlRecentLeaveEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by an explicit addView after inflating, never by the inflater, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.tl_recent_leave_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlRecentLeaveEachRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is approved, rejected, tv_days_fis, tv_from, tv_name_fis; only the first
    // missing one is reported, even when several are absent.
    missingId: {
      id = R.id.approved;
      TextView approved = ViewBindings.findChildViewById(rootView, id);
      if (approved == null) {
        break missingId;
      }

      id = R.id.rejected;
      TextView rejected = ViewBindings.findChildViewById(rootView, id);
      if (rejected == null) {
        break missingId;
      }

      id = R.id.tv_days_fis;
      TextView tvDaysFis = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysFis == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_name_fis;
      TextView tvNameFis = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFis == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all five children were found.
      return new TlRecentLeaveEachRowBinding((LinearLayout) rootView, approved, rejected, tvDaysFis,
          tvFrom, tvNameFis);
    }
    // Reached only through a break, so id names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
