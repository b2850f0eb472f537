/*
 * Runs the login screen. On create it wipes all stored preferences, sets "D1" and the
 * ASK_FOR_CHECKIN flag, animates the title labels and shows the app version. The login button
 * sends the trimmed user id and password along with fixed device fields. The Volley callback
 * parses the reply and picks the user's role, with reporting manager taking priority over FIS.
 * Only for those two roles does it store the login data and open the home screen. The screen also
 * wires a forgot password dialog through IUserInterface and opens the separate forgot password
 * screen from its link.
 */
package com.mivovo.iris.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.VolleyError;
import com.mivovo.iris.Constants;
import com.mivovo.iris.R;
import com.mivovo.iris.pojo.gson.LogIn.LogInResponse;
import com.mivovo.iris.pojo.gson.LogIn.UserRole;
import com.mivovo.iris.utils.CustomProgress;
import com.mivovo.iris.utils.IUserInterface;
import com.mivovo.iris.utils.NetworkUtil;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.utils.UserInterfaceUtils;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.List;

public class LoginScreenActivity extends BaseActivity implements View.OnClickListener, IUserInterface {

    EditText etLoginUserId, etLoginPassword;
    Button btnLoginLogin;
    TextView tvLoginForgotPassword;
    WebServiceCaller mWebService;
    IVolleyResult mResultCallback = null;
    private IUserInterface iUserInterface;
    private CustomProgress mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);
        initializer();

        // Runs after initializer has just cleared every preference, so this value is kept into the
        // new session.
        SharedPreferencesHelper.addPref(LoginScreenActivity.this, "D1", true);
        // Sets the shared ASK_FOR_CHECKIN flag back to true each time this screen is created.
        Constants.ASK_FOR_CHECKIN = true;
    }

    private void initializer() {
        initVolleyCallback();
        // The callback is built on the line above because this constructor receives the current
        // value of mResultCallback, which starts as null.
        mWebService = new WebServiceCaller(mResultCallback, this);
        // Removes the stored login JSON, token, role and every other preference whenever this
        // screen is created.
        SharedPreferencesHelper.clearAll(this);

        etLoginUserId = findViewById(R.id.tetUsername);
        etLoginPassword = findViewById(R.id.tetPassword);
        etLoginPassword.setTypeface(Typeface.DEFAULT);
        etLoginPassword.setTransformationMethod(new PasswordTransformationMethod());

        btnLoginLogin = findViewById(R.id.btnLogin);
        tvLoginForgotPassword = findViewById(R.id.tvForgotPassword);
        ConstraintLayout clBack = findViewById(R.id.clBack);

        TextView tvHRMS = findViewById(R.id.tvHRMS);
        TextView tvSuite = findViewById(R.id.tvSuite);

        // Both labels start 1500 pixels to the right of their place and slide in over 1000 ms; the
        // same animation object drives both.
        TranslateAnimation tAnim = new TranslateAnimation(1500, 0, 0, 0);

        tAnim.setDuration(1000);
        tvHRMS.startAnimation(tAnim);

        tAnim.setDuration(1000);
        tvSuite.startAnimation(tAnim);

        tvLoginForgotPassword.setOnClickListener(this);
        btnLoginLogin.setOnClickListener(this);
        clBack.setOnClickListener(view -> onBackPressed());

        iUserInterface = this;
        mProgress = UserInterfaceUtils.initProgress(this);

        try {
            // Appends the version name of this app's own package to the version label. If the
            // package lookup fails, the exception is only logged.
            String appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

            ((TextView) findViewById(R.id.tvVersion)).setText(getString(R.string.version) + appVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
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
        super.onResume();
    }

    @Override
    public void reloadOnConnectionFailure() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                // The network check comes before validation, so when offline only the
                // no-connection toast appears, even if the fields are empty.
                if (NetworkUtil.isNetworkAvailable(this)) {
                    if (isDataValidated()) {
                        UserInterfaceUtils.hideSoftKeyboard(this);
                        Integer deviceType = 1;
                        HashMap<String, Object> data = new HashMap<>();
                        // FCMId, iMEI and intDeviceType are sent as fixed values; only the user id
                        // and password come from the form.
                        data.put("FCMId", "");
                        data.put("iMEI", "1245");
                        data.put("intDeviceType", deviceType);
                        // Validation tests the raw text but the payload trims it, so a password
                        // made only of spaces passes the check and is sent as an empty string.
                        data.put("userId", etLoginUserId.getText().toString().trim());
                        data.put("password", etLoginPassword.getText().toString().trim());

                        mProgress.showDialog("GD_LOGIN");
                        mWebService.sendLoginJsonRequest("LogIn", data);
                    }
                } else {
                    UserInterfaceUtils.showToast(this, getString(R.string.no_connection));
                }
                break;
            case R.id.tvForgotPassword:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogShown(AlertDialog dialog, View dialogView, int status) {
        // The field and buttons are looked up in the dialog's own view, so that view must contain
        // these IDs.
        EditText etEmailForgotPassword = dialogView.findViewById(R.id.etEmailForgotPassword);
        Button btnSubmitForgotPassword = dialogView.findViewById(R.id.btnSubmitForgotPassword);
        Button btnCancelForgotPassword = dialogView.findViewById(R.id.btnCancelForgotPassword);

        btnSubmitForgotPassword.setOnClickListener(view -> {
            if (TextUtils.isEmpty(etEmailForgotPassword.getText().toString())) {
                UserInterfaceUtils.showToast(LoginScreenActivity.this, getResources().getString(R.string.msg_enter_email));
            } else {
                HashMap<String, Object> data = new HashMap<>();
                data.put("EmailId", etEmailForgotPassword.getText().toString().trim());

                // The emptiness test above uses the untrimmed text, while the trimmed email is
                // sent. The input dialog closes right after the request goes out.
                mProgress.showDialog("GD_FORGOT_PWD");
                mWebService.sendForgotPasswordJsonRequest("ForgotPassword", data);
                dialog.dismiss();
            }
        });

        btnCancelForgotPassword.setOnClickListener(view -> dialog.dismiss());

    }

    /**
     * Returns true only when both fields are non-empty. The user id is checked first, so at most
     * one toast appears; an empty user id is reported even if the password is empty too.
     */
    private boolean isDataValidated() {
        boolean valid = false;
        if (TextUtils.isEmpty(etLoginUserId.getText().toString())) {
            UserInterfaceUtils.showToast(this, getResources().getString(R.string.msg_enter_username));
        } else if (TextUtils.isEmpty(etLoginPassword.getText().toString())) {
            UserInterfaceUtils.showToast(this, getResources().getString(R.string.msg_enter_password));
        } else {
            valid = true;
        }
        return valid;
    }

    void initVolleyCallback() {
        mResultCallback = new IVolleyResult() {
            @Override
            public void notifyResponse(String requestType, String response) {

                // Only the "LogIn" request type is handled here; a reply for any other type is
                // ignored.
                if (requestType.equals("LogIn")) {
                    mProgress.dismissDialog("GD_LOGIN");
                    LogInResponse loginResponse = new GsonBuilder().create().fromJson(response,
                            LogInResponse.class);
                    // The type is compared exactly, so a reply typed "Success" counts as a failure
                    // and its message is shown as a toast.
                    if (loginResponse.getResponse().getType().equals("SUCCESS")) {
                        // The employee name is stored before the role check, so it is kept even
                        // when no valid role is found.
                        SharedPreferencesHelper.addPref(LoginScreenActivity.this, "EmployeeName",
                                loginResponse.getResponse().getData().getEmployeeName());
                        List<UserRole> userRoles = loginResponse.getResponse().getData().getUserRoles();

                        Integer userRole = getUserRole(userRoles);

                        if (userRole != null) {
                            if (userRole.equals(Constants.ROLE_REPORTING_MANAGER)
                                    || userRole.equals(Constants.ROLE_FIS)) {

                                // The full reply JSON is stored under "LogIn" so it can be parsed
                                // again later; the change password screen reads the employee id
                                // and access token from it.
                                SharedPreferencesHelper.addPref(LoginScreenActivity.this, "LogIn", response);
                                SharedPreferencesHelper.addPref(LoginScreenActivity.this, "Token",
                                        loginResponse.getResponse().getData().getAccessToken());
                                SharedPreferencesHelper.addPref(LoginScreenActivity.this, "UserID",
                                        loginResponse.getResponse().getData().getEmpId());
                                SharedPreferencesHelper.addPref(LoginScreenActivity.this, "DeptName",
                                        loginResponse.getResponse().getData().getDepartmentName());
                                SharedPreferencesHelper.addPref(LoginScreenActivity.this, "empCode",
                                        loginResponse.getResponse().getData().getEmpcode());

                                // The home screen starts and this one finishes before the toast
                                // and the role write below. Those lines still run, because finish
                                // does not end the current method.
                                startActivity(new Intent(LoginScreenActivity.this, HomeLeadingPageActivity.class));
                                finish();
                                UserInterfaceUtils.showToast(LoginScreenActivity.this,
                                        loginResponse.getResponse().getMessage());

                                // Stores the role of the logged in user (reporting manager or FIS)

                                if (userRole.equals(Constants.ROLE_REPORTING_MANAGER))
                                    SharedPreferencesHelper.addPref(LoginScreenActivity.this, "isManager",
                                            Constants.ROLE_REPORTING_MANAGER);
                                else if (userRole.equals(Constants.ROLE_FIS))
                                    SharedPreferencesHelper.addPref(LoginScreenActivity.this, "isManager",
                                            Constants.ROLE_FIS);
                                else {
                                    UserInterfaceUtils.showToast(LoginScreenActivity.this,
                                            "Role not assigned, please try again later.");

                                    SharedPreferencesHelper.clearAll(LoginScreenActivity.this);
                                    startActivity(new Intent(LoginScreenActivity.this, LoginScreenActivity.class));
                                    finish();
                                }
                            } else {
                                UserInterfaceUtils.showInfoDialog(LoginScreenActivity.this, "No valid role found for user", getResources().getString(R.string.app_name));
                            }
                        } else {
                            // With no reporting manager or FIS role, nothing beyond the employee
                            // name is saved and the user stays on this screen.
                            UserInterfaceUtils.showInfoDialog(LoginScreenActivity.this, "No valid role found for user", getResources().getString(R.string.app_name));
                        }
                    } else {
                        UserInterfaceUtils.showToast(LoginScreenActivity.this,
                                loginResponse.getResponse().getMessage());
                    }
                }

            }

            @Override
            public void notifyError(String requestType, VolleyError error) {

                // Both progress tags are dismissed because either the login request or the
                // dialog's forgot password request may have failed. A null error only closes the
                // progress dialogs.
                mProgress.dismissDialog("GD_LOGIN");
                mProgress.dismissDialog("GD_FORGOT_PWD");
                if (error != null) {
                    handleErrors(error);
                }
            }
        };
    }

    /**
     * Scans the whole list for the reporting manager role before looking for FIS, so a user
     * holding both gets reporting manager: for example, the roles [FIS, reporting manager] return
     * ROLE_REPORTING_MANAGER. An empty list, or one with neither role, returns null.
     */
    private Integer getUserRole(List<UserRole> userRoles) {

        for (UserRole role : userRoles) {
            if (role.getRoleId().equals(Constants.ROLE_REPORTING_MANAGER))
                return Constants.ROLE_REPORTING_MANAGER;
        }

        for (UserRole role : userRoles) {
            if (role.getRoleId().equals(Constants.ROLE_FIS))
                return Constants.ROLE_FIS;
        }

        return null;
    }
}
