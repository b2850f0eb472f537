/*
 * Binds the change-password layout: three EditText fields, a policy TextView and a button, all
 * under a LinearLayout root. Callers either use inflate, which passes the new root to bind, or
 * call bind on a tree they already have. Either way a binding is returned only after every child
 * has been found.
 */
package com.mivovo.iris.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivovo.iris.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names are camel-cased from underscore ids: btnChangePwd is found under
     * R.id.btn_change_pwd, and the three EditText fields under txt_* ids. Searching the layout for
     * the field name will not find them.
     */
    @NonNull
    public final AppCompatButton btnChangePwd;

    @NonNull
    public final TextView tvPasswordPolicy;

    @NonNull
    public final EditText txtConfirmPwd;

    @NonNull
    public final EditText txtCurrentPwd;

    @NonNull
    public final EditText txtNewPwd;

    private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnChangePwd, @NonNull TextView tvPasswordPolicy,
            @NonNull EditText txtConfirmPwd, @NonNull EditText txtCurrentPwd, @NonNull EditText txtNewPwd) {
        this.rootView = rootView;
        this.btnChangePwd = btnChangePwd;
        this.tvPasswordPolicy = tvPasswordPolicy;
        this.txtConfirmPwd = txtConfirmPwd;
        this.txtCurrentPwd = txtCurrentPwd;
        this.txtNewPwd = txtNewPwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so layout_* attributes on the root are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is never asked to attach, so it returns the layout root for bind. addView then
        // attaches it, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id set for the error below.
        int id;
        missingId: {
            // The five checks run in this order and share one id variable, so the error names the
            // first absent view. For example, txt_confirm_pwd is reported when it is missing, even
            // if txt_new_pwd is missing too.
            id = R.id.btn_change_pwd;
            AppCompatButton btnChangePwd = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePwd == null) {
                break missingId;
            }

            id = R.id.tvPasswordPolicy;
            TextView tvPasswordPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordPolicy == null) {
                break missingId;
            }

            id = R.id.txt_confirm_pwd;
            EditText txtConfirmPwd = ViewBindings.findChildViewById(rootView, id);
            if (txtConfirmPwd == null) {
                break missingId;
            }

            id = R.id.txt_current_pwd;
            EditText txtCurrentPwd = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentPwd == null) {
                break missingId;
            }

            id = R.id.txt_new_pwd;
            EditText txtNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (txtNewPwd == null) {
                break missingId;
            }

            // Every argument is non-null here, matching the @NonNull fields.
            return new ActivityChangePasswordBinding((LinearLayout) rootView, btnChangePwd, tvPasswordPolicy,
                    txtConfirmPwd, txtCurrentPwd, txtNewPwd);
        }
        // Converts the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
