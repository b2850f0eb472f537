/*
 * Binds dialog_attendance_menu, whose CardView root holds three LinearLayout children, to typed
 * fields. bind takes the root itself as cardTodo, then looks up the three children in order,
 * throwing NullPointerException with the first missing id's name. inflate just produces the root
 * and calls bind.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class DialogAttendanceMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the private rootView; bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final CardView cardTodo;

  @NonNull
  public final LinearLayout llAttendanceClose;

  @NonNull
  public final LinearLayout llAttendanceRegularize;

  @NonNull
  public final LinearLayout llAttendanceReport;

  private DialogAttendanceMenuBinding(@NonNull CardView rootView, @NonNull CardView cardTodo,
      @NonNull LinearLayout llAttendanceClose,
      @NonNull LinearLayout llAttendanceRegularize,
      @NonNull LinearLayout llAttendanceReport) {
    this.rootView = rootView;
    this.cardTodo = cardTodo;
    this.llAttendanceClose = llAttendanceClose;
    this.llAttendanceRegularize = llAttendanceRegularize;
    this.llAttendanceReport = llAttendanceReport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendanceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendanceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_attendance_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendanceMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView fails with
      // ClassCastException before id is ever assigned, and no missing-id message is produced.
      CardView cardTodo = (CardView) rootView;

      // Order of the three lookups decides which id is reported when more than one is missing:
      // Close, then Regularize, then Report.
      id = R.id.llAttendanceClose;
      LinearLayout llAttendanceClose = ViewBindings.findChildViewById(rootView, id);
      if (llAttendanceClose == null) {
        break missingId;
      }

      id = R.id.llAttendanceRegularize;
      LinearLayout llAttendanceRegularize = ViewBindings.findChildViewById(rootView, id);
      if (llAttendanceRegularize == null) {
        break missingId;
      }

      id = R.id.llAttendanceReport;
      LinearLayout llAttendanceReport = ViewBindings.findChildViewById(rootView, id);
      if (llAttendanceReport == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardTodo.
      return new DialogAttendanceMenuBinding((CardView) rootView, cardTodo, llAttendanceClose,
          llAttendanceRegularize, llAttendanceReport);
    }
    // Reached only by a break after id has been set, so getResourceName always receives the id of
    // the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
