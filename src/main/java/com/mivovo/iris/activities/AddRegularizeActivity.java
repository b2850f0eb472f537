/*
 * Lets the user ask for one day's attendance to be regularised by entering new in and out times
 * and a reason, then sends that request to the server. The date and the recorded check-in and
 * check-out come from the launching intent; the recorded times are shown, or hidden when the value
 * is "NA". On Apply, isDataValidated checks for empty fields and calculateTime turns the two
 * entered times into whole hours. Only a span of at least four hours is sent through
 * WebServiceCaller. The reply arrives in the IVolleyResult callback, which dismisses the progress
 * dialog, shows the server message and closes the screen on success.
 */
package com.mivovo.iris.activities;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.android.volley.VolleyError;
import com.mivovo.iris.R;
import com.mivovo.iris.pojo.gson.GsonResponse;
import com.mivovo.iris.pojo.gson.LogIn.LogInResponse;
import com.mivovo.iris.utils.CustomProgress;
import com.mivovo.iris.utils.DateTimeUtils;
import com.mivovo.iris.utils.NetworkUtil;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.utils.UserInterfaceUtils;
import com.mivovo.iris.utils.Utils;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class AddRegularizeActivity extends BaseActivity {
    EditText tvRegularizeDate, etInTime, etOutTime;
    private EditText etReason;
    Calendar mCurrentTime;
    private CustomProgress mProgress;
    private WebServiceCaller mWebService;
    Button btnApply;
    /**
     * Built by initVolleyCallback and handed to WebServiceCaller in init, so it must be set before
     * init runs.
     */
    private IVolleyResult mResultCallback = null;
    /**
     * Request name used both when sending and to recognise the matching reply in notifyResponse.
     */
    private final String API_RegularizedAttendanceNew = "RegularizedAttendanceNew";
    private final TextWatcher textWatcherInTime = new TextWatcher() {
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        public void afterTextChanged(Editable editable) {
            // Clears the error marker that setErrorAndFocusEditText puts on the in-time field once
            // its text changes, comparing hash codes of the field's text and the edited text.
            if (etInTime.getText().hashCode() == editable.hashCode()) {
                UserInterfaceUtils.removeErrorEditText(etInTime);
            }
        }
    };
    private final TextWatcher textWatcherOutTime = new TextWatcher() {
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        public void afterTextChanged(Editable editable) {
            // Same as the in-time watcher, for the out-time field.
            if (etOutTime.getText().hashCode() == editable.hashCode()) {
                UserInterfaceUtils.removeErrorEditText(etOutTime);
            }
        }
    };
    private final TextWatcher textWatcherReason = new TextWatcher() {
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        public void afterTextChanged(Editable editable) {
            // Same as the in-time watcher, for the reason field.
            if (etReason.getText().hashCode() == editable.hashCode()) {
                UserInterfaceUtils.removeErrorEditText(etReason);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_regularized);
        // Order matters: init passes mResultCallback to the WebServiceCaller constructor, so
        // creating the callback afterwards would hand it the field's earlier null value.
        initVolleyCallback();
        init();
    }

    private void init() {
        mProgress = UserInterfaceUtils.initProgress(this);
        mWebService = new WebServiceCaller(mResultCallback, this);
        //getting data from intent.
        Intent intent = getIntent();
        // Extras "date", "time" and "outTime" carry the day and the recorded check-in and
        // check-out; the date text is later parsed with the "dd MMM yyyy" pattern.
        String date = intent.getStringExtra("date");
        String checkInTime = intent.getStringExtra("time");
        String checkOutTime = intent.getStringExtra("outTime");

        tvRegularizeDate = findViewById(R.id.tvRegularizeDate);
        btnApply = findViewById(R.id.btnApply);
        etInTime = findViewById(R.id.etInTime);
        etOutTime = findViewById(R.id.etOutTime);
        etReason = findViewById(R.id.etReason);
        EditText etRegularizeCheckInTime = findViewById(R.id.etRegularizeCheckInTime);
        TextView tvRegularizedCheckinTimeTitle = findViewById(R.id.tvRegularizedCheckinTimeTitle);
        EditText etRegularizeCheckOutTime = findViewById(R.id.etRegularizeCheckOutTime);
        TextView tvRegularizedCheckoutTimeTitle = findViewById(R.id.tvRegularizedCheckoutTimeTitle);

        tvRegularizeDate.setText(date);

        // The recorded time is treated as absent when it is "NA", "Na" or "na"; its field and
        // title are then hidden, otherwise the value is shown.
        if (checkInTime.equals("NA") || checkInTime.equals("Na") || checkInTime.equals("na")) {
            etRegularizeCheckInTime.setVisibility(View.GONE);
            tvRegularizedCheckinTimeTitle.setVisibility(View.GONE);
        } else {
            etRegularizeCheckInTime.setText(checkInTime);
            etRegularizeCheckInTime.setVisibility(View.VISIBLE);
            tvRegularizedCheckinTimeTitle.setVisibility(View.VISIBLE);
        }
        if (checkOutTime.equals("NA") || checkOutTime.equals("Na") || checkOutTime.equals("na")) {
            etRegularizeCheckOutTime.setVisibility(View.GONE);
            tvRegularizedCheckoutTimeTitle.setVisibility(View.GONE);
        } else {
            etRegularizeCheckOutTime.setText(checkOutTime);
            etRegularizeCheckOutTime.setVisibility(View.VISIBLE);
            tvRegularizedCheckoutTimeTitle.setVisibility(View.VISIBLE);
        }

        etInTime.addTextChangedListener(textWatcherInTime);
        etOutTime.addTextChangedListener(textWatcherOutTime);
        etReason.addTextChangedListener(textWatcherReason);

        btnApply.setOnClickListener(v -> {
            if (isDataValidated()) {
                String inTime = etInTime.getText().toString();
                String outTime = etOutTime.getText().toString();
                // Whole hours between the two times, truncated toward zero, or 0 if either cannot
                // be parsed.
                int workingHours = calculateTime(inTime, outTime);
                // Example: in 10:00 AM, out 08:30 AM gives -1 and this warning; in 10:00 AM, out
                // 09:30 AM is -30 minutes, which truncates to 0 and reaches the four-hour warning
                // instead.
                if (workingHours < 0) {
                    UserInterfaceUtils.showInfoDialog(this, "Out time can not be less than  in time", "Warning");
                    UserInterfaceUtils.setErrorAndFocusEditText(etOutTime, "Out time can not be less than  in time");
                } else if (workingHours < 4) {
                    UserInterfaceUtils.showInfoDialog(this, "Regularize working hours should be more than 4 hours", "Warning");
                    UserInterfaceUtils.setErrorAndFocusEditText(etOutTime, "Regularize working hours should be more than 4 hours");
                } else {
                    Gson gson = new GsonBuilder().create();
                    // The access token comes from the login response stored as JSON under the
                    // "LogIn" preference.
                    LogInResponse loginResponse = gson.fromJson(SharedPreferencesHelper.getPref(this, "LogIn"), LogInResponse.class);
                    String dateString = "";

                    // Parsing and re-formatting with the same US-locale pattern sends the date in
                    // "dd MMM yyyy" form; if the text does not parse, dateString stays empty and
                    // is still sent.
                    DateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                    try {
                        Date mDate = sdf.parse(tvRegularizeDate.getText().toString());
                        if (mDate != null) {
                            dateString = sdf.format(mDate);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("AttendanceDate", dateString);
                    params.put("InTime", etInTime.getText().toString());
                    params.put("OutTime", etOutTime.getText().toString());
                    params.put("Reason", etReason.getText().toString());
                    params.put("authToken", loginResponse.getResponse().getData().getAccessToken());
                    // Without a network the request is not sent and a no-connection message is
                    // shown against the Apply button; the form keeps its input.
                    if (NetworkUtil.isNetworkAvailable(this)) {
                        // The "Leave_Apply" tag is the one both callback methods dismiss, so the
                        // progress dialog closes on either a reply or an error.
                        mProgress.showDialog("Leave_Apply");
                        mWebService.sendRegularizedJsonRequest(API_RegularizedAttendanceNew, params);
                    } else {
                        Utils.showDialogNoConnectionToast(btnApply, this);
                    }
                }
            }


        });

        etInTime.setOnClickListener(v -> {
            mCurrentTime = Calendar.getInstance();
            int hour = mCurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mCurrentTime.get(Calendar.MINUTE);
            // The picker opens at the current time in 12-hour mode (last argument false) and
            // writes the choice back with the "hh:mm a" pattern that calculateTime parses.
            TimePickerDialog mTimePicker = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
                Calendar datetime = Calendar.getInstance();
                datetime.set(Calendar.HOUR_OF_DAY, selectedHour);
                datetime.set(Calendar.MINUTE, selectedMinute);
                String inTime = DateTimeUtils.getDateTime("hh:mm a", datetime.getTime());
                etInTime.setText(inTime);
            }, hour, minute, false);
            mTimePicker.show();
        });
        etOutTime.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            // Same picker as for the in time, writing to the out-time field.
            TimePickerDialog mTimePicker = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
                Calendar datetime = Calendar.getInstance();
                datetime.set(Calendar.HOUR_OF_DAY, selectedHour);
                datetime.set(Calendar.MINUTE, selectedMinute);
                String outTime = DateTimeUtils.getDateTime("hh:mm a", datetime.getTime());
                etOutTime.setText(outTime);
            }, hour, minute, false);
            mTimePicker.show();
        });
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        });
        NestedScrollView nestedScrollView = findViewById(R.id.ns);
        View viewDivider = findViewById(R.id.view);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The divider appears only after scrolling more than 60 pixels from the top.
            if (scrollY > 60) {
                viewDivider.setVisibility(View.VISIBLE);
            } else {
                viewDivider.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void reloadOnConnectionFailure() {

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, finish and the slide-in-left/slide-out-right transition
        // give the same exit as the back icon.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    void initVolleyCallback() {
        mResultCallback = new IVolleyResult() {
            @Override
            public void notifyResponse(String requestName, String response) {
                // Replies for other request names are ignored, leaving the progress dialog as it
                // is.
                if (requestName.equals(API_RegularizedAttendanceNew)) {
                    mProgress.dismissDialog("Leave_Apply");
                    Gson gson = new GsonBuilder().create();
                    GsonResponse gsonResponse = gson.fromJson(response, GsonResponse.class);
                    UserInterfaceUtils.showToast(AddRegularizeActivity.this, gsonResponse.getResponse().getMessage());
                    // The screen closes only when the reply type is exactly "SUCCESS"; any other
                    // type leaves the form open with the server message shown.
                    if (gsonResponse.getResponse().getType().equals("SUCCESS")) {
                        finish();
                    }


                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                mProgress.dismissDialog("Leave_Apply");
                // For an "NC" error the no-connection toast is shown, and the generic error toast
                // and dialog below still follow.
                if (requestType.equals("NC")) {
                    UserInterfaceUtils.showToast(AddRegularizeActivity.this, getString(R.string.no_connection));
                }
                UserInterfaceUtils.showToast(AddRegularizeActivity.this, getResources().getString(R.string.error_msg));
                UserInterfaceUtils.showInfoDialog(AddRegularizeActivity.this, getResources().getString(R.string.error_msg), "Error");

            }
        };
    }

    /**
     * Both strings are parsed with the same time-only pattern, so they fall on the same base day
     * and their difference is under 24 hours either way.
     */
    private int calculateTime(String in, String out) {
        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        try {
            Date inDate = format.parse(in);
            Date outDate = format.parse(out);

            if (outDate != null && inDate != null) {
                //in milliseconds
                long diff = outDate.getTime() - inDate.getTime();

                // The day-removal step equals diff % day; with the difference under 24 h, diff /
                // day is 0 and diff is unchanged. Dividing by 3,600,000 ms truncates toward zero:
                // 16,200,000 ms (4 h 30 min) gives 4.
                return (int) ((diff - (diff / (1000 * 60 * 60 * 24)) * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Checks the fields in screen order and reports only the first empty one, marking that field
     * and showing a snackbar; returns true only when date, in time, out time and reason are all
     * non-empty.
     */
    private boolean isDataValidated() {
        if (TextUtils.isEmpty(tvRegularizeDate.getText())) {
            UserInterfaceUtils.setErrorAndFocusEditText(tvRegularizeDate, getResources().getString(R.string.select_date));
            showDialogToast(tvRegularizeDate, getResources().getString(R.string.select_date), ContextCompat.getColor(this, R.color.absent));
        } else if (TextUtils.isEmpty(etInTime.getText())) {
            UserInterfaceUtils.setErrorAndFocusEditText(etInTime, "Please Select the In Time");
            showDialogToast(etInTime, "Please Select the In Time", ContextCompat.getColor(this, R.color.absent));

        } else if (TextUtils.isEmpty(etOutTime.getText())) {
            UserInterfaceUtils.setErrorAndFocusEditText(etOutTime, "Please Select the Out Time");
            showDialogToast(etOutTime, "Please Select the Out Time", ContextCompat.getColor(this, R.color.absent));

        } else if (TextUtils.isEmpty(etReason.getText())) {
            UserInterfaceUtils.setErrorAndFocusEditText(etReason, "Please Enter the Reason");
            showDialogToast(etReason, "Please Enter the Reason", ContextCompat.getColor(this, R.color.absent));

        } else {
            return true;
        }
        return false;
    }

    /**
     * Short snackbar anchored to the given field, tinted with the given colour, with white action
     * text.
     */
    private void showDialogToast(EditText editText, String msg, int color) {
        Snackbar snackbar = Snackbar.make(editText, msg, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(color);
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.white));
        snackbar.show();
    }
}
