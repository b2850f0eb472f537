/*
 * Gives typed access to the views of the pop_up_forgot_password layout: an email field and two
 * buttons under a LinearLayout root. inflate builds the tree from that layout and hands it to
 * bind. bind resolves the three children by id and throws if any is absent, so every field of a
 * returned binding is set.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class PopUpForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelForgotPassword;

  @NonNull
  public final AppCompatButton btnSubmitForgotPassword;

  @NonNull
  public final EditText etEmailForgotPassword;

  private PopUpForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancelForgotPassword,
      @NonNull AppCompatButton btnSubmitForgotPassword,
      @NonNull EditText etEmailForgotPassword) {
    this.rootView = rootView;
    this.btnCancelForgotPassword = btnCancelForgotPassword;
    this.btnSubmitForgotPassword = btnSubmitForgotPassword;
    this.etEmailForgotPassword = etEmailForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_forgot_password, parent, false);
    // Attachment happens after inflation; a true attachToParent with a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported when several are missing: with both buttons
    // absent, only btnCancelForgotPassword is named.
    missingId: {
      id = R.id.btnCancelForgotPassword;
      AppCompatButton btnCancelForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnSubmitForgotPassword;
      AppCompatButton btnSubmitForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitForgotPassword == null) {
        break missingId;
      }

      id = R.id.etEmailForgotPassword;
      EditText etEmailForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (etEmailForgotPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new PopUpForgotPasswordBinding((LinearLayout) rootView, btnCancelForgotPassword,
          btnSubmitForgotPassword, etEmailForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
