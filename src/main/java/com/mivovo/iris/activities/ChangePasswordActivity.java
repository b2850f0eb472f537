/*
 * Lets a logged-in user change their password. It reads the login JSON stored under "LogIn" to get
 * the employee id and access token, then validates the three password fields and sends them with
 * the change password request. A Volley callback shows the server's message and closes the screen
 * on success.
 */
package com.mivovo.iris.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.VolleyError;
import com.mivovo.iris.R;
import com.mivovo.iris.pojo.gson.GsonResponse;
import com.mivovo.iris.pojo.gson.LogIn.LogInResponse;
import com.mivovo.iris.utils.CustomProgress;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.utils.UserInterfaceUtils;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {


    EditText txtOldPwd, txtNewPwd, txtConfirmPwd;
    Button btnChangePwd;
    WebServiceCaller mWebService;
    IVolleyResult mResultCallback = null;
    LogInResponse loginResponse;
    private CustomProgress mProgress;
    /**
     * Request type sent with the request; notifyResponse matches it to pick out this reply.
     */
    private final String API_ChangePassword = "ChangePassword";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        initializer();
        // Must run before the caller is built, because the constructor receives the field's
        // current value, which starts as null. Reassigning the field later does not change the
        // reference already passed.
        initVolleyCallback();
        mWebService = new WebServiceCaller(mResultCallback, this);
    }

    private void initializer() {
        txtOldPwd = findViewById(R.id.txt_current_pwd);
        txtNewPwd = findViewById(R.id.txt_new_pwd);
        txtConfirmPwd = findViewById(R.id.txt_confirm_pwd);
        btnChangePwd = findViewById(R.id.btn_change_pwd);

        // Parsed once, on create, from the full login reply that the login screen stores. The
        // click handler reads the employee id and access token from this object.
        loginResponse = new GsonBuilder().create().fromJson(
                SharedPreferencesHelper.getPref(this, "LogIn"), LogInResponse.class);

        btnChangePwd.setOnClickListener(this);
        mProgress = UserInterfaceUtils.initProgress(this);
    }

    @Override
    public void reloadOnConnectionFailure() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_pwd:
                if (changePwdValidated()) {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("UserId", loginResponse.getResponse().getData().getEmpId().toString());
                    data.put("authToken", loginResponse.getResponse().getData().getAccessToken());
                    data.put("newPwd", txtNewPwd.getText().toString());
                    data.put("oldPwd", txtOldPwd.getText().toString());

                    // The tag lets both callbacks dismiss this same progress dialog when the reply
                    // or an error arrives.
                    mProgress.showDialog("GD_CHANGE_PWD");
                    mWebService.sendChangePwdJsonRequest(API_ChangePassword, data);
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, so at most one toast is shown. The texts
     * are not trimmed, so spaces count as input. The new and confirm fields must match exactly, so
     * "abc" and "abc " are rejected.
     */
    private boolean changePwdValidated() {
        boolean valid = true;
        if (TextUtils.isEmpty(txtOldPwd.getText().toString())) {
            valid = false;
            UserInterfaceUtils.showToast(this, getResources().getString(R.string.msg_enter_old_password));
        } else if (TextUtils.isEmpty(txtNewPwd.getText().toString())) {
            valid = false;
            UserInterfaceUtils.showToast(this, getResources().getString(R.string.msg_enter_new_password));
        } else if (TextUtils.isEmpty(txtConfirmPwd.getText().toString())) {
            valid = false;
            UserInterfaceUtils.showToast(this, getResources().getString(R.string.msg_reenter_new_password));
        } else if (!txtNewPwd.getText().toString().equals(txtConfirmPwd.getText().toString())) {
            valid = false;
            UserInterfaceUtils.showToast(this, getResources().getString(R.string.msg_password_not_match));
        }
        return valid;
    }

    void initVolleyCallback() {
        mResultCallback = new IVolleyResult() {
            @Override
            public void notifyResponse(String requestType, String response) {
                if (requestType.equals(API_ChangePassword)) {
                    mProgress.dismissDialog("GD_CHANGE_PWD");
                    GsonResponse gsonResponse = new GsonBuilder().create().fromJson(response, GsonResponse.class);
                    UserInterfaceUtils.showToast(ChangePasswordActivity.this,
                            gsonResponse.getResponse().getMessage());
                    // The server message is shown on either outcome. Only a SUCCESS type, in any
                    // letter case, closes the screen; otherwise the fields stay filled for another
                    // try.
                    if (gsonResponse.getResponse().getType().equalsIgnoreCase("SUCCESS")) {
                        finish();
                    }

                }

            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                mProgress.dismissDialog("GD_CHANGE_PWD");
                // An "NC" request type shows the no-connection toast. A non-null error is still
                // passed to handleErrors, so both messages can appear.
                if (requestType.equals("NC")) {
                    UserInterfaceUtils.showToast(ChangePasswordActivity.this,
                            getString(R.string.no_connection));
                }
                if (error != null) {
                    handleErrors(error);
                }
            }
        };
    }
}
