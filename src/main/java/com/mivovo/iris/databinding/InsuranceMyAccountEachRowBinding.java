/*
 * Holds typed references to the views of the insurance_my_account_each_row layout, whose root is a
 * CardView. inflate creates the row and passes its root to bind, which finds the four child views
 * by ID. If one is absent, bind stops there with a NullPointerException naming it; otherwise the
 * private constructor stores all four, so each field is non-null.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class InsuranceMyAccountEachRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivInsuranceMyAccount;

  @NonNull
  public final TextView tvHelplineNoMyAccount;

  @NonNull
  public final TextView tvInsuranceProviderMyAccount;

  @NonNull
  public final TextView tvPolicyNoMyAccount;

  private InsuranceMyAccountEachRowBinding(@NonNull CardView rootView,
      @NonNull ImageView ivInsuranceMyAccount, @NonNull TextView tvHelplineNoMyAccount,
      @NonNull TextView tvInsuranceProviderMyAccount, @NonNull TextView tvPolicyNoMyAccount) {
    this.rootView = rootView;
    this.ivInsuranceMyAccount = ivInsuranceMyAccount;
    this.tvHelplineNoMyAccount = tvHelplineNoMyAccount;
    this.tvInsuranceProviderMyAccount = tvInsuranceProviderMyAccount;
    this.tvPolicyNoMyAccount = tvPolicyNoMyAccount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceMyAccountEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceMyAccountEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row take layout parameters suited to
    // that parent; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.insurance_my_account_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceMyAccountEachRowBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return; id then names the view that was missing, and
    // lookups later in the order are never attempted.
    missingId: {
      id = R.id.ivInsuranceMyAccount;
      ImageView ivInsuranceMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceMyAccount == null) {
        break missingId;
      }

      id = R.id.tvHelplineNoMyAccount;
      TextView tvHelplineNoMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHelplineNoMyAccount == null) {
        break missingId;
      }

      id = R.id.tvInsuranceProviderMyAccount;
      TextView tvInsuranceProviderMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceProviderMyAccount == null) {
        break missingId;
      }

      id = R.id.tvPolicyNoMyAccount;
      TextView tvPolicyNoMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNoMyAccount == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new InsuranceMyAccountEachRowBinding((CardView) rootView, ivInsuranceMyAccount,
          tvHelplineNoMyAccount, tvInsuranceProviderMyAccount, tvPolicyNoMyAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
