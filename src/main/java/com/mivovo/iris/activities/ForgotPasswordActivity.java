/*
 * Sends a password reset request for an entered email id. The button handler checks that the field
 * is not blank and that a network is available, then posts the trimmed email with the
 * "ForgotPassword" request type. A Volley callback shows the result and ends the screen once the
 * user closes the result dialog.
 */
package com.mivovo.iris.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.VolleyError;
import com.mivovo.iris.R;
import com.mivovo.iris.pojo.gson.GsonResponse;
import com.mivovo.iris.utils.CustomProgress;
import com.mivovo.iris.utils.IUserInterface;
import com.mivovo.iris.utils.NetworkUtil;
import com.mivovo.iris.utils.UserInterfaceUtils;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener, IUserInterface {

    EditText etEmail;
    Button btnResetPassword;
    private CustomProgress mProgress;
    WebServiceCaller mWebService;
    IVolleyResult mResultCallback = null;
    private IUserInterface iUserInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        initializer();
    }

    @Override
    public void reloadOnConnectionFailure() {

    }

    private void initializer() {
        // Must run first, because the next line hands the current callback to the
        // WebServiceCaller. If the two lines were swapped, the caller would receive null.
        initVolleyCallback();
        mWebService = new WebServiceCaller(mResultCallback, this);
        etEmail = findViewById(R.id.etEmail);
        btnResetPassword = findViewById(R.id.btnResetPassword);
        LinearLayout llBack = findViewById(R.id.llBack);

        btnResetPassword.setOnClickListener(this);
        llBack.setOnClickListener(view -> onBackPressed());

        iUserInterface = this;
        mProgress = UserInterfaceUtils.initProgress(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Only defers to BaseActivity, whose onResume still runs the "RCF" check and calls the
        // empty reload hook above.
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnResetPassword:
                // Validation runs before the network check, so a blank email gets its own toast
                // even when the device is offline.
                if (isDataValidated()) {
                    if (NetworkUtil.isNetworkAvailable(this)) {
                        HashMap<String, Object> data = new HashMap<>();
                        // The email is trimmed before sending, as for the emptiness check above.
                        data.put("EmailId", etEmail.getText().toString().trim());

                        mProgress.showDialog("GD_FORGOT_PWD");
                        mWebService.sendForgotPasswordJsonRequest("ForgotPassword", data);
                    } else {
                        UserInterfaceUtils.showToast(this, getString(R.string.no_connection));
                    }
                }
                break;
            default:
                break;
        }
    }

    private boolean isDataValidated() {
        boolean valid = true;
        // The text is trimmed before the emptiness test, so input made only of spaces is rejected.
        if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
            valid = false;
            UserInterfaceUtils.showToast(this, "Please enter email id");
        }

        return valid;
    }

    void initVolleyCallback() {
        mResultCallback = new IVolleyResult() {
            @Override
            public void notifyResponse(String requestType, String response) {

                if (requestType.equals("ForgotPassword")) {
                    mProgress.dismissDialog("GD_FORGOT_PWD");
                    GsonResponse gsonResponse = new GsonBuilder().create().fromJson(
                            response, GsonResponse.class);
                    // A SUCCESS type with the message "Success" (both in any letter case) shows
                    // the stored link-sent text under a "Success" title. A SUCCESS type with any
                    // other message shows that message with an empty title.
                    if (gsonResponse.getResponse().getType().equalsIgnoreCase("SUCCESS")) {
                        if (gsonResponse.getResponse().getMessage().equalsIgnoreCase("Success")) {
                            UserInterfaceUtils.showInfoDialog(ForgotPasswordActivity.this,
                                    getResources().getString(R.string.msg_password_link_sent), "Success", dialog -> finish());
                        } else {
                            UserInterfaceUtils.showInfoDialog(ForgotPasswordActivity.this,
                                    gsonResponse.getResponse().getMessage(), "", dialog -> finish());
                        }
                        // The screen finishes once the user closes the dialog, on either success
                        // path.
                    } else {
                        // Any other type shows the invalid email toast, whatever message the
                        // server sent, and leaves the screen open so the user can try again.
                        UserInterfaceUtils.showToast(ForgotPasswordActivity.this,
                                getResources().getString(R.string.msg_invalid_email));
                    }
                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                // Dismisses the progress dialog under both the login tag and the forgot password
                // tag before the error is passed to handleErrors. A null error only closes the
                // dialog.
                mProgress.dismissDialog("GD_LOGIN");
                mProgress.dismissDialog("GD_FORGOT_PWD");
                if (error != null) {
                    handleErrors(error);
                }
            }
        };
    }

    @Override
    public void onDialogShown(AlertDialog alertDialog, View dialogViewSubmit, int status) {

    }
}
