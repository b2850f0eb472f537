/*
 * Builds the app's JSON web-service calls, sends them through Volley, and reports each outcome to
 * a single IVolleyResult listener. Write operations post a map supplied by the caller as the JSON
 * body. Read operations first load the saved login reply from shared preferences and append its
 * access token to the query string, and sometimes the employee id as well. Every call goes through
 * one of three private helpers. Each helper checks connectivity, builds a JsonObjectRequest with a
 * fixed timeout and no retries, and queues it on the application-wide request queue. Most methods
 * pass their requestType through as the tag handed back to the listener, so one listener can tell
 * replies apart.
 */
package com.mivovo.iris.volley;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.mivovo.iris.AppController;
import com.mivovo.iris.Constants;
import com.mivovo.iris.pojo.gson.LogIn.LogInResponse;
import com.mivovo.iris.utils.NetworkUtil;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

import org.json.JSONObject;

public class WebServiceCaller {

    /**
     * Used for the connectivity check and for reading the saved login from shared preferences.
     */
    Context mContext;
    /**
     * Receives every reply and error produced by this instance, including the no-connection case.
     */
    IVolleyResult mResultCallback;

    public WebServiceCaller(IVolleyResult resultCallback, Context context) {
        mResultCallback = resultCallback;
        mContext = context;
    }

    /**
     * The reply body must be a JSON object. It is converted back to a string before it reaches the
     * listener, so listeners parse it again themselves.
     */
    private void volleyGet(final String tag, final String url) {

        // Only spaces are percent-encoded, so "a b" becomes "a%20b"; any other reserved characters
        // in appended parameters pass through unchanged.
        String newUrl = url.replaceAll(" ", "%20");
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            final JsonObjectRequest jsonObj = new JsonObjectRequest(Request.Method.GET, newUrl, null, response -> {

                mResultCallback.notifyResponse(tag, response.toString());

            }, error -> {
                mResultCallback.notifyError(tag, error);
            });
            // Sets a 60000 ms timeout, 0 retries and a backoff multiplier of 1, so a server that
            // never answers gives one failed attempt after one minute.
            jsonObj.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 0, 1));
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(jsonObj, "TagAutomateWebReq");
        } else {
            // Reports with the fixed tag "NC" and a null error instead of the caller's tag, so
            // listeners must null-check the error in this case.
            mResultCallback.notifyError("NC", null); /*NC:No Connection Error*/
        }
    }

    /**
     * Follows the same GET flow as volleyGet, but sets the caller's tag on the request itself and
     * queues it without the shared tag string.
     */
    private void volleyGetNoProgress(final String tag, String url) {

        String newUrl = url.replaceAll(" ", "%20");
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            final JsonObjectRequest jsonObj = new JsonObjectRequest(Request.Method.GET, newUrl, null, response -> {
                mResultCallback.notifyResponse(tag, response.toString());
            }, error -> {
                mResultCallback.notifyError(tag, error);
            });
            // Uses the same single-attempt, one-minute policy as the other helpers.
            jsonObj.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 0, 1));
            jsonObj.setTag(tag);
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(jsonObj);
        } else {
            mResultCallback.notifyError("NC", null); /*NC:No Connection Error*/
        }
    }

    /**
     * Converts postData into the JSON request body, so its values must be types that JSONObject
     * accepts, such as strings, numbers, booleans, maps or collections.
     */
    private void volleyPost(final String tag, String url, HashMap<String, Object> postData) {

        String newUrl = url.replaceAll(" ", "%20");
        if (NetworkUtil.isNetworkAvailable(mContext)) {

            // The POST body is sent as JSON, and the reply must also be a JSON object, or the
            // listener receives an error.
            final JsonObjectRequest jsonObj = new JsonObjectRequest(Request.Method.POST, newUrl, new JSONObject(postData), response -> {

                mResultCallback.notifyResponse(tag, response.toString());

            }, error -> {
                mResultCallback.notifyError(tag, error);
            });

            jsonObj.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 0, 1));
            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(jsonObj);
        } else {
            // Uses the same "NC" signal as the GET helpers, so the payload is dropped and the
            // listener must resend it later.
            mResultCallback.notifyError("NC", null); /*NC:No Connection Error*/
        }
    }

    //LogIn
    public void sendLoginJsonRequest(String requestType, HashMap<String, Object> postData) {
        volleyPost(requestType, "https://iris-service.example/Mservice.svc/LogIn", postData);
    }

    //SaveDailyAttendance
    public void sendCheckoutJsonRequest(String requestType, HashMap<String, Object> postData) {
        // Posts to the same attendance endpoint as sendAttendanceJsonRequest; the two replies
        // differ only by the tag the caller passes.
        volleyPost(requestType, "https://iris-service.example/Mservice.svc/SaveDailyAttendance", postData);
    }

    //SaveDailyAttendance
    public void sendAttendanceJsonRequest(String requestType, HashMap<String, Object> postData) {
        volleyPost(requestType, "https://iris-service.example/Mservice.svc/SaveDailyAttendance", postData);
    }

    //RegularizedAttendance
    public void sendAttendanceRegularizedRequest(String requestType, HashMap<String, Object> postData) {
        // Posts to a different endpoint from sendRegularizedJsonRequest, so the map must carry the
        // fields of this endpoint.
        volleyPost(requestType, "https://iris-service.example/Mservice.svc/RegularizedAttendance", postData);
    }

    //ForgotPassword
    public void sendForgotPasswordJsonRequest(String requestType, HashMap<String, Object> postData) {
        volleyPost(requestType, "https://iris-service.example/Mservice.svc/ForgotPassword", postData);
    }

    //GetFISHomePageDetails
    public void getFISHomePageDetailsJsonRequest(String requestType) {

        // Reads the token from the login reply saved under the "LogIn" preference. That entry must
        // parse to a full LogInResponse, because getAppVersionJsonRequest is the only method here
        // that returns early on a null login.
        String url = "https://iris-service.example/Mservice.svc/GetFISHomePageDetails";
        Gson gson = new GsonBuilder().create();
        String resultResponse = SharedPreferencesHelper.getPref(mContext, "LogIn");
        LogInResponse userObj = gson.fromJson(resultResponse, LogInResponse.class);
        String authToken = userObj.getResponse().getData().getAccessToken();
        // For a token "abc", the query string becomes "?authToken=abc".
        url = url + "?authToken=" + authToken;
        // Tags the request itself instead of using the shared tag that volleyGet applies.
        volleyGetNoProgress(requestType, url);

    }

    //GetMgrHomePageDetails
    public void getMgrHomePageDetailsJsonRequest(String requestType) {

        String url = "https://iris-service.example/Mservice.svc/GetMgrHomePageDetails";
        Gson gson = new GsonBuilder().create();
        String resultResponse = SharedPreferencesHelper.getPref(mContext, "LogIn");
        LogInResponse userObj = gson.fromJson(resultResponse, LogInResponse.class);
        String authToken = userObj.getResponse().getData().getAccessToken();
        url = url + "?authToken=" + authToken;
        // Uses the same tagged, token-only request as the FIS home page call.
        volleyGetNoProgress(requestType, url);

    }

    public void getAttendanceDeviationJsonRequest(String requestType, String date) {

        String url = "https://iris-service.example/Mservice.svc/GetTeamAttendanceDeviationReport";
        Gson gson = new GsonBuilder().create();
        String resultResponse = SharedPreferencesHelper.getPref(mContext, "LogIn");
        LogInResponse userObj = gson.fromJson(resultResponse, LogInResponse.class);
        String authToken = userObj.getResponse().getData().getAccessToken();
        // The date is appended exactly as given, and only its spaces are encoded later, so the
        // caller must supply it in the format the service accepts.
        url = url + "?authToken=" + authToken + "&AttendanceDate=" + date;
        volleyGet(requestType, url);

    }

    public void getAnnouncementRequest(String requestType) {

        // The announcement feed is read without any stored login or token.
        String url = "https://www.company-news.example/getAnnoucement";

        volleyGet("getAnnoucement", url);

    }

    public void getOneUserDetailsJsonRequest(String requestType) {

        String url = "https://iris-service.example/Mservice.svc/GetOneUserDetails";
        Gson gson = new GsonBuilder().create();
        String resultResponse = SharedPreferencesHelper.getPref(mContext, "LogIn");
        LogInResponse userObj = gson.fromJson(resultResponse, LogInResponse.class);
        String authToken = userObj.getResponse().getData().getAccessToken();
        // Converts the numeric employee id to text for the userId parameter; for example, 1042
        // becomes "1042".
        String empId = String.valueOf(userObj.getResponse().getData().getEmpId());

        url = url + "?authToken=" + authToken + "&userId=" + empId;
        volleyGet(requestType, url);

    }

    public void getGetUserMonthlyInOutAttendanceJsonRequest(String requestType, int month) {

        String url = "https://iris-service.example/Mservice.svc/GetUserMonthlyInOutAttendancewithRegularizationAndDeviation";
        Gson gson = new GsonBuilder().create();
        String resultResponse = SharedPreferencesHelper.getPref(mContext, "LogIn");
        LogInResponse userObj = gson.fromJson(resultResponse, LogInResponse.class);
        String authToken = userObj.getResponse().getData().getAccessToken();
        String empId = String.valueOf(userObj.getResponse().getData().getEmpId());

        // With token "abc", id 1042 and month 3, this appends
        // "?authToken=abc&UserId=1042&month=3".
        url = url + "?authToken=" + authToken + "&UserId=" + empId + "&month=" + month;
        volleyGet(requestType, url);

    }

    //GetUserYearlyHolidayList
    public void getHolidayListJsonRequest(String requestType) {

        String url = "https://iris-service.example/Mservice.svc/GetUserYearlyHolidayList";
        Gson gson = new GsonBuilder().create();
        String resultResponse = SharedPreferencesHelper.getPref(mContext, "LogIn");
        LogInResponse userObj = gson.fromJson(resultResponse, LogInResponse.class);
        String authToken = userObj.getResponse().getData().getAccessToken();
        // Sends only the token; the year is not passed as a parameter.
        url = url + "?authToken=" + authToken;
        volleyGet(requestType, url);

    }

    //GetAppVersion
    public void getAppVersionJsonRequest(String requestType) {

        String url = "https://iris-service.example/Mservice.svc/GetMobileAppVersion";
        Gson gson = new GsonBuilder().create();
        String resultResponse = SharedPreferencesHelper.getPref(mContext, "LogIn");
        LogInResponse userObj = gson.fromJson(resultResponse, LogInResponse.class);

        // Skips the call with no callback at all when the saved login parses to null, because Gson
        // returns null for null input.
        if (userObj == null)
            return;

        String authToken = userObj.getResponse().getData().getAccessToken();
        // Adds the device type constant alongside the token.
        url = url + "?authToken=" + authToken + "&deviceType=" + Constants.DEVICE_TYPE;
        volleyGet(requestType, url);

    }

    //Change Password
    public void sendChangePwdJsonRequest(String requestType, HashMap<String, Object> postData) {
        // The caller's map supplies the password fields; this method adds no token.
        volleyPost(requestType, "https://iris-service.example/Mservice.svc/ChangePassword", postData);
    }

    //SaveDeviceFcmId
    public void saveDeviceFcmId(String requestType, HashMap<String, Object> postData) {
        // Registers the device's push id through the same plain POST path as the other writes.
        volleyPost(requestType, "https://iris-service.example/Mservice.svc/SaveDeviceFcmId" , postData);
    }

    //LogLeaveRequest
    public void sendLeaveJsonRequest(String requestType, HashMap<String, Object> postData) {
        // Submits a leave request from the caller's map; the reply arrives under the caller's tag.
        volleyPost(requestType, "https://iris-service.example/Mservice.svc/LogLeaveRequest" , postData);
    }

    //RegularizedAttendanceNew
    public void sendRegularizedJsonRequest(String requestType, HashMap<String, Object> postData) {
        volleyPost(requestType, "https://iris-service.example/Mservice.svc/RegularizedAttendanceNew" , postData);
    }

    //ReportWeeklyOff
    public void sendWeekOffJsonRequest(String requestType, HashMap<String, Object> postData) {
        // Reports a weekly off day; the body is built entirely by the caller.
        volleyPost(requestType, "https://iris-service.example/Mservice.svc/ReportWeeklyOff" , postData);
    }

    //MyLeaveRequests
    public void getMyLeaveRequestsJsonRequest(String requestType) {
        String url = "https://iris-service.example/Mservice.svc/GetMyLeaveRequests";
        Gson gson = new GsonBuilder().create();
        String resultResponse = SharedPreferencesHelper.getPref(mContext, "LogIn");
        LogInResponse userObj = gson.fromJson(resultResponse, LogInResponse.class);
        // Unlike the other reads, this call does not check for a missing login before reading the
        // token.
        String authToken = userObj.getResponse().getData().getAccessToken();
        url = url + "?authToken=" + authToken;
        volleyGet(requestType, url);
    }

    public void getGetTeamLeaveRequestsJsonRequest(String requestType) {
        String url = "https://iris-service.example/Mservice.svc/GetTeamLeaveRequests";
        Gson gson = new GsonBuilder().create();
        String resultResponse = SharedPreferencesHelper.getPref(mContext, "LogIn");
        LogInResponse userObj = gson.fromJson(resultResponse, LogInResponse.class);
        String authToken = userObj.getResponse().getData().getAccessToken();
        // Uses the same token-only query as getMyLeaveRequestsJsonRequest, but calls the team
        // endpoint.
        url = url + "?authToken=" + authToken;
        volleyGet(requestType, url);
    }

    public void getGetRegularizedListRequestsJsonRequest(String requestType) {
        String url = "https://iris-service.example/Mservice.svc/RegularizedAttendanceApprovalList";
        Gson gson = new GsonBuilder().create();
        String resultResponse = SharedPreferencesHelper.getPref(mContext, "LogIn");
        LogInResponse userObj = gson.fromJson(resultResponse, LogInResponse.class);
        String authToken = userObj.getResponse().getData().getAccessToken();
        // Fetches the list of pending regularization approvals with the token-only query.
        url = url + "?authToken=" + authToken;
        volleyGet(requestType, url);
    }


    //ApproveLeaveRequest
    public void sendApproveLeaveJsonRequest(String requestType, HashMap<String, Object> postData) {
        // Sends the approval decision as a POST body built from the caller's map, like the other
        // writes.
        volleyPost(requestType, "https://iris-service.example/Mservice.svc/ApproveLeaveRequest" , postData);
    }

    //RegularizedAttendanceApproval
    public void RegularizedAttendanceApprovalJsonRequest(String requestType, HashMap<String, Object> postData) {
        // Sends the regularization approval decision through the same POST path; its tag comes
        // from requestType.
        volleyPost(requestType, "https://iris-service.example/Mservice.svc/RegularizedAttendanceApproval" , postData);
    }

}
