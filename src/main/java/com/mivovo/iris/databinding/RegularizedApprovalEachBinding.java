/*
 * Gives typed access to one regularized_approval_each item: approve and reject buttons and five
 * text views inside a CardView root. inflate builds the item from that layout and passes its root
 * to bind. bind finds the seven children by id in a fixed order and throws on the first one
 * absent, naming its id. The fields tvDateFis and tvNameFis come from tv_date_fis and tv_name_fis,
 * while tvFrom, tvReason and tvTo match their ids exactly.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class RegularizedApprovalEachBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnApproved;

  @NonNull
  public final AppCompatButton btnReject;

  @NonNull
  public final TextView tvDateFis;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNameFis;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTo;

  private RegularizedApprovalEachBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnApproved, @NonNull AppCompatButton btnReject,
      @NonNull TextView tvDateFis, @NonNull TextView tvFrom, @NonNull TextView tvNameFis,
      @NonNull TextView tvReason, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.btnApproved = btnApproved;
    this.btnReject = btnReject;
    this.tvDateFis = tvDateFis;
    this.tvFrom = tvFrom;
    this.tvNameFis = tvNameFis;
    this.tvReason = tvReason;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularizedApprovalEachBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned card is unattached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegularizedApprovalEachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned for bind, whatever the value of
    // attachToParent.
    View root = inflater.inflate(R.layout.regularized_approval_each, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegularizedApprovalEachBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to id before its lookup; the first null breaks out with that id kept for
    // the report below.
    missingId: {
      id = R.id.btnApproved;
      AppCompatButton btnApproved = ViewBindings.findChildViewById(rootView, id);
      if (btnApproved == null) {
        break missingId;
      }

      id = R.id.btnReject;
      AppCompatButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.tv_date_fis;
      TextView tvDateFis = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFis == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_name_fis;
      TextView tvNameFis = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFis == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The root must be a CardView; another root type throws ClassCastException at this cast.
      return new RegularizedApprovalEachBinding((CardView) rootView, btnApproved, btnReject,
          tvDateFis, tvFrom, tvNameFis, tvReason, tvTo);
    }
    // With tvReason absent, for example, the name of R.id.tvReason is resolved and appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
