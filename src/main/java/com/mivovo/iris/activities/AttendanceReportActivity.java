/*
 * Shows one month of the signed-in user's daily in and out attendance, fetched from a web service,
 * as a calendar with colored days and a list, and lets the user open a day's detail or start a
 * regularization request for it. onCreate wires the views and the Volley callback; webservice()
 * then requests the month given by the counter offset. notifyResponse parses the reply, refills
 * attendanceMonthly, colors the calendar through applyDayDecorators and refreshes the adapter.
 * Tapping a row stores it in monthAttClick, which the action dialogs read. A successful
 * regularization sends a local "Refresh" broadcast, and broadcastReceiver answers it by requesting
 * the same month again.
 */
package com.mivovo.iris.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.mivovo.iris.Constants;
import com.mivovo.iris.R;
import com.mivovo.iris.adapter.AttendanceAdapter;
import com.mivovo.iris.adapter.RecyclerItemClickListener;
import com.mivovo.iris.other.EventDecorator;
import com.mivovo.iris.pojo.AttendanceReportPojo;
import com.mivovo.iris.pojo.gson.GetRegulerized.RegulerisedResponse;
import com.mivovo.iris.pojo.gson.GetUserMonthlyInOutAttendance.GetUserMonthlyInOutAttendanceData;
import com.mivovo.iris.pojo.gson.GetUserMonthlyInOutAttendance.GetUserMonthlyInOutAttendanceResponse;
import com.mivovo.iris.pojo.gson.LogIn.LogInResponse;
import com.mivovo.iris.utils.CustomProgress;
import com.mivovo.iris.utils.DateTimeUtils;
import com.mivovo.iris.utils.GoogleLocationHelper;
import com.mivovo.iris.utils.ILocation;
import com.mivovo.iris.utils.NetworkChangeReceiver;
import com.mivovo.iris.utils.NetworkUtil;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.utils.UserInterfaceUtils;
import com.mivovo.iris.utils.Utils;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;
import com.google.gson.GsonBuilder;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Also acts as the location callback used for regularization and as the network change callback
 * that retries a fetch that failed while offline.
 */
public class AttendanceReportActivity extends BaseActivity implements ILocation,
        NetworkChangeReceiver.ConnectionChangeCallback {

    private MaterialCalendarView calenderViewAttReport;
    AttendanceAdapter attAdapter;
    List<AttendanceReportPojo> attendanceMonthly;
    private CustomProgress mProgress;
    private WebServiceCaller mWebService;
    private IVolleyResult mResultCallback = null;
    private Date currentDate;
    /**
     * Month offset from the month first shown: zero at start, minus one for each month paged back
     * and plus one for each month paged forward. It is sent with every monthly request.
     */
    private int counter = 0;
    private NetworkChangeReceiver receiver;
    /**
     * Set only when webservice() finds no network, so onConnectionChange refetches once the
     * connection returns.
     */
    private boolean isNetworkFailureState = false;
    /**
     * Per-status day buckets, rebuilt on each applyDayDecorators call; regularizeDays is created
     * but never filled.
     */
    List<CalendarDay> presentDays, absentDays, halfDays, holidays, leave, weeklyOff, rgDays, partialDays,
            regularizeDays;
    /**
     * The last tapped list row; the detail, regularize and confirm dialogs all read it, so a row
     * must be tapped before any of them runs.
     */
    private AttendanceReportPojo monthAttClick;
    private ConstraintLayout clReportTop;
    private LinearLayout clNoConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_report);
        // initializer must run before the first request, because it creates mWebService and
        // mProgress, which webservice() uses.
        initializer();
        // The returned receiver is kept so onDestroy can unregister it.
        receiver = Constants.Companion.registerInternetReceiver(this, this);
        webservice();
    }

    /**
     * Counts whole days from the tapped date to today and opens the confirm dialog only when the
     * count is below 4. For example, a row three days back gives 3 and opens the dialog, and four
     * days back gives 4 and shows the warning. A tapped row for today, or one with a null date,
     * does nothing.
     */
    private void performRegularizeAction() {
        String currentDateTime = DateTimeUtils.getCurrentDateTime("dd MMM yyyy");
        if (monthAttClick.getAttendanceDate() != null
                && !monthAttClick.getAttendanceDate().equals(currentDateTime)) {
            // If either date fails to parse, getCountOfDays returns 0, which also passes the check
            // below.
            int countOfDays = getCountOfDays(monthAttClick.getAttendanceDate(), currentDateTime);
            if (countOfDays < 4) {
                regularizedDialog();
            } else {
                UserInterfaceUtils.showInfoDialog(this,
                        "Attendance regularisation request needs" + " " + "to be raised within 48 hours.", "Warning");
            }
        }
    }

    private void performAttendanceDetailAction() {
        openDeviationActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(AttendanceReportActivity.this)
                .unregisterReceiver(broadcastReceiver);
        // unregisterReceiver throws when the receiver is not registered, so the failure is caught
        // and only logged.
        try {
            if (receiver != null)
                unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Requests the month at the current counter again, so the calendar and list show any
            // change made by a regularization.
            mProgress.showDialog("GD_MONTHLY_INOUT_ATT");
            mWebService.getGetUserMonthlyInOutAttendanceJsonRequest("GetUserMonthlyInOutAttendancewithRegularizationAndDeviation", counter);
        }
    };

    @Override
    public void reloadOnConnectionFailure() {
        // Retries the fetch when the network is back; otherwise it keeps the no-connection panel
        // shown.
        if (NetworkUtil.isNetworkAvailable(this)) {
            webservice();
            clNoConnection.setVisibility(View.GONE);
        } else {
            clNoConnection.setVisibility(View.VISIBLE);
            Utils.showDialogNoConnectionToast(calenderViewAttReport, this);
        }
    }

    /**
     * Fetches the month at offset counter. The request type string must match the one checked in
     * notifyResponse, or the reply is ignored.
     */
    private void webservice() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            mProgress.showDialog("GD_MONTHLY_INOUT_ATT");
            mWebService.getGetUserMonthlyInOutAttendanceJsonRequest("GetUserMonthlyInOutAttendancewithRegularizationAndDeviation", counter);
            clNoConnection.setVisibility(View.GONE);
        } else {
            // Offline: the flag and the "RCF" preference record the failed load, and
            // onConnectionChange retries it once the device reconnects.
            isNetworkFailureState = true;
            SharedPreferencesHelper.addPref(this, "RCF", true);
            Utils.showDialogNoConnectionToast(clReportTop, this);
            clNoConnection.setVisibility(View.VISIBLE);
        }
    }

    private void initializer() {
        initVolleyCallback();
        // Gets the callback built by initVolleyCallback on the line above; built in the other
        // order, the caller would receive null.
        mWebService = new WebServiceCaller(mResultCallback, this);
        clReportTop = findViewById(R.id.clReportTop);
        clNoConnection = findViewById(R.id.no_connection);
        calenderViewAttReport = findViewById(R.id.calenderViewAttReport);
        calenderViewAttReport.setDateTextAppearance(R.style.DateTextAppearance);
        calenderViewAttReport.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        // Weeks start on Sunday, and the maximum date of now keeps the user from paging into
        // months after the current one.
        calenderViewAttReport.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMaximumDate((new Date(System.currentTimeMillis())))
                .commit();
        // Baseline for the month listener: each change compares the new month with this date to
        // decide the paging direction.
        currentDate = calenderViewAttReport.getCurrentDate().getCalendar().getTime();
        // Moves counter one step in the paging direction and then refetches. For example, paging
        // back twice from the first month gives -2, and paging forward once then gives -1.
        calenderViewAttReport.setOnMonthChangedListener((widget, date) -> {
            Date shownDate = date.getCalendar().getTime();
            if (shownDate.before(currentDate)) {
                counter--;
            } else {
                counter++;
            }
            currentDate = shownDate;
            webservice();
        });
        NestedScrollView scrollView = findViewById(R.id.ns);
        RecyclerView recyclerView = findViewById(R.id.recyclerviewAttendanceReport);
        // Turns off the list's own scrolling so the outer NestedScrollView scrolls the calendar
        // and the list together.
        recyclerView.setNestedScrollingEnabled(false);
        attendanceMonthly = new ArrayList<>();
        // The adapter gets the same list instance that notifyResponse appends to.
        attAdapter = new AttendanceAdapter(AttendanceReportActivity.this, attendanceMonthly);
        recyclerView.setAdapter(attAdapter);
        mProgress = UserInterfaceUtils.initProgress(this);
        // Registered here and unregistered in onDestroy; any local "Refresh" broadcast triggers a
        // refetch of the current month.
        LocalBroadcastManager.getInstance(AttendanceReportActivity.this).
                registerReceiver(broadcastReceiver, new IntentFilter("Refresh"));
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        });
        View viewDivider = findViewById(R.id.view);

        // A tap records the row and opens the action dialog titled with its date; long presses do
        // nothing.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                monthAttClick = attAdapter.getItemData(position);
                showDialog(monthAttClick.getAttendanceDate());
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        // Shows the divider under the header once the content has scrolled more than 60 pixels,
        // and hides it again near the top.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    if (scrollY > 60) {
                        viewDivider.setVisibility(View.VISIBLE);
                    } else {
                        viewDivider.setVisibility(View.GONE);
                    }
                });
        ImageView ivHoliday = findViewById(R.id.ivHoliday);
        ivHoliday.setOnClickListener(v -> {
            startActivity(new Intent(AttendanceReportActivity.this, HolidayListActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        // Buttons on the no-connection panel: Retry repeats the fetch, and Cancel leaves the
        // screen.
        Button buttonRetry = findViewById(R.id.btn_retry);
        Button buttonCancel = findViewById(R.id.btn_cancel);
        buttonRetry.setOnClickListener(v -> webservice());
        buttonCancel.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            onBackPressed();
        });
    }

    /**
     * Passes the whole tapped row object as an extra, so AttendanceReportPojo must be Serializable
     * or Parcelable for putExtra to accept it.
     */
    private void openDeviationActivity() {
        Intent intDeviation = new Intent(this, AttendanceDetailActivity.class);
        intDeviation.putExtra("attendance_report", monthAttClick);
        startActivity(intDeviation);
    }


    /**
     * Asks for confirmation; Ok opens AddRegularizeActivity with the tapped row's date and its in
     * and out times, and Cancel just closes the dialog.
     */
    private void regularizedDialog() {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Intent intReg = new Intent(AttendanceReportActivity.this, AddRegularizeActivity.class);
                    intReg.putExtra("date", monthAttClick.getAttendanceDate());
                    intReg.putExtra("time", monthAttClick.getAttendanceInTime());
                    intReg.putExtra("outTime", monthAttClick.getAttendanceOutTime());
                    startActivity(intReg);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title = getResources().getString(R.string.app_name);
        builder.setMessage("Do you want to regularize attendance for the date " +
                monthAttClick.getAttendanceDate() + "?")
                .setTitle(title)
                .setPositiveButton("Ok", dialogClickListener)
                .setNegativeButton("Cancel", dialogClickListener)
                .show();
    }

    /**
     * Maps a row to the status code that picks its calendar color. The holiday flag wins first,
     * then the server codes HD, RG, LV and WO in that order, and otherwise the code follows from
     * the times. For example, an in time with out "NA" gives "PA", and both "NA" gives "A".
     */
    public static String getStatusOfDay(AttendanceReportPojo attendanceReportPojo) {
        if (attendanceReportPojo.isHoliday() == 1)
            return "Holiday";
        else if (TextUtils.equals("HD", attendanceReportPojo.getStatus()))
            return "HD";
        else if (TextUtils.equals("RG", attendanceReportPojo.getStatus()))
            return "RG";
        else if (TextUtils.equals("LV", attendanceReportPojo.getStatus()))
            return "LV";
        else if (TextUtils.equals("WO", attendanceReportPojo.getStatus()))
            return "WO";
        else {
            String attendanceInTime = attendanceReportPojo.getAttendanceInTime();
            String attendanceOutTime = attendanceReportPojo.getAttendanceOutTime();
            if ("NA".equalsIgnoreCase(attendanceInTime) && "NA".equalsIgnoreCase(attendanceOutTime)) {
                return "A";
            } else if (!"NA".equalsIgnoreCase(attendanceInTime) &&
                    !"NA".equalsIgnoreCase(attendanceOutTime)) {
                return "P";
            } else if ("NA".equalsIgnoreCase(attendanceOutTime))
                return "PA";
        }
        // Reached when the in time is "NA" but the out time is not. The empty result matches no
        // case in applyDayDecorators, so that day gets no color.
        return "";
    }


    /**
     * Sorts each loaded row's date into one bucket by getStatusOfDay, parsing the date with the
     * pattern "dd MMM yyyy". It then gives each bucket its own colored decorator.
     */
    private void applyDayDecorators() {

        presentDays = new ArrayList<>();
        absentDays = new ArrayList<>();
        halfDays = new ArrayList<>();
        holidays = new ArrayList<>();
        leave = new ArrayList<>();
        weeklyOff = new ArrayList<>();
        rgDays = new ArrayList<>();
        partialDays = new ArrayList<>();
        regularizeDays = new ArrayList<>();

        // Reads attendanceMonthly, so it must run after notifyResponse has filled the list for the
        // new month.
        for (AttendanceReportPojo attendanceReportPojo : attendanceMonthly) {

            String statusOfDay = getStatusOfDay(attendanceReportPojo);
            switch (statusOfDay) {
                case "Holiday":
                    holidays.add(CalendarDay.from(DateTimeUtils.getDateTimeFromString("dd MMM yyyy",
                            attendanceReportPojo.getAttendanceDate())));
                    break;
                case "HD":
                    halfDays.add(CalendarDay.from(DateTimeUtils.getDateTimeFromString("dd MMM yyyy",
                            attendanceReportPojo.getAttendanceDate())));
                    break;
                case "P":
                    presentDays.add(CalendarDay.from(DateTimeUtils.getDateTimeFromString("dd MMM yyyy",
                            attendanceReportPojo.getAttendanceDate())));
                    break;
                case "A":
                    absentDays.add(CalendarDay.from(DateTimeUtils.getDateTimeFromString("dd MMM yyyy",
                            attendanceReportPojo.getAttendanceDate())));
                    break;
                case "LV":
                    leave.add(CalendarDay.from(DateTimeUtils.getDateTimeFromString("dd MMM yyyy",
                            attendanceReportPojo.getAttendanceDate())));
                    break;
                case "WO":
                    weeklyOff.add(CalendarDay.from(DateTimeUtils.getDateTimeFromString("dd MMM yyyy",
                            attendanceReportPojo.getAttendanceDate())));
                    break;
                case "RG":
                    rgDays.add(CalendarDay.from(DateTimeUtils.getDateTimeFromString("dd MMM yyyy",
                            attendanceReportPojo.getAttendanceDate())));
                    break;
                case "PA":
                    partialDays.add(CalendarDay.from(DateTimeUtils.getDateTimeFromString("dd MMM yyyy",
                            attendanceReportPojo.getAttendanceDate())));
                    break;
            }

        }
        // One decorator per status, each tying a color resource to its list of days.
        EventDecorator decoratorP = new EventDecorator(this, ContextCompat.getColor(this, R.color.present),
                presentDays);
        EventDecorator decoratorPA = new EventDecorator(this, ContextCompat.getColor(this, R.color.partial),
                partialDays);
        EventDecorator decoratorRGA = new EventDecorator(this, ContextCompat.getColor(this, R.color.regularize),
                rgDays);
        EventDecorator decoratorA = new EventDecorator(this, ContextCompat.getColor(this, R.color.absent),
                absentDays);
        EventDecorator decoratorHD = new EventDecorator(this, ContextCompat.getColor(this, R.color.half_day),
                halfDays);
        EventDecorator decoratorHoliday = new EventDecorator(this, ContextCompat.getColor(this, R.color.holiday),
                holidays);
        EventDecorator decoratorWO = new EventDecorator(this, ContextCompat.getColor(this, R.color.weekly_off),
                weeklyOff);
        EventDecorator decoratorLV = new EventDecorator(this, ContextCompat.getColor(this, R.color.leave),
                leave);

        // Each load replaces the decorators of the one before.
        calenderViewAttReport.removeDecorators();
        // Eight decorators are added; regularizeDays has none.
        calenderViewAttReport.addDecorators(decoratorP, decoratorA, decoratorHD, decoratorHoliday, decoratorWO,
                decoratorLV, decoratorRGA, decoratorPA);
        // Forces the calendar to redraw with the new decorators.
        calenderViewAttReport.invalidateDecorators();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Builds the single Volley callback that sends each reply, by its request type, to either the
     * monthly load or the regularization result.
     */
    void initVolleyCallback() {
        mResultCallback = new IVolleyResult() {
            @Override
            public void notifyResponse(String requestType, String response) {
                if (requestType.equals("GetUserMonthlyInOutAttendancewithRegularizationAndDeviation")) {
                    mProgress.dismissDialog("GD_MONTHLY_INOUT_ATT");
                    GetUserMonthlyInOutAttendanceResponse attendanceResponse = new GsonBuilder().create()
                            .fromJson(response, GetUserMonthlyInOutAttendanceResponse.class);
                    // On SUCCESS the adapter is cleared, the server list is reversed so it shows
                    // in the opposite order, and each entry becomes an AttendanceReportPojo.
                    // Decorators are applied before the adapter update. Any other type shows the
                    // server's message.
                    if (attendanceResponse.getResponse().getType().equals("SUCCESS")) {
                        attAdapter.clearData();
                        AttendanceReportPojo attPojo;
                        Collections.reverse(attendanceResponse.getResponse().getData());
                        for (GetUserMonthlyInOutAttendanceData dat : attendanceResponse.getResponse().getData()) {
                            attPojo = new AttendanceReportPojo(dat.getAttendanceDate(),
                                    dat.getInAttendanceTime(), dat.getOutAttendanceTime(), dat.isHoliday(), dat.getStaus(),
                                    dat.getInLocationDevition(), dat.getOutLocationDevition(), dat.getInAttendanceAddress(),
                                    dat.getOutAttendanceAddress(), dat.getTimeDeviation(), dat.getInLatitude(),
                                    dat.getInLongitude(), dat.getOutLatitude(), dat.getOutLongitude(),
                                    dat.getAttendanceImage());
                            attendanceMonthly.add(attPojo);
                        }
                        applyDayDecorators();
                        attAdapter.updateAdapter(attendanceMonthly);
                    } else {
                        UserInterfaceUtils.showToast(AttendanceReportActivity.this, attendanceResponse.getResponse().getMessage());
                    }
                } else if (requestType.equals("RegularizedAttendance")) {

                    // Reply to the request sent from gotLocation.
                    mProgress.dismissDialog("GD_REGULERISED");
                    RegulerisedResponse regulerisedResponse = new GsonBuilder().create()
                            .fromJson(response, RegulerisedResponse.class);
                    // A success sends "Refresh", which makes broadcastReceiver fetch the month
                    // again.
                    if (regulerisedResponse.getResponse().getType().equals("SUCCESS")) {
                        Intent intent = new Intent("Refresh");
                        LocalBroadcastManager.getInstance(AttendanceReportActivity.this).sendBroadcast(intent);
                    }
                    // Any non-empty server message is shown, whether the request succeeded or not.
                    if (regulerisedResponse.getResponse().getMessage() != null &&
                            !regulerisedResponse.getResponse().getMessage().isEmpty()) {
                        UserInterfaceUtils.showInfoDialog(AttendanceReportActivity.this,
                                regulerisedResponse.getResponse().getMessage(), "Regularize Attendance");
                    }
                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                // All three progress keys are dismissed, since the error may belong to any request
                // this screen starts.
                mProgress.dismissDialog("GD_MONTHLY_INOUT_ATT");
                mProgress.dismissDialog("GD_REGULERISED");
                mProgress.dismissDialog("A1");
                if (requestType.equals("NC"))
                    UserInterfaceUtils.showToast(AttendanceReportActivity.this, getString(R.string.no_connection));
                if (error != null) {
                    handleErrors(error);
                }
            }
        };
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_holiday, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.menuHoliday) {
            startActivity(new Intent(AttendanceReportActivity.this, HolidayListActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fails only when both coordinates are null, telling the user to retry in an open area.
     */
    private boolean validateLocation(Double latitude, Double longitude) {
        if ((latitude == null && longitude == null)) {
            UserInterfaceUtils.showInfoDialog(this, "Not able to fetch location" + "." +
                    "\nPlease try again in an open area.", "");
            return false;
        }
        return true;
    }

    @Override
    public void gotLocation(Double latitude, Double longitude, int id) {
        mProgress.dismissDialog("A1");
        if (id == 1) {
            if (!validateLocation(latitude, longitude)) {
                return;
            }
            // The access token comes from the login JSON saved in the "LogIn" preference.
            LogInResponse logInResponse = new GsonBuilder().create().fromJson(
                    SharedPreferencesHelper.getPref(this, "LogIn"),
                    LogInResponse.class);
            String address = GoogleLocationHelper.geocodeLocation(AttendanceReportActivity.this, latitude, longitude);
            HashMap<String, Object> params = new HashMap<>();
            params.put("Adress", address);

            DateFormat srcDf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            Date date;
            String regDate = "";
            try {
                // The date is read from the "date" preference, not from the tapped row. A missing
                // or malformed value leaves regDate as "", and that empty value is still sent.
                date = srcDf.parse(SharedPreferencesHelper.getPref(this, "date"));
                SimpleDateFormat destDf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                if (date != null) {
                    regDate = destDf.format(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            params.put("AttendanceDate", regDate);
            // The coordinates are sent as strings.
            params.put("Lat", latitude.toString());
            params.put("Long", longitude.toString());
            params.put("authToken", logInResponse.getResponse().getData().getAccessToken());
            if (NetworkUtil.isNetworkAvailable(this)) {
                mProgress.showDialog("GD_REGULERISED");
                mWebService.sendAttendanceRegularizedRequest("RegularizedAttendance", params);
            } else {
                UserInterfaceUtils.showInfoDialog(AttendanceReportActivity.this, "Please check your internet connection", "Error");
            }
        }
    }

    /**
     * Refetches only when an earlier fetch failed offline, then clears the flag so later
     * reconnects do not reload again.
     */
    @Override
    public void onConnectionChange(boolean isConnected) {
        if (isConnected && isNetworkFailureState) {
            if (NetworkUtil.isNetworkAvailable(this)) {
                webservice();
                isNetworkFailureState = false;
                clNoConnection.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the whole days from the first date to the second, as the millisecond difference
     * divided by 86,400,000 and truncated. For example, dates two days apart give 172,800,000 /
     * 86,400,000 = 2. A parse failure returns 0, and a first date after the second gives a
     * negative count.
     */
    public int getCountOfDays(String createdDateString, String expireDateString) {

        float dayCount = 0;
        // Locale.US, as gotLocation parses the same pattern, so English month abbreviations parse
        // whatever the device locale.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.US);

        try {

            Date createdConvertedDate = format.parse(createdDateString);
            Date expireConvertedDate = format.parse(expireDateString);

            if (createdConvertedDate != null && expireConvertedDate != null) {
                long diff = expireConvertedDate.getTime() - createdConvertedDate.getTime();
                dayCount = (float) diff / (24 * 60 * 60 * 1000);
            }

        } catch (ParseException e) {

            e.printStackTrace();
        }
        return (int) dayCount;
    }


    /**
     * Lists two actions, each with its own icon. Position 0 opens the detail screen and position 1
     * starts the regularize check, so items and icons must stay in the same order.
     */
    void showDialog(String title) {
        final int[] icons = {R.drawable.ic_detail, R.drawable.ic_regularize};
        final String[] items = {"Attendance Detail", "Regularize Attendance"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Perform action for " + title);

        // Inflate the custom icon list item layout
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.dialog_item, null);

        builder.setAdapter(new ArrayAdapter<String>(this, R.layout.dialog_item, R.id
                .item_text, items) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // Reuses a recycled row view when the list supplies one, and inflates a new one
                // otherwise.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.dialog_item, parent, false);
                }


                //Put the image on the ImageView
                ImageView imageView = convertView.findViewById(R.id.item_icon);
                //Put the text on the TextView
                TextView textView = convertView.findViewById(R.id.item_text);


                imageView.setImageResource(icons[position]);
                textView.setText(items[position]);

                return convertView;

            }
        }, (dialog, which) -> {

            switch (which) {
                case 0:
                    performAttendanceDetailAction();
                    break;
                case 1:
                    performRegularizeAction();
                    break;
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
