/*
 * Shows a team lead the attendance regularisation requests awaiting approval and sends an approve
 * or reject decision for each one. onCreateView builds the views and the web-service caller, then
 * webservice() fetches the list, or, when offline, shows the no-connection panel and sets the
 * "RCF" preference so BaseFragment.onResume retries later. Both network calls return through the
 * single IVolleyResult callback, which tells them apart by the request-type string. A list reply
 * refills the adapter; a decision reply closes the progress dialog, shows the server message and,
 * on success, reloads the list and sends a local "LEAVE" broadcast. The login response parsed from
 * preferences supplies the approver id and token for every decision.
 */
package com.mivovo.iris.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.mivovo.iris.R;
import com.mivovo.iris.pojo.TLRegularisedRequestPojo;
import com.mivovo.iris.pojo.gson.GetRegularizedAttendanceApprovalList.RegularisedApprovalData;
import com.mivovo.iris.pojo.gson.GetRegularizedAttendanceApprovalList.RegulerisedResponse;
import com.mivovo.iris.pojo.gson.GsonResponse;
import com.mivovo.iris.pojo.gson.LogIn.LogInResponse;
import com.mivovo.iris.utils.AnimationUtils;
import com.mivovo.iris.utils.CustomProgress;
import com.mivovo.iris.utils.NetworkUtil;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.utils.UserInterfaceUtils;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galnerel.superrecyclerview.SuperRecyclerAdapter;

import java.util.HashMap;

public class AttendanceRegularisecFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Must be built by initVolleyCallback before the WebServiceCaller is created in initializer,
     * because the caller is handed this reference at construction and would otherwise hold null.
     */
    private IVolleyResult mResultCallback = null;
    private RecyclerView rvLeaveRequests;
    private CustomProgress mProgress;
    private WebServiceCaller mWebService;

    View divider;
    TextView lblLeaveRequests;
    LinearLayout llTopRegularizeList;

    /**
     * Parsed once in initializer from the "LogIn" preference; every decision request reads the
     * approver's employee id and access token from it at the moment the user confirms.
     */
    LogInResponse logInResponse;

    private SuperRecyclerAdapter<TLRegularisedRequestPojo> adapterLeaveRequest;

    /**
     * Sent as the isApprove parameter: 1 for approval, 0 for rejection.
     */
    private final int isApproveAccept = 1;
    private final int isApproveReject = 0;
    private ImageView ivRecordNotFoundTLLeave;
    NestedScrollView ns;
    ConstraintLayout main;
    LinearLayout no_connection;
    Button btn_retry, btn_cancel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initializer has to run before webservice() and the listener registration below, since
        // both use mWebService and adapterLeaveRequest, which are created there.
        View v = inflater.inflate(R.layout.tl_regularised_approval, container, false);
        initializer(v);
        webservice();

        // Each row's approve and reject buttons open a yes/no dialog; only Yes gets a listener,
        // built here from the row's model so the request carries that row's date and employee id,
        // while No passes null and just closes the dialog.
        adapterLeaveRequest.addClickOnViewListener(R.id.btnApproved, (view, position, model) ->
                UserInterfaceUtils.showConfirmationDialog(requireContext(), getString(R.string.title_confirm)
                        , getString(R.string.msg_regularize_approve), getString(R.string.btn_yes),
                        getString(R.string.btn_no), confirmLeaveClick(model), null));
        adapterLeaveRequest.addClickOnViewListener(R.id.btnReject, (view, position, model) ->
                UserInterfaceUtils.showConfirmationDialog(requireContext(), getString(R.string.title_confirm)
                        , getString(R.string.msg_regularize_reject), getString(R.string.btn_yes),
                        getString(R.string.btn_no), rejectLeaveClick(model), null));

        return v;
    }

    /**
     * Returns the Yes handler for a row; parameters and the network check are evaluated only when
     * the user confirms, not when the row is bound.
     */
    public DialogInterface.OnClickListener confirmLeaveClick(TLRegularisedRequestPojo leaveRequest) {
        return (dialogInterface, i) -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("AttendanceDate", leaveRequest.getFisDate());
            params.put("ApprovedBy", logInResponse.getResponse().getData().getEmpId());
            params.put("authToken", logInResponse.getResponse().getData().getAccessToken());
            params.put("isApprove", isApproveAccept);
            params.put("EmployeeId", leaveRequest.getEmployeeId());
            // The progress dialog is shown under the "Leave_Request" tag, the same tag the
            // callback uses to dismiss it; when offline no request is sent and no progress dialog
            // appears.
            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                mProgress.showDialog("Leave_Request");
                mWebService.RegularizedAttendanceApprovalJsonRequest("RegularizedAttendanceApproval", params);
            } else {
                UserInterfaceUtils.showInfoDialog(requireContext(), getString(R.string.no_connection), "");
            }
        };
    }

    /**
     * Same request as confirmLeaveClick, differing only in sending isApproveReject (0) as
     * isApprove.
     */
    public DialogInterface.OnClickListener rejectLeaveClick(TLRegularisedRequestPojo leaveRequest) {
        return (dialogInterface, i) -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("AttendanceDate", leaveRequest.getFisDate());
            params.put("ApprovedBy", logInResponse.getResponse().getData().getEmpId());
            params.put("authToken", logInResponse.getResponse().getData().getAccessToken());
            params.put("isApprove", isApproveReject);
            params.put("EmployeeId", leaveRequest.getEmployeeId());
            if (NetworkUtil.isNetworkAvailable(requireContext())) {
                mProgress.showDialog("Leave_Request");
                mWebService.RegularizedAttendanceApprovalJsonRequest("RegularizedAttendanceApproval", params);
            } else {
                UserInterfaceUtils.showInfoDialog(requireContext(), getString(R.string.no_connection), "");
            }
        };
    }

    /**
     * Either requests the pending list, whose reply arrives later in mResultCallback, or swaps the
     * list area for the no-connection panel; the visibility swap runs in both directions, so a
     * successful retry also hides the panel.
     */
    private void webservice() {
        if (NetworkUtil.isNetworkAvailable(requireContext())) {
            mWebService.getGetRegularizedListRequestsJsonRequest("RegularizedAttendanceApprovalList");
            no_connection.setVisibility(View.GONE);
            llTopRegularizeList.setVisibility(View.VISIBLE);
        } else {
            // flag picked up in BaseFragment.onResume to reload once back
            SharedPreferencesHelper.addPref(requireActivity(), "RCF", true);
            no_connection.setVisibility(View.VISIBLE);
            llTopRegularizeList.setVisibility(View.GONE);
        }
    }

    private void initializer(View rootView) {
        initVolleyCallback();
        // Relies on initVolleyCallback having just assigned mResultCallback.
        mWebService = new WebServiceCaller(mResultCallback, requireContext());

        ns = rootView.findViewById(R.id.ns);
        main = rootView.findViewById(R.id.manin);
        no_connection = rootView.findViewById(R.id.no_connection);
        btn_retry = rootView.findViewById(R.id.btn_retry);
        btn_cancel = rootView.findViewById(R.id.btn_cancel);
        lblLeaveRequests = rootView.findViewById(R.id.lblLeaveRequests);
        llTopRegularizeList = rootView.findViewById(R.id.llTopRegularizeList);
        divider = rootView.findViewById(R.id.divider);
        ivRecordNotFoundTLLeave = rootView.findViewById(R.id.ivRecordNotFoundTLLeave);

        rvLeaveRequests = rootView.findViewById(R.id.rvLeaveRequest);
        rvLeaveRequests.setNestedScrollingEnabled(false);
        adapterLeaveRequest = new SuperRecyclerAdapter<>(rvLeaveRequests);

        Gson gson = new GsonBuilder().create();
        // Gson maps the stored login JSON onto LogInResponse; the approve and reject handlers
        // later read nested data from this object.
        logInResponse = gson.fromJson(SharedPreferencesHelper.getPref(requireContext(), "LogIn"), LogInResponse.class);

        mProgress = UserInterfaceUtils.initProgress(requireContext());

        lblLeaveRequests.setOnClickListener(this);
        btn_retry.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    /**
     * This is called from BaseFragment.onResume when the "RCF" flag is set. It reloads through
     * webservice(), which also swaps the no-connection panel back for the list.
     */
    @Override
    protected void reloadOnConnectionFailure() {
        webservice();
    }

    @Override
    public void onClick(View v) {
        // Tapping the header collapses the list when visible and expands it otherwise;
        // clearAnimation first stops any running animation, and the arrow is set to up when
        // collapsed and down when expanded.
        if (v.getId() == R.id.lblLeaveRequests) {
            rvLeaveRequests.clearAnimation();
            if (rvLeaveRequests.getVisibility() == View.VISIBLE) {
                AnimationUtils.collapse(rvLeaveRequests);
                lblLeaveRequests.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
            } else {
                AnimationUtils.expand(rvLeaveRequests);
                lblLeaveRequests.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
            }
        }
        if (v.getId() == R.id.btn_retry) {
            // Retry reruns the same check-then-load path as the first load.
            webservice();
        }
        if (v.getId() == R.id.btn_cancel) {
            // Cancel closes the host activity with a slide-out transition.
            requireActivity().finish();
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            requireActivity().onBackPressed();
        }
    }

    void initVolleyCallback() {
        // One callback object serves both request types, and its single Gson instance is reused
        // for every reply.
        mResultCallback = new IVolleyResult() {
            final Gson gson = new GsonBuilder().create();

            @Override
            public void notifyResponse(String requestType, String response) {
                // A reply that comes after the user left the screen has nothing to show on.
                if (getActivity() == null) return;
                if (requestType.equals("RegularizedAttendanceApprovalList")) {
                    RegulerisedResponse requestJson = gson.fromJson(response, RegulerisedResponse.class);

                    // A list reply whose type is not "SUCCESS" leaves the current rows and
                    // visibility unchanged.
                    if (requestJson.getResponse().getType().equals("SUCCESS")) {
                        // Clearing first keeps a reload, after a decision or a retry, from
                        // appending the same requests a second time.
                        adapterLeaveRequest.clearData();

                        // With zero records the list is hidden and the "no record" image shown;
                        // otherwise the reverse, and each record is added as a row.
                        if (requestJson.getResponse().getData().size() == 0) {
                            rvLeaveRequests.setVisibility(View.GONE);
                            ivRecordNotFoundTLLeave.setVisibility(View.VISIBLE);
                        } else {
                            rvLeaveRequests.setVisibility(View.VISIBLE);
                            ivRecordNotFoundTLLeave.setVisibility(View.GONE);
                            for (RegularisedApprovalData leaveRequestData : requestJson.getResponse().getData()) {
                                // Each server record becomes a row model holding name, regularized
                                // date, in and out times, reasons and employee id, which the
                                // button listeners later read back.
                                TLRegularisedRequestPojo newRegularisation = new
                                        TLRegularisedRequestPojo(leaveRequestData.getName(),
                                        leaveRequestData.getRegularizedDate(),
                                        leaveRequestData.getInTime(),
                                        leaveRequestData.getOutTime(),
                                        leaveRequestData.getReasons(),
                                        leaveRequestData.getEmployeeId());

                                adapterLeaveRequest.addElement(newRegularisation);
                            }
                        }

                        // With no items, the header and divider are hidden as well, so that only
                        // the "no record" image stays visible; a later load with items shows them.
                        if (adapterLeaveRequest.getItemCount() == 0) {
                            lblLeaveRequests.setVisibility(View.GONE);
                            rvLeaveRequests.setVisibility(View.GONE);
                            divider.setVisibility(View.GONE);
                        } else {
                            lblLeaveRequests.setVisibility(View.VISIBLE);
                            divider.setVisibility(View.VISIBLE);
                        }

                    }

                } else if (requestType.equals("RegularizedAttendanceApproval")) {

                    // Dismissed before parsing so the progress dialog closes whether the decision
                    // succeeded or not.
                    if (mProgress != null) mProgress.dismissDialog("Leave_Request");

                    GsonResponse gsonResponse = gson.fromJson(response, GsonResponse.class);
                    if (gsonResponse.getResponse().getType().equals("SUCCESS")) {

                        UserInterfaceUtils.showInfoDialog(requireActivity(), gsonResponse.getResponse().getMessage(), "Attendance Approval");
                        // Reloading from the server drops the handled request from the list, since
                        // the list is cleared and refilled from the reply.
                        webservice();

                        // Tells other parts of the app, through a local broadcast with action
                        // "LEAVE", that an approval decision succeeded.
                        Intent intent = new Intent("LEAVE");
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                    } else {
                        UserInterfaceUtils.showInfoDialog(requireActivity(), gsonResponse.getResponse().getMessage(), "Attendance Approval");
                    }
                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                // Runs for failures of both request types; the dismiss happens before the detached
                // check, so the progress dialog is closed even when no toast can be shown.
                if (mProgress != null) mProgress.dismissDialog("Leave_Request");
                if (getActivity() == null) return;
                UserInterfaceUtils.showToast(requireActivity(), getResources().getString(R.string.error_msg));
            }
        };

    }
}
