/*
 * Lets a team lead review team leave: it fetches GetTeamLeaveRequests on creation and splits the
 * records into open requests and decided recent leaves, shown in two collapsible lists. It sends
 * ApproveLeaveRequest when an approve or reject icon is confirmed. initializer must run before any
 * request, because it builds the Volley callback and the WebServiceCaller that reports to it.
 * Every response arrives in one callback keyed by request name, and a successful approval or
 * rejection fetches the list again and sends a local "LEAVE" broadcast.
 */
package com.mivovo.iris.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.mivovo.iris.R;
import com.mivovo.iris.pojo.TLLeaveRequestPojo;
import com.mivovo.iris.pojo.TLRecentLeavePojo;
import com.mivovo.iris.pojo.gson.GetTeamLeaveRequests.GetTeamLeaveRequestsResponse;
import com.mivovo.iris.pojo.gson.GetTeamLeaveRequests.TeamLeavesData;
import com.mivovo.iris.pojo.gson.GsonResponse;
import com.mivovo.iris.pojo.gson.LogIn.LogInResponse;
import com.mivovo.iris.utils.AnimationUtils;
import com.mivovo.iris.utils.CustomProgress;
import com.mivovo.iris.utils.DateTimeUtils;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.utils.UserInterfaceUtils;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galnerel.superrecyclerview.SuperRecyclerAdapter;

import java.util.HashMap;
import java.util.Locale;

/**
 * <h1>Approve / Reject leave</h1>
 * <p>Leave Management tool for the TL's</p>
 * This class contains 2 recyclers: pending leave requests and recent leaves
 */
public class TLLeaveActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The section labels also act as toggles that expand or collapse their list in onClick.
     */
    TextView lblLeaveRequests, lblRecentLeaves;
    private RecyclerView rvLeaveRequests, rvRecentLeave;
    private SuperRecyclerAdapter<TLLeaveRequestPojo> adapterLeaveRequest;
    private SuperRecyclerAdapter<TLRecentLeavePojo> adapterRecentLeave;
    private WebServiceCaller mWebService;
    /**
     * Separates the two sections and is hidden whenever either section has no rows.
     */
    View divider;

    private CustomProgress mProgress;
    private ImageView ivRecordNotFoundTLLeave;
    /**
     * Parsed from the stored "LogIn" preference; supplies the employee id and access token for
     * each approval or rejection payload.
     */
    LogInResponse logInResponse;
    /**
     * These request names are passed to WebServiceCaller and compared again in notifyResponse to
     * route each response, so both uses must stay identical.
     */
    private final String API_GetTeamLeaveRequests = "GetTeamLeaveRequests";
    private final String API_ApproveLeaveRequest = "ApproveLeaveRequest";
    /**
     * Stays null until initVolleyCallback assigns it.
     */
    private IVolleyResult mResultCallback = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must be called before setContentView, which the Android framework
        // enforces.
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
        }
        setContentView(R.layout.activity_tlleave);

        initializer();

        // Initial load; the reply is handled in the API_GetTeamLeaveRequests branch of
        // notifyResponse, which fills both adapters.
        mWebService.getGetTeamLeaveRequestsJsonRequest(API_GetTeamLeaveRequests);


        // Each row's approve icon opens a dialog whose Yes action is a listener bound to that
        // row's element.
        adapterLeaveRequest.addClickOnViewListener(R.id.img_approve, (View view, int position, TLLeaveRequestPojo elem) -> {
            //Confirmation dialog before approving leave
            UserInterfaceUtils.showConfirmationDialog(TLLeaveActivity.this,
                    getString(R.string.title_confirm),
                    getString(R.string.msg_leave_approve),
                    getString(R.string.btn_yes),
                    getString(R.string.btn_no),
                    confirmLeaveClick(elem),
                    null);
        });

        // Same as approve except for the message and the "REJECTED" status the Yes action sends.
        adapterLeaveRequest.addClickOnViewListener(R.id.img_reject, (View view, int position, TLLeaveRequestPojo elem) -> {
            //Confirmation dialog before rejecting leave
            UserInterfaceUtils.showConfirmationDialog(TLLeaveActivity.this,
                    getString(R.string.title_confirm),
                    getString(R.string.msg_leave_reject),
                    getString(R.string.btn_yes),
                    getString(R.string.btn_no),
                    rejectLeaveClick(elem),
                    null);
        });

    }

    @Override
    public void onClick(View v) {
        // Tapping a label collapses a visible list and shows the up arrow, or expands a hidden
        // list and shows the down arrow.
        switch (v.getId()) {
            case R.id.lblLeaveRequests:
                // Cancels any expand or collapse animation still running before the visibility
                // check starts a new one.
                rvLeaveRequests.clearAnimation();
                if (rvLeaveRequests.getVisibility() == View.VISIBLE) {
                    AnimationUtils.collapse(rvLeaveRequests);
                    lblLeaveRequests.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                } else {
                    AnimationUtils.expand(rvLeaveRequests);
                    lblLeaveRequests.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                }
                break;
            case R.id.lblRecentLeaves:
                rvRecentLeave.clearAnimation();
                if (rvRecentLeave.getVisibility() == View.VISIBLE) {
                    AnimationUtils.collapse(rvRecentLeave);
                    lblRecentLeaves.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                } else {
                    AnimationUtils.expand(rvRecentLeave);
                    lblRecentLeaves.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                }
                break;
        }
    }

    /**
     * <h2>Approve leave</h2>
     * User approving a leave
     *
     * @param elem Object containing information about the leave
     * @return Action on confirmation
     */
    public DialogInterface.OnClickListener confirmLeaveClick(TLLeaveRequestPojo elem) {
        // The payload is built when Yes is tapped, so it uses the login data current at that
        // moment; approve and reject both go to ApproveLeaveRequest and differ only in
        // LeaveStatus.
        return (dialog, which) -> {
            HashMap<String, Object> hmap = new HashMap<>();
            hmap.put("RequestId", elem.getRequestId());
            hmap.put("LeaveId", elem.getLeaveId());
            hmap.put("UserId", logInResponse.getResponse().getData().getEmpId());
            hmap.put("authToken", logInResponse.getResponse().getData().getAccessToken());
            hmap.put("LeaveStatus", "APPROVED");
            // The "Leave_Request" progress dialog is dismissed in notifyResponse or notifyError.
            mProgress.showDialog("Leave_Request");
            mWebService.sendApproveLeaveJsonRequest(API_ApproveLeaveRequest, hmap);
        };
    }

    /**
     * <h2>Reject leave</h2>
     * User rejecting a leave
     *
     * @param elem Object containing information about the leave
     * @return Action on confirmation
     */
    public DialogInterface.OnClickListener rejectLeaveClick(TLLeaveRequestPojo elem) {
        // Mirrors confirmLeaveClick with LeaveStatus "REJECTED", so the same ApproveLeaveRequest
        // branch of notifyResponse handles the reply.
        return (dialog, which) -> {
            HashMap<String, Object> hmap = new HashMap<>();
            hmap.put("RequestId", elem.getRequestId());
            hmap.put("LeaveId", elem.getLeaveId());
            hmap.put("UserId", logInResponse.getResponse().getData().getEmpId());
            hmap.put("authToken", logInResponse.getResponse().getData().getAccessToken());
            hmap.put("LeaveStatus", "REJECTED");
            mProgress.showDialog("Leave_Request");
            mWebService.sendApproveLeaveJsonRequest(API_ApproveLeaveRequest, hmap);
        };
    }

    /**
     * <h2>Try the API call again</h2>
     * Try API call again when no INTERNET
     */
    @Override
    public void reloadOnConnectionFailure() {
        // Only the list fetch is repeated; an approval that failed for lack of connection is not
        // resent.
        mWebService.getGetTeamLeaveRequestsJsonRequest(API_GetTeamLeaveRequests);
    }

    private void initializer() {
        // The callback must exist before the WebServiceCaller is built: the constructor receives
        // the field's current value, which would be null if this call came later.
        initVolleyCallback();
        mWebService = new WebServiceCaller(mResultCallback, TLLeaveActivity.this);
        ivRecordNotFoundTLLeave = findViewById(R.id.ivRecordNotFoundTLLeave);
        rvLeaveRequests = findViewById(R.id.rvLeaveRequest);
        rvLeaveRequests.setNestedScrollingEnabled(false);
        DividerItemDecoration decoration = new DividerItemDecoration(rvLeaveRequests.getContext(),
                DividerItemDecoration.VERTICAL);
        rvLeaveRequests.addItemDecoration(decoration);
        rvRecentLeave = findViewById(R.id.rvRecentLeaves);
        rvRecentLeave.setNestedScrollingEnabled(false);
        DividerItemDecoration decoration2 = new DividerItemDecoration(rvRecentLeave.getContext(),
                DividerItemDecoration.VERTICAL);
        rvRecentLeave.addItemDecoration(decoration2);
        // Each adapter is bound to its RecyclerView and starts empty until the first successful
        // load.
        adapterLeaveRequest = new SuperRecyclerAdapter<>(rvLeaveRequests);
        adapterRecentLeave = new SuperRecyclerAdapter<>(rvRecentLeave);
        Gson gson = new GsonBuilder().create();
        logInResponse = gson.fromJson(SharedPreferencesHelper.getPref(this, "LogIn"), LogInResponse.class);
        lblLeaveRequests = findViewById(R.id.lblLeaveRequests);
        lblRecentLeaves = findViewById(R.id.lblRecentLeaves);
        lblRecentLeaves.setOnClickListener(this);
        lblLeaveRequests.setOnClickListener(this);
        divider = findViewById(R.id.divider);
        mProgress = UserInterfaceUtils.initProgress(TLLeaveActivity.this);
    }

    /**
     * API calls handler
     */
    void initVolleyCallback() {
        mResultCallback = new IVolleyResult() {

            // One Gson instance is reused to parse every response this callback receives.
            final Gson gson = new GsonBuilder().create();

            @Override
            public void notifyResponse(String requestType, String response) {
                if (requestType.equals(API_GetTeamLeaveRequests)) {

                    GetTeamLeaveRequestsResponse requestsResponse = gson.fromJson(response, GetTeamLeaveRequestsResponse.class);
                    // Only a "SUCCESS" type updates the screen; any other type leaves the lists as
                    // they were.
                    if (requestsResponse.getResponse().getType().equals("SUCCESS")) {
                        // Clearing both adapters first makes a reload after an approval replace
                        // the rows instead of appending duplicates.
                        adapterLeaveRequest.clearData();
                        adapterRecentLeave.clearData();

                        // An empty result hides both lists and shows the not-found image instead.
                        if (requestsResponse.getResponse().getData().size() == 0) {
                            rvLeaveRequests.setVisibility(View.GONE);
                            rvRecentLeave.setVisibility(View.GONE);
                            ivRecordNotFoundTLLeave.setVisibility(View.VISIBLE);
                        } else {
                            // The lists and image are reset here because an earlier empty load, or
                            // an empty section, may have hidden them.
                            rvRecentLeave.setVisibility(View.VISIBLE);
                            rvLeaveRequests.setVisibility(View.VISIBLE);
                            ivRecordNotFoundTLLeave.setVisibility(View.GONE);
                            for (TeamLeavesData leaveData : requestsResponse.getResponse().getData()) {
                                // A status of "open" in any letter case goes to the pending list,
                                // and any other status goes to recent leaves with approved and
                                // rejected flags. For example, "Approved" gives approved true and
                                // rejected false, while a status that is neither gives both false.
                                if (leaveData.getStatus().equalsIgnoreCase("open")) {
                                    // The days text is the count followed by " Days - ", so 3 days
                                    // gives "3 Days - ".
                                    TLLeaveRequestPojo leaveRequest = new TLLeaveRequestPojo(leaveData.getRequesterName(), leaveData.getDays() + " Days - ", getFormattedFromTo(leaveData.getFromDate(), leaveData.getToDate()), leaveData.getRequestedBy(), leaveData.getLeaveId());
                                    adapterLeaveRequest.addElement(leaveRequest);
                                } else {
                                    TLRecentLeavePojo recentLeave = new TLRecentLeavePojo(leaveData.getRequesterName(), leaveData.getDays() + " Days - ", getFormattedFromTo(leaveData.getFromDate(), leaveData.getToDate()), leaveData.getLeaveId()
                                            , leaveData.getStatus().equalsIgnoreCase("APPROVED"), leaveData.getStatus().equalsIgnoreCase("REJECTED"));
                                    adapterRecentLeave.addElement(recentLeave);
                                }
                            }
                        }
                        // Empty sections hide their header, and the shared divider is hidden when
                        // either section is empty; a later load shows them again.
                        divider.setVisibility(View.VISIBLE);
                        // Example: three open requests and no decided ones leave the requests
                        // header visible but hide the recent header, its list and the divider.
                        if (adapterLeaveRequest.getItemCount() == 0) {
                            lblLeaveRequests.setVisibility(View.GONE);
                            rvLeaveRequests.setVisibility(View.GONE);
                            divider.setVisibility(View.GONE);
                        } else {
                            lblLeaveRequests.setVisibility(View.VISIBLE);
                        }
                        if (adapterRecentLeave.getItemCount() == 0) {
                            lblRecentLeaves.setVisibility(View.GONE);
                            rvRecentLeave.setVisibility(View.GONE);
                            divider.setVisibility(View.GONE);
                        } else {
                            lblRecentLeaves.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (requestType.equals(API_ApproveLeaveRequest)) {
                    // The progress dialog is dismissed before the reply is parsed, so it closes on
                    // success and on failure alike.
                    if (mProgress != null) {
                        mProgress.dismissDialog("Leave_Request");
                    }
                    GsonResponse approveLeaveResponse = gson.fromJson(response, GsonResponse.class);
                    if (approveLeaveResponse.getResponse().getType().equals("SUCCESS")) {
                        UserInterfaceUtils.showToast(TLLeaveActivity.this, approveLeaveResponse.getResponse().getMessage());
                        // The list is fetched again so both sections reflect the new status.
                        mWebService.getGetTeamLeaveRequestsJsonRequest(API_GetTeamLeaveRequests);
                        Intent intent = new Intent("LEAVE");
                        // LocalBroadcastManager delivers the "LEAVE" intent only to receivers
                        // registered in this app process.
                        LocalBroadcastManager.getInstance(TLLeaveActivity.this).sendBroadcast(intent);
                    } else {
                        // A failed approval shows the server's message in an info dialog rather
                        // than a toast.
                        UserInterfaceUtils.showInfoDialog(TLLeaveActivity.this, approveLeaveResponse.getResponse().getMessage(), "Leave Approval");
                    }

                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                // Runs for any request type, including the list fetch, and the error toast appears
                // only when the progress helper exists; a failed fetch leaves the lists as they
                // were.
                if (mProgress != null) {
                    mProgress.dismissDialog("Leave_Request");
                    UserInterfaceUtils.showToast(getApplicationContext(), getResources().getString(R.string.error_msg));
                }
            }
        };
    }

    /**
     * <h2>Receives from and to date and returns a single string composed of both dates</h2>
     * @param fromDate start date
     * @param toDate end date
     * @return Formatted fromDate to toDate where applicable (only fromDate when both format the same)
     */
    private String getFormattedFromTo(String fromDate, String toDate) {
        // Only day and month are compared, so identical text collapses to one date: "05 Mar" for
        // both gives "05 Mar", and "05 Mar" with "07 Mar" gives "05 Mar to 07 Mar". The same day
        // in different years also collapses to one date.
        String formattedFrom = DateTimeUtils.getDateTime("dd MMM", fromDate);
        String formattedTo = DateTimeUtils.getDateTime("dd MMM", toDate);
        return (formattedFrom.equalsIgnoreCase(formattedTo))
                ? String.format(Locale.ENGLISH, "%s", formattedFrom)
                : String.format(
                Locale.ENGLISH, "%s to %s", formattedFrom, formattedTo
        );
    }
}
