/*
 * Binds the bank_my_account_each_row layout, whose root is a CardView, to one ImageView and three
 * TextView references. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the four child ids in order and throws on the first one missing, so a returned binding
 * always holds non-null views.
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

public final class BankMyAccountEachRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBankMyAccount;

  @NonNull
  public final TextView tvAccNoMyAccount;

  @NonNull
  public final TextView tvBankNameMyAccount;

  @NonNull
  public final TextView tvIfscMyAccount;

  private BankMyAccountEachRowBinding(@NonNull CardView rootView, @NonNull ImageView ivBankMyAccount,
      @NonNull TextView tvAccNoMyAccount, @NonNull TextView tvBankNameMyAccount,
      @NonNull TextView tvIfscMyAccount) {
    this.rootView = rootView;
    this.ivBankMyAccount = ivBankMyAccount;
    this.tvAccNoMyAccount = tvAccNoMyAccount;
    this.tvBankNameMyAccount = tvBankNameMyAccount;
    this.tvIfscMyAccount = tvIfscMyAccount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankMyAccountEachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankMyAccountEachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind; the caller's
    // flag is honoured afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bank_my_account_each_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankMyAccountEachRowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view. For
    // example, a missing tvIfscMyAccount leaves id at R.id.tvIfscMyAccount after the first three
    // lookups succeed.
    int id;
    missingId: {
      id = R.id.ivBankMyAccount;
      ImageView ivBankMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivBankMyAccount == null) {
        break missingId;
      }

      id = R.id.tvAccNoMyAccount;
      TextView tvAccNoMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNoMyAccount == null) {
        break missingId;
      }

      id = R.id.tvBankNameMyAccount;
      TextView tvBankNameMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameMyAccount == null) {
        break missingId;
      }

      id = R.id.tvIfscMyAccount;
      TextView tvIfscMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscMyAccount == null) {
        break missingId;
      }

      // The root is cast to CardView; a root of any other type throws ClassCastException even when
      // all children were found.
      return new BankMyAccountEachRowBinding((CardView) rootView, ivBankMyAccount, tvAccNoMyAccount,
          tvBankNameMyAccount, tvIfscMyAccount);
    }
    // The message carries the full resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
