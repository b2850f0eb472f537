/*
 * Shows a team attendance-deviation report for one chosen date, split into a late-arrival list and
 * a wrong-location list. onCreateView wires the views and the Volley callback, sends the request
 * for today, then arms a date picker on tvDate. Each picked date, the retry button and the
 * connection-failure hook send the request again. The reply arrives in mResultCallback, which
 * rebuilds both SuperRecyclerAdapters from the response's time and location matrices and then
 * shows or hides each list, its heading and the empty-state image. selectedDate, tvDate and the
 * years/months/days fields all track the current date and are updated together.
 */
package com.mivovo.iris.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.mivovo.iris.R;
import com.mivovo.iris.pojo.AttendanceDeviationPojo;
import com.mivovo.iris.pojo.gson.GetTeamAttendanceDeviationReport.GetTeamAttendanceDeviationResponse;
import com.mivovo.iris.pojo.gson.GetTeamAttendanceDeviationReport.LocationMatrix;
import com.mivovo.iris.pojo.gson.GetTeamAttendanceDeviationReport.TimeMatrix;
import com.mivovo.iris.utils.AnimationUtils;
import com.mivovo.iris.utils.CustomProgress;
import com.mivovo.iris.utils.DateTimeUtils;
import com.mivovo.iris.utils.NetworkUtil;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.utils.UserInterfaceUtils;
import com.mivovo.iris.utils.Utils;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galnerel.superrecyclerview.SuperRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AttendanceDeviationFragment extends BaseFragment implements View.OnClickListener {

    View view;
    RecyclerView rvReportedLate, rvWrongLocation;
    TextView lblReportedLate, lblWrongLocation;
    NestedScrollView ns;
    ImageView noRecords;
    LinearLayout no_connection, llTop;
    Button btn_retry, btn_cancel;
    /**
     * Year, zero-based month and day the picker opens on; set from today in initializer and from
     * each pick, and left at 0 if the date parse fails.
     */
    int years, months, days;

    SuperRecyclerAdapter<AttendanceDeviationPojo> aReportedLate, aWrongLocation;
    private CustomProgress mProgress;
    WebServiceCaller mWebService;
    IVolleyResult mResultCallback = null;
    /**
     * The date string sent with the request, in dd MMM yyyy form; webservice refills it with today
     * when it is empty.
     */
    String selectedDate = "";

    /**
     * Holds the picked date between the picker callback and formatting it into tvDate; it is
     * shared across picks.
     */
    final Calendar myCalendar = Calendar.getInstance();
    TextView tvDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // initializer must run before webservice, since it creates tvDate, mProgress and
        // mWebService; setDatePicker comes last because it also needs tvDate.
        view = inflater.inflate(R.layout.fragment_deviation_att, container, false);
        initializer(view);
        webservice(tvDate.getText().toString());
        setDatePicker();
        return view;
    }

    private void initializer(View v) {
        rvReportedLate = v.findViewById(R.id.rv_reported_late);
        rvReportedLate.setNestedScrollingEnabled(false);
        rvWrongLocation = v.findViewById(R.id.rv_wrong_location);
        rvWrongLocation.setNestedScrollingEnabled(false);
        lblReportedLate = v.findViewById(R.id.lbl_reported_late);
        lblWrongLocation = v.findViewById(R.id.lbl_wrong_location);
        ns = v.findViewById(R.id.ns);
        noRecords = v.findViewById(R.id.noRecords);
        no_connection = v.findViewById(R.id.no_connection);
        btn_retry = v.findViewById(R.id.btn_retry);
        btn_cancel = v.findViewById(R.id.btn_cancel);
        llTop = v.findViewById(R.id.llTop);
        aReportedLate = new SuperRecyclerAdapter<>(rvReportedLate);
        aWrongLocation = new SuperRecyclerAdapter<>(rvWrongLocation);
        tvDate = v.findViewById(R.id.tvDate);

        lblReportedLate.setOnClickListener(this);
        lblWrongLocation.setOnClickListener(this);
        btn_retry.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        // Must come before the WebServiceCaller is built below, which receives mResultCallback;
        // building the caller first would hand it null.
        initVolleyCallback();


        // Today is formatted and parsed back so the picker's start fields match the text shown;
        // for a date in March, months becomes 2, because Calendar months count from 0.
        selectedDate = DateTimeUtils.getCurrentDateTime("dd MMM yyyy");
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", java.util.Locale.US);
            Date date = simpleDateFormat.parse(selectedDate);
            Calendar calendar = Calendar.getInstance();
            if (date != null)
                calendar.setTime(date);
            years = calendar.get(Calendar.YEAR);
            months = calendar.get(Calendar.MONTH);
            days = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The label shows the same dd MMM yyyy form the request uses, so retry can resend what is
        // displayed.
        tvDate.setText(DateTimeUtils.getCurrentDateTime("dd MMM yyyy"));
        mWebService = new WebServiceCaller(mResultCallback, requireActivity());
        mProgress = UserInterfaceUtils.initProgress(requireContext());
    }

    private void setDatePicker() {
      // On a pick, the calendar and the start fields update even when offline, but tvDate,
      // selectedDate and the request change only when a network is available.
      DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        this.years = year;
        this.months = monthOfYear;
        this.days = dayOfMonth;

        if (NetworkUtil.isNetworkAvailable(getActivity())) {
          SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", java.util.Locale.US);
          tvDate.setText(sdf.format(myCalendar.getTime()));
          // selectedDate is copied from the label after formatting, so both hold the identical
          // string that webservice sends.
          selectedDate = tvDate.getText().toString();
          webservice(tvDate.getText().toString());
        } else {
          Utils.showDialogNoConnectionToast(llTop, requireActivity());
        }
      };

      tvDate.setOnClickListener(v -> {

        DatePickerDialog datePickerDialog = new DatePickerDialog(AttendanceDeviationFragment.this.getActivity(), dateSetListener, years, months, days);
        // Caps the picker at the current moment, so no future date can be requested.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.show();


      });
    }

    private void updateLabel() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void webservice(String date) {
        // The request carries the selectedDate field; the progress tag GD_ATT_DEVIATION matches
        // the tag used to dismiss the dialog in both callback paths.
        if (NetworkUtil.isNetworkAvailable(requireContext())) {
            if (selectedDate.isEmpty())
                selectedDate = DateTimeUtils.getCurrentDateTime("dd MMM yyyy");
            mProgress.showDialog("GD_ATT_DEVIATION");
            mWebService.getAttendanceDeviationJsonRequest("GetTeamAttendanceDeviationReport", selectedDate);
            // The scroll view is shown as soon as the request is sent, before any reply.
            ns.setVisibility(View.VISIBLE);
            no_connection.setVisibility(View.GONE);
        } else {
            // Offline: swap the content for the no-connection panel and set the RCF preference
            // flag to true.
            ns.setVisibility(View.GONE);
            no_connection.setVisibility(View.VISIBLE);
            SharedPreferencesHelper.addPref(requireActivity(), "RCF", true);
        }

    }

    void initVolleyCallback() {
        mResultCallback = new IVolleyResult() {
            @Override
            public void notifyResponse(String requesttype, String response) {
                // A reply that comes after the user left the screen has nothing to show on.
                if (getActivity() == null) return;

                final Gson gson = new GsonBuilder().create();
                // Only the GetTeamAttendanceDeviationReport reply is handled; other request types
                // are ignored here.
                if (requesttype.equals("GetTeamAttendanceDeviationReport")) {
                    mProgress.dismissDialog("GD_ATT_DEVIATION");
                    // Gson yields null for an empty body, which skips all the UI updates below.
                    GetTeamAttendanceDeviationResponse attRes = gson.fromJson(response, GetTeamAttendanceDeviationResponse.class);
                    if (attRes != null) {
                        if (attRes.getResponse().getType().equals("SUCCESS")) {
                            List<LocationMatrix> locationList = attRes.getResponse().getData().getLocationMatrix();
                            List<TimeMatrix> timeList = attRes.getResponse().getData().getTimeMatrix();
                            // Both lists are cleared first, so a new date replaces the previous
                            // rows rather than adding to them.
                            aReportedLate.clearData();
                            aWrongLocation.clearData();
                            for (LocationMatrix s : locationList) {
                                // Only entries flagged Y, in either case, become rows; an empty
                                // attendance address falls back to the fixed text Location not
                                // matching.
                                if (s.getLocationDevition().equalsIgnoreCase("Y"))
                                    aWrongLocation.addElement(new AttendanceDeviationPojo(s.getName(), getString(R.string.test_image_url), null, TextUtils.isEmpty(s.getAttendanceAddress()) ? "Location not matching" : s.getAttendanceAddress()));
                            }
                            for (TimeMatrix s : timeList) {
                                if (s.getLateReported().equalsIgnoreCase("Y")) {
                                    // Builds the time text: in time 09:40 with out time NA gives
                                    // IN 09:40, while out time 18:05 gives IN 09:40 - OUT 18:05.
                                    String inOut = String.format("IN %s", s.getInAttendanceTime());
                                    if (!s.getOutAttendanceTime().equalsIgnoreCase("NA")) {
                                        inOut = inOut.concat(String.format(" - OUT %s", s.getOutAttendanceTime()));
                                    }
                                    aReportedLate.addElement(new AttendanceDeviationPojo(s.getName(), null, null, inOut));
                                }
                            }
                            // Each heading and its list hide when the adapter is empty, so a
                            // section with no rows takes no space.
                            if (aReportedLate.getItemCount() == 0) {
                                lblReportedLate.setVisibility(View.GONE);
                                rvReportedLate.setVisibility(View.GONE);

                            } else {
                                lblReportedLate.setVisibility(View.VISIBLE);
                                rvReportedLate.setVisibility(View.VISIBLE);
                            }
                            if (aWrongLocation.getItemCount() == 0) {
                                lblWrongLocation.setVisibility(View.GONE);
                                rvWrongLocation.setVisibility(View.GONE);
                            } else {
                                lblWrongLocation.setVisibility(View.VISIBLE);
                                rvWrongLocation.setVisibility(View.VISIBLE);
                            }
                            // The empty-state image shows only when both sections are empty.
                            if (aReportedLate.getItemCount() == 0 && aWrongLocation.getItemCount() == 0) {
                                noRecords.setVisibility(View.VISIBLE);
                            } else {
                                noRecords.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-SUCCESS type shows the server's message and leaves the
                            // previous rows as they were.
                            UserInterfaceUtils.showToast(requireActivity(), attRes.getResponse().getMessage());
                        }
                    }

                }

            }

            @Override
            public void notifyError(String requesttype, VolleyError error) {
                // The progress dialog is dismissed on every error, before deciding what to tell
                // the user.
                mProgress.dismissDialog("GD_ATT_DEVIATION");
                // Request type NC adds a no-connection toast; a non-null error is then also passed
                // to handleErrors.
                if (requesttype.equals("NC")) {
                    UserInterfaceUtils.showToast(requireContext(), getString(R.string.no_connection));
                }
                if (error != null) {
                    handleErrors(error);
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Heading taps toggle their list: a visible list collapses and gets the up arrow, a hidden
        // one expands and gets the down arrow; clearAnimation first stops any animation still
        // running.
        if (v.getId() == R.id.lbl_reported_late) {
            rvReportedLate.clearAnimation();
            if (rvReportedLate.getVisibility() == View.VISIBLE) {
                AnimationUtils.collapse(rvReportedLate);
                lblReportedLate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
            } else {
                AnimationUtils.expand(rvReportedLate);
                lblReportedLate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            }
        } else if (v.getId() == R.id.lbl_wrong_location) {
            rvWrongLocation.clearAnimation();
            if (rvWrongLocation.getVisibility() == View.VISIBLE) {
                AnimationUtils.collapse(rvWrongLocation);
                lblWrongLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
            } else {
                AnimationUtils.expand(rvWrongLocation);
                lblWrongLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            }
        } else if (v.getId() == R.id.btn_retry) {
            webservice(tvDate.getText().toString());
        } else if (v.getId() == R.id.btn_cancel) {
            // Cancel finishes the host activity, applies the slide transition, then also calls
            // onBackPressed.
            requireActivity().finish();
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            requireActivity().onBackPressed();
        }
    }

    @Override
    protected void reloadOnConnectionFailure() {
        webservice(tvDate.getText().toString());
    }

}
