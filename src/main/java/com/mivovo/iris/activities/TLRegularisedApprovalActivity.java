/*
 * Shows a team lead the pending attendance regularisation requests and lets them approve or reject
 * each one. onCreate sets up views and the Volley callback through initializer, then requests the
 * list. Row buttons open a confirmation dialog whose positive listener posts an approval request.
 * The single callback routes each reply by its request type string: list replies refill the
 * adapter, and approval replies reload the list and send a local "LEAVE" broadcast. The logged-in
 * user, the adapter and the progress dialog keyed "Leave_Request" are shared between the dialogs
 * and the callback.
 */
package com.mivovo.iris.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.utils.UserInterfaceUtils;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galnerel.superrecyclerview.SuperRecyclerAdapter;

import java.util.HashMap;

/**
 * The View.OnClickListener implementation only serves the header label, which initializer
 * registers with this activity.
 */
public class TLRegularisedApprovalActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * This is parsed in initializer from the "LogIn" preference, and its employee id and access
     * token go into every approval request.
     */
    LogInResponse logInResponse;
    TextView lblLeaveRequests;
    View divider;
    private RecyclerView rvLeaveRequests;
    private ImageView ivRecordNotFoundTLLeave;
    /**
     * The adapter holds one pojo per request row, and it is emptied and refilled on each
     * successful list response.
     */
    private SuperRecyclerAdapter<TLRegularisedRequestPojo> adapterLeaveRequest;
    /**
     * notifyResponse compares against these two request type strings. onCreate,
     * reloadOnConnectionFailure and the dialog listeners pass the same text as literals, so a
     * rename must change both.
     */
    private final String API_GetTeamRegularisedRequests = "RegularizedAttendanceApprovalList";
    private final String API_RegularizedAttendanceApproval = "RegularizedAttendanceApproval";
    private CustomProgress mProgress;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this line
        // must stay above it.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        if(getSupportActionBar()!=null)
            getSupportActionBar().setElevation(0);
        setContentView(R.layout.tl_regularised_approval);
        // mWebService and adapterLeaveRequest are created in initializer, so it must run before
        // the list request and the button listeners below.
        initializer();
        mWebService.getGetRegularizedListRequestsJsonRequest("RegularizedAttendanceApprovalList");
        // The confirmation listener is built when the button is tapped, so it captures that row's
        // pojo. The negative button has no listener, so choosing no just closes the dialog.
        adapterLeaveRequest.addClickOnViewListener(R.id.btnApproved, (view, position, pojo) ->
                UserInterfaceUtils.showConfirmationDialog(this, getString(R.string.title_confirm), getString(R.string.msg_regularize_approve), getString(R.string.btn_yes), getString(R.string.btn_no),
                        confirmLeaveClick(pojo), null));
        adapterLeaveRequest.addClickOnViewListener(R.id.btnReject, (view, position, pojo) ->
                UserInterfaceUtils.showConfirmationDialog(this, getString(R.string.title_confirm), getString(R.string.msg_regularize_reject), getString(R.string.btn_yes), getString(R.string.btn_no),
                        rejectLeaveClick(pojo), null));
    }
    /**
     * This is assigned in initVolleyCallback and handed to WebServiceCaller in initializer, so it
     * must be set before the caller is constructed.
     */
    private IVolleyResult mResultCallback = null;
    private WebServiceCaller mWebService;
    @Override
    public void onClick(View v)
    {
        if(v.getId()==R.id.lblLeaveRequests)
        {
            // Any running expand or collapse is cancelled before the current visibility decides
            // which way to toggle.
            rvLeaveRequests.clearAnimation();
            if(rvLeaveRequests.getVisibility()==View.VISIBLE)
            {
                AnimationUtils.collapse(rvLeaveRequests);
                lblLeaveRequests.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_arrow_up,0);
            }
            else
            {
                AnimationUtils.expand(rvLeaveRequests);
                lblLeaveRequests.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_arrow_down,0);
            }
        }
    }
    /**
     * These are the isApprove values sent to the server: 1 approves and 0 rejects.
     */
    private final int isApproveAccept = 1, isApproveReject = 0;
    public DialogInterface.OnClickListener confirmLeaveClick(TLRegularisedRequestPojo pojo)
    {
        // The body runs only when the user confirms, and it reads logInResponse at that moment.
        return (dialog, which) ->
                {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put( "AttendanceDate",pojo.getFisDate());
                    map.put( "ApprovedBy",logInResponse.getResponse().getData().getEmpId());
                    map.put( "authToken" ,logInResponse.getResponse().getData().getAccessToken());
                    map.put( "isApprove" ,isApproveAccept);
                    map.put("EmployeeId", pojo.getEmployeeId());
                    // The "Leave_Request" key is the one both callback paths dismiss, so the
                    // dialog closes on success, on server failure and on a Volley error.
                    mProgress.showDialog("Leave_Request");
                    mWebService.RegularizedAttendanceApprovalJsonRequest("RegularizedAttendanceApproval", map );
                };
    }
    /**
     * This mirrors confirmLeaveClick, except that isApprove is isApproveReject, which is 0.
     */
    public DialogInterface.OnClickListener rejectLeaveClick(TLRegularisedRequestPojo pojo)
    {
        return (dialog, which) ->
                {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put( "AttendanceDate",pojo.getFisDate());
                    map.put( "ApprovedBy",logInResponse.getResponse().getData().getEmpId());
                    map.put( "authToken" ,logInResponse.getResponse().getData().getAccessToken());
                    map.put( "isApprove" ,isApproveReject);
                    map.put("EmployeeId", pojo.getEmployeeId());
                    mProgress.showDialog("Leave_Request");
                    mWebService.RegularizedAttendanceApprovalJsonRequest("RegularizedAttendanceApproval", map );
                };
    }
    /**
     * Only the list request is repeated, so an approval that failed for lack of connection is not
     * resent.
     */
    @Override
    public void reloadOnConnectionFailure()
    {
        mWebService.getGetRegularizedListRequestsJsonRequest("RegularizedAttendanceApprovalList");
    }
    private void initializer()
    {
        initVolleyCallback();
        mWebService = new WebServiceCaller(mResultCallback, this);
        ivRecordNotFoundTLLeave = findViewById(R.id.ivRecordNotFoundTLLeave);
        rvLeaveRequests = findViewById(R.id.rvLeaveRequest);
        // Nested scrolling is turned off for the list.
        rvLeaveRequests.setNestedScrollingEnabled(false);
        adapterLeaveRequest = new SuperRecyclerAdapter<>(rvLeaveRequests);
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        // The stored login JSON is read once here and reused for every approval request made while
        // the screen is open.
        logInResponse = gson.fromJson(SharedPreferencesHelper.getPref(this, "LogIn"), LogInResponse.class);
        lblLeaveRequests = findViewById(R.id.lblLeaveRequests);
        lblLeaveRequests.setOnClickListener(this);
        divider = findViewById(R.id.divider);
        mProgress = UserInterfaceUtils.initProgress(this);
    }
    void initVolleyCallback()
    {
        mResultCallback = new IVolleyResult()
        {
            // A single Gson instance is built in the instance initializer and shared by all
            // responses this callback parses.
            final Gson gson;
            {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gson = gsonBuilder.create();
            }
            @Override
            public void notifyResponse(String requestType, String response)
            {
                if (requestType.equals(API_GetTeamRegularisedRequests))
                {
                    RegulerisedResponse jsonObj = gson.fromJson(response, RegulerisedResponse.class);
                    // Only a "SUCCESS" type is handled, so any other reply leaves the current list
                    // and views untouched.
                    if (jsonObj.getResponse().getType().equals("SUCCESS"))
                    {
                        // Clearing before the refill keeps a reload from adding duplicate rows.
                        adapterLeaveRequest.clearData();
                        // With zero items the list is hidden and the not-found image is shown
                        // instead. For example, after the last request is approved, the reload
                        // returns an empty array and only the image remains.
                        if (jsonObj.getResponse().getData().size() == 0)
                        {
                            rvLeaveRequests.setVisibility(View.GONE);
                            ivRecordNotFoundTLLeave.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            rvLeaveRequests.setVisibility(View.VISIBLE);
                            ivRecordNotFoundTLLeave.setVisibility(View.GONE);
                            for (RegularisedApprovalData data : jsonObj.getResponse().getData())
                            {
                                TLRegularisedRequestPojo pojo = new TLRegularisedRequestPojo(data.getName(),
                                        data.getRegularizedDate(),
                                        data.getInTime(),
                                        data.getOutTime(),
                                        data.getReasons(), data.getEmployeeId());

                                adapterLeaveRequest.addElement(pojo);
                            }
                        }
                        // Once the list is empty, the header and divider are hidden as well; a
                        // later reload with items shows them again.
                        if (adapterLeaveRequest.getItemCount() == 0)
                        {
                            lblLeaveRequests.setVisibility(View.GONE);
                            rvLeaveRequests.setVisibility(View.GONE);
                            divider.setVisibility(View.GONE);
                        }
                        else
                        {
                            // The list itself was already made visible in the non-empty branch
                            // above, so only the header and divider need restoring here.
                            lblLeaveRequests.setVisibility(View.VISIBLE);
                            divider.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else if (requestType.equals(API_RegularizedAttendanceApproval))
                {
                    // The progress dialog is dismissed before parsing, so it closes whether the
                    // server accepts or refuses the request.
                    if (mProgress != null)
                        mProgress.dismissDialog("Leave_Request");
                    GsonResponse jsonObj = gson.fromJson(response, GsonResponse.class);
                    if (jsonObj.getResponse().getType().equals("SUCCESS"))
                    {
                        UserInterfaceUtils.showInfoDialog(TLRegularisedApprovalActivity.this,jsonObj.getResponse().getMessage(), "Attendance Approval");
                        // After a successful approval the list is fetched again from the server.
                        // The "LEAVE" local broadcast tells receivers in this app that a request
                        // changed.
                        mWebService.getGetRegularizedListRequestsJsonRequest(API_GetTeamRegularisedRequests);
                        Intent intent = new Intent("LEAVE");
                        LocalBroadcastManager.getInstance(TLRegularisedApprovalActivity.this).sendBroadcast(intent);
                    }
                    else
                        UserInterfaceUtils.showInfoDialog(TLRegularisedApprovalActivity.this,jsonObj.getResponse().getMessage(), "Attendance Approval");
                }
            }
            @Override
            public void notifyError(String requestType, VolleyError error)
            {
                if(mProgress!=null)
                    mProgress.dismissDialog("Leave_Request");
                // For the "NC" request type the no-connection toast is shown, and because there is
                // no else, the generic error toast follows it too.
                if (requestType.equals("NC"))
                {
                    UserInterfaceUtils.showToast(TLRegularisedApprovalActivity.this, getString(R.string.no_connection));
                }
                UserInterfaceUtils.showToast(getApplicationContext(), getResources().getString(R.string.error_msg));
            }
        };
    }
}
