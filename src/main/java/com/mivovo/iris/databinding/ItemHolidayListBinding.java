/*
 * Binds the two text views of the item_holiday_list layout, whose root is a LinearLayout, so
 * callers can set them without repeated lookups. inflate creates the row and passes its root to
 * bind, which requires both views to be present.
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

public final class ItemHolidayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHolidayDate;

  @NonNull
  public final TextView tvHolidayTitle;

  private ItemHolidayListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHolidayDate,
      @NonNull TextView tvHolidayTitle) {
    this.rootView = rootView;
    this.tvHolidayDate = tvHolidayDate;
    this.tvHolidayTitle = tvHolidayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolidayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolidayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind always gets the row's root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_holiday_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolidayListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, if tvHolidayDate is found but tvHolidayTitle is
    // not, the break leaves id at R.id.tvHolidayTitle and the exception below names that resource.
    missingId: {
      id = R.id.tvHolidayDate;
      TextView tvHolidayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayDate == null) {
        break missingId;
      }

      id = R.id.tvHolidayTitle;
      TextView tvHolidayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a LinearLayout root.
      return new ItemHolidayListBinding((LinearLayout) rootView, tvHolidayDate, tvHolidayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
