/*
 * Shows one day's team attendance in two collapsible lists, people who reported and people not yet
 * reported, with a date picker that reloads the lists for another day. The day starts from the
 * "selectedDate" argument, or today, as "dd MMM yyyy" text, and that text is what goes to the web
 * service. initializer wires the views, builds the result callback before the WebServiceCaller
 * that takes it, requests the first date and installs the picker. Each reply passes through
 * notifyResponse, which refills both adapters and shows or hides each section. The fields
 * selectedDate, myCalendar and years/months/days carry the chosen day between the picker, the
 * label and the request.
 */
package com.mivovo.iris.fragments;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.mivovo.iris.R;
import com.mivovo.iris.pojo.AttendanceDeviationPojo;
import com.mivovo.iris.pojo.AttendanceReportedPojo;
import com.mivovo.iris.pojo.gson.GetTeamAttendanceDeviationReport.GetTeamAttendanceDeviationResponse;
import com.mivovo.iris.pojo.gson.GetTeamAttendanceDeviationReport.ReporteeMatrix;
import com.mivovo.iris.utils.AnimationUtils;
import com.mivovo.iris.utils.CustomProgress;
import com.mivovo.iris.utils.DateTimeUtils;
import com.mivovo.iris.utils.NetworkUtil;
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
import java.util.Locale;

public class ReportedFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Scroll container that holds both lists; webservice hides it and shows no_connection when
     * there is no network.
     */
    NestedScrollView ns;
    TextView lblReported;
    TextView lblNotReported;
    ImageView noRecords;
    LinearLayout no_connection;
    RecyclerView rvReported;
    RecyclerView rvNotReported;
    WebServiceCaller mWebService;
    /**
     * Stays null until initVolleyCallback runs, and the WebServiceCaller keeps whatever value it
     * has at construction.
     */
    IVolleyResult mResultCallback = null;
    SuperRecyclerAdapter<AttendanceReportedPojo> aReported;
    SuperRecyclerAdapter<AttendanceDeviationPojo> aNotReported;
    ImageView ivBottom;
    TextView tvDate;
    LinearLayout llTop;
    private CustomProgress mProgress;
    /**
     * Holds the day on display in "dd MMM yyyy" form, such as "07 Jan 2023". An empty value means
     * today is used.
     */
    String selectedDate = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reported_att, container, false);

        initializer(view);
        return view;
    }

    @Override
    protected void reloadOnConnectionFailure() {
        // Retries with the last day shown, so a reload after a lost connection keeps the user's
        // chosen date instead of falling back to today.
        webservice(selectedDate);
    }

    private void initializer(View view) {
        ns = view.findViewById(R.id.ns);
        no_connection = view.findViewById(R.id.no_connection);
        rvReported = view.findViewById(R.id.rv_reported);
        // With nested scrolling off, the enclosing NestedScrollView scrolls both lists as one page
        // and does not hand the gesture to each RecyclerView.
        rvReported.setNestedScrollingEnabled(false);
        rvNotReported = view.findViewById(R.id.rv_yet_to_report);
        rvNotReported.setNestedScrollingEnabled(false);
        lblReported = view.findViewById(R.id.lbl_reported);
        lblNotReported = view.findViewById(R.id.lbl_not_reported);

        // Each adapter is bound to its own RecyclerView, and the callback fills them through
        // clearData and addElement.
        aReported = new SuperRecyclerAdapter<>(rvReported);
        aNotReported = new SuperRecyclerAdapter<>(rvNotReported);

        noRecords = view.findViewById(R.id.noRecords);

        ivBottom = view.findViewById(R.id.ivBottomLogo);

        tvDate = view.findViewById(R.id.tvDate);
        llTop = view.findViewById(R.id.llTop);

        lblReported.setOnClickListener(this);
        lblNotReported.setOnClickListener(this);

        // Must run before WebServiceCaller is built below, because the caller takes
        // mResultCallback as it is at that moment; if the order is swapped it would get null.
        initVolleyCallback();
        ivBottom.setVisibility(View.GONE);

        mProgress = UserInterfaceUtils.initProgress(requireContext());
        mWebService = new WebServiceCaller(mResultCallback, requireContext());

        // The argument is read as "dd MMM yyyy" text, the same pattern the parser below and
        // updateLabel use.
        if(getArguments()!=null)
            selectedDate = getArguments().getString("selectedDate");

        // With no date supplied, today is formatted in the same pattern so the label, the picker
        // and the request all agree.
        if(selectedDate.equals("")){
            selectedDate = DateTimeUtils.getCurrentDateTime("dd MMM yyyy");
        }
        tvDate.setText(selectedDate);

        // Preselect the shown date in the date picker
        Date d;
        try {
            // Locale.US keeps English month abbreviations, so "07 Jan 2023" parses the same
            // whatever the device language.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            d = sdf.parse(selectedDate);
            Calendar cal= Calendar.getInstance();
            // If parsing gives no date, the calendar stays at the current moment and the picker
            // opens on today.
            if (d != null) {
                cal.setTime(d);
            }
            years = cal.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects, so it is
            // passed on unchanged.
            months = cal.get(Calendar.MONTH);
            days = cal.get(Calendar.DAY_OF_MONTH);

        } catch (Exception e) {
            // A parse failure is only logged. The request below still goes ahead with the raw
            // selectedDate text.
            e.printStackTrace();
        }
        webservice(selectedDate);

        setDatePicker();
    }

    /**
     * The picker's initial year, zero-based month and day. The initial parse sets them, and each
     * picked date replaces them.
     */
    int years, months, days;

    private void setDatePicker(){
        // The picked date is always stored in myCalendar and the picker fields. The label and the
        // data change only when the network is up; otherwise a no-connection toast appears and the
        // previous day stays on screen.
        final DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            years = year;
            months = monthOfYear;
            days = dayOfMonth;

            if(NetworkUtil.isNetworkAvailable(getActivity())){
                updateLabel();
            }else{
                Utils.showDialogNoConnectionToast(llTop,requireActivity());
            }
        };

        tvDate.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, years, months, days);
            // Capping the picker at the current time stops any future date from being chosen.
            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            datePickerDialog.show();
        });
    }

    /**
     * Only year, month and day are ever set here. updateLabel formats just those, so the time of
     * day kept from creation has no effect.
     */
    final Calendar myCalendar = Calendar.getInstance();
    private void updateLabel() {

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);

        tvDate.setText(sdf.format(myCalendar.getTime()));
        // selectedDate is copied from the label so that a later reloadOnConnectionFailure asks for
        // the same day that is shown.
        selectedDate = tvDate.getText().toString();
        webservice(tvDate.getText().toString());
    }

    /**
     * webservice call for the API's.
     * If internet connection is available, then the api call hits, else error message is shown.
     */
    private void webservice(String date) {

        if (NetworkUtil.isNetworkAvailable(requireContext())) {

            // An empty date is replaced by today in "dd MMM yyyy" form before the request is sent.
            String dateForWebservice = date;
            if(date.isEmpty()){
                dateForWebservice = DateTimeUtils.getCurrentDateTime("dd MMM yyyy");
            }

            // The "GD_ATT_DEVIATION" tag must match the one both callbacks pass to dismissDialog,
            // or the progress dialog stays open.
            mProgress.showDialog("GD_ATT_DEVIATION");
            mWebService.getAttendanceDeviationJsonRequest("GetTeamAttendanceDeviationReport", dateForWebservice);
            no_connection.setVisibility(View.GONE);
            ns.setVisibility(View.VISIBLE);
        } else {
            no_connection.setVisibility(View.VISIBLE);
            ns.setVisibility(View.GONE);
            Utils.showDialogNoConnectionToast(llTop,requireActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * method call for getting the response for the APIs
     */
    void initVolleyCallback() {
        mResultCallback = new IVolleyResult() {
            @Override
            public void notifyResponse(String requestType, String response) {
                Gson gson = new GsonBuilder().create();
                // Only replies tagged "GetTeamAttendanceDeviationReport" are handled; any other
                // request type is ignored.
                if (requestType.equals("GetTeamAttendanceDeviationReport")) {
                    mProgress.dismissDialog("GD_ATT_DEVIATION");

                    GetTeamAttendanceDeviationResponse res = gson.fromJson(
                            response, GetTeamAttendanceDeviationResponse.class);

                    // Gson returns null for an empty response, and that case leaves the lists and
                    // the progress state untouched apart from the dismiss above.
                    if (res != null) {
                        if (res.getResponse().getType().equals("SUCCESS")) {
                            // Success
                            if (res.getResponse().getType().equals("SUCCESS")) {
                                // Both lists are cleared first, so choosing another day replaces
                                // the previous rows and does not add to them.
                                aReported.clearData();
                                aNotReported.clearData();

                                for(ReporteeMatrix reporteeMatrix : res.getResponse().getData().getReporteeMatrix()){

                                    // The status is compared ignoring case. Any status other than
                                    // "Reported" or "Not Reported" puts the person in neither
                                    // list.
                                    if(reporteeMatrix.getReportingStatus().equalsIgnoreCase("Reported")){
                                        // For example, in time "09:10" and out time "18:05" give
                                        // "IN 09:10 - OUT 18:05". An out time of "NA" leaves just
                                        // "IN 09:10".
                                        String attendanceTimings = String.format("IN %s", reporteeMatrix.getInAttendanceTime());

                                        if(!reporteeMatrix.getOutAttendanceTime().equalsIgnoreCase("NA"))
                                            attendanceTimings = attendanceTimings.concat(String.format(" - OUT %s", reporteeMatrix.getOutAttendanceTime()));

                                        aReported.addElement(new AttendanceReportedPojo(reporteeMatrix.getName()
                                                , getString(R.string.test_image_url)
                                                , R.drawable.ic_done
                                                , attendanceTimings));
                                    }else if(reporteeMatrix.getReportingStatus().equalsIgnoreCase("Not Reported")) {
                                        aNotReported.addElement(new AttendanceDeviationPojo(reporteeMatrix.getName()
                                                , getString(R.string.test_image_url)
                                                , R.drawable.ic_clear
                                                , "Not yet reported"));
                                    }
                                }

                                // An empty section hides both its label and its list, so no header
                                // appears over nothing.
                                if (aReported.getItemCount() == 0) {
                                    lblReported.setVisibility(View.GONE);
                                    rvReported.setVisibility(View.GONE);
                                } else {
                                    lblReported.setVisibility(View.VISIBLE);
                                    rvReported.setVisibility(View.VISIBLE);
                                }

                                if (aNotReported.getItemCount() == 0) {
                                    lblNotReported.setVisibility(View.GONE);
                                    rvNotReported.setVisibility(View.GONE);
                                } else {
                                    lblNotReported.setVisibility(View.VISIBLE);
                                    rvNotReported.setVisibility(View.VISIBLE);
                                }

                                // The no-records image appears only when both lists came back
                                // empty.
                                if(aNotReported.getItemCount() == 0 && aReported.getItemCount() == 0){
                                    noRecords.setVisibility(View.VISIBLE);
                                } else{
                                    noRecords.setVisibility(View.GONE);
                                }

                            }
                        } else {
                            // Failure
                            UserInterfaceUtils.showToast(requireActivity(),
                                    res.getResponse().getMessage());
                        }
                    }
                }
            }

            @Override
            public void notifyError(String type, VolleyError volleyError) {
                // Every error closes the progress dialog. The "NC" type also gets a no-connection
                // toast, and a non-null VolleyError goes on to handleErrors.
                mProgress.dismissDialog("GD_ATT_DEVIATION");
                if(type.equals("NC")){
                    UserInterfaceUtils.showToast(requireContext(), getString(R.string.no_connection));
                }

                if (volleyError != null)
                    handleErrors(volleyError);
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lbl_reported) {
            // Any running expand or collapse animation is cleared before the list's visibility is
            // read to choose the next state.
            rvReported.clearAnimation();
            if (rvReported.getVisibility() == View.VISIBLE) {
                AnimationUtils.collapse(rvReported);
                // The up arrow marks a collapsed list and the down arrow an expanded one. The
                // not-reported section below uses the same rule.
                lblReported.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
            } else {
                AnimationUtils.expand(rvReported);
                lblReported.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            }
        }

        if (v.getId() == R.id.lbl_not_reported) {
            rvNotReported.clearAnimation();
            if (rvNotReported.getVisibility() == View.VISIBLE) {
                AnimationUtils.collapse(rvNotReported);
                lblNotReported.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
            } else {
                AnimationUtils.expand(rvNotReported);
                lblNotReported.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            }
        }
    }

}
