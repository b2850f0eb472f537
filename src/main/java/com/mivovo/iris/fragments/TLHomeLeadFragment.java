/*
 * Runs a team-lead home screen that shows the employee name, an attendance button whose colour and
 * label follow check-in state, a fixed row of modules and a horizontal list of announcements.
 * loadHomePage is the entry point on create, on swipe refresh, on reconnect and from
 * reloadOnConnectionFailure. Online, it requests user details and home page details through
 * WebServiceCaller, and the answers arrive in the IVolleyResult built by initVolleyCallback;
 * offline, it reads the home page JSON cached by the last successful response. Pending offline
 * requests are synced before the home page request, and offline() sends that request when the sync
 * ends. setAttendanceTime merges server attendance times into the "SaveDailyAttendance_*" and
 * "ATTENDANCE_DATE" preferences and then asks the host activity to recheck status, which comes
 * back through attendanceResponse.
 */
package com.mivovo.iris.fragments;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.mivovo.iris.AnnouncementPresenter;
import com.mivovo.iris.Constants;
import com.mivovo.iris.IAnnouncement;
import com.mivovo.iris.R;
import com.mivovo.iris.activities.HomeLeadingPageActivity;
import com.mivovo.iris.activities.LoginScreenActivity;
import com.mivovo.iris.activities.ProfileActivity;
import com.mivovo.iris.adapter.ModuleAdapter;
import com.mivovo.iris.adapter.TodoAdapter;
import com.mivovo.iris.model.ModuleResponse;
import com.mivovo.iris.notification.NotificationReceiver;
import com.mivovo.iris.offline.OfflineDataHelper;
import com.mivovo.iris.pojo.gson.GetMgrHomePageDetails.GetMgrHomePageDetailsResponse;
import com.mivovo.iris.pojo.gson.GetMgrHomePageDetails.UserDetail;
import com.mivovo.iris.pojo.gson.GetOneUserDetails.GetOneUserDetailsResponse;
import com.mivovo.iris.pojo.gson.getAnnoucement.AnnoucementData;
import com.mivovo.iris.pojo.gson.getAnnoucement.AnnoucementResponse;
import com.mivovo.iris.utils.CustomProgress;
import com.mivovo.iris.utils.DateTimeUtils;
import com.mivovo.iris.utils.IAttendance;
import com.mivovo.iris.utils.NetworkChangeReceiver;
import com.mivovo.iris.utils.NetworkUtil;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.utils.UserInterfaceUtils;
import com.mivovo.iris.volley.IVolleyResult;
import com.mivovo.iris.volley.WebServiceCaller;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * One instance receives callbacks from the host activity (IAttendance), the announcement presenter
 * (IAnnouncement), the offline sync helper (IOffline) and the connectivity receiver, so all of
 * them share the fields below.
 */
public class TLHomeLeadFragment extends BaseFragment implements
        View.OnClickListener,
        IAnnouncement,
        IAttendance,
        IOffline,
        NetworkChangeReceiver.ConnectionChangeCallback {

    /**
     * Null until initVolleyCallback runs. WebServiceCaller is given this value when it is
     * constructed, so it must be assigned before mWebService is created.
     */
    IVolleyResult mResultCallback = null;
    /**
     * Created in initializer and used only by notifyError. The other paths create their own local
     * helpers.
     */
    OfflineDataHelper offlineDataHelper;
    ProgressBar progressbar;
    /**
     * Posts itself again every delay milliseconds after each run, so it keeps ticking until it is
     * removed from the handler.
     */
    Runnable retryRunnable;
    TextView tvEmpName;
    RecyclerView rvTodoList;
    private TodoAdapter todoAdapter;
    private NetworkChangeReceiver receiver = null;

    /**
     * Set when logout was postponed to sync pending offline requests. offline() reads and clears
     * it to show the logout confirmation instead of reloading.
     */
    boolean isLogout = false;
    /**
     * Set when the home page could not be loaded from the server: an offline load or a failed
     * request while online. onConnectionChange reloads once while it is set and then clears it.
     */
    private boolean isNetworkFailureState = false;
    /**
     * Becomes true only after a home page response of type SUCCESS, and false again when that
     * request fails. failedRequest checks it on every timer tick.
     */
    boolean getMgrHomePageDetailsSuccess = false;
    TextView tvtodolist;
    TextView txtStatus;
    TextView datetime;
    RelativeLayout rlAttendance;
    private CustomProgress mProgress;
    WebServiceCaller mWebService;
    /**
     * Looper.myLooper() gives the looper of the thread that constructs the fragment, so the retry
     * runnable runs on that thread.
     */
    Handler handler = new Handler(Looper.myLooper());
    /**
     * Retry interval in milliseconds, so 5000 gives one failedRequest call every five seconds.
     */
    int delay = 5000;
    /**
     * Kept from onAttach so attendanceResponse can check isFinishing on the activity it was
     * attached to.
     */
    private Activity mActivity;
    /**
     * Created in initializer and used by onResume and loadHomePage, so initializer must run first.
     */
    AnnouncementPresenter presenter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tl_home_lead, container, false);
        // initializer creates the presenter, the callback, mWebService, mProgress and rvTodoList,
        // all of which the lines below and loadHomePage use, so it has to run before them.
        initializer(rootView);
        // The returned receiver is kept so onDestroyView can unregister it. Its callbacks arrive
        // in onConnectionChange.
        receiver = Constants.Companion.registerInternetReceiver(requireContext(), this);
        progressbar = rootView.findViewById(R.id.progressbar);
        // Registering as the activity's IAttendance makes each later checkAttendanceStatus call
        // report back to attendanceResponse.
        if (getActivity() != null) {
            ((HomeLeadingPageActivity) getActivity()).setIAttendance(this);
        }
        todoAdapter = new TodoAdapter(requireContext(), new ArrayList<>());
        LinearLayoutManager HorizontalLayout = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        rvTodoList.setLayoutManager(HorizontalLayout);
        rvTodoList.setAdapter(todoAdapter);
        // The date is stored in the "dd MMM yyyy" pattern, the same pattern used for today's date
        // on the next line.
        String savedAttendanceDate = SharedPreferencesHelper.getPref(requireActivity(), "ATTENDANCE_DATE");

        // A non-empty saved date that differs from today means the stored times belong to an
        // earlier day. They are reset to "NA" before checkAttendanceStatus reads them. An empty
        // date means nothing has been saved yet, so nothing is reset.
        if (!savedAttendanceDate.equals(DateTimeUtils.getCurrentDateTime("dd MMM yyyy")) && !TextUtils.isEmpty(savedAttendanceDate)) {
            SharedPreferencesHelper.addPref(requireActivity(), "SaveDailyAttendance_Checkin", "NA");
            SharedPreferencesHelper.addPref(requireActivity(), "SaveDailyAttendance_Checkout", "NA");
        }
        ((HomeLeadingPageActivity) getActivity()).checkAttendanceStatus();

        // Needs progressbar, which is assigned above, as well as the objects built by initializer.
        loadHomePage();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is always attached to an Activity context.
        mActivity = (Activity) context;
    }

    @Override
    public void onResume() {
        // Announcements are requested on every resume, in addition to the request made in
        // loadHomePage.
        presenter.getAnnouncement(NetworkUtil.isNetworkAvailable(requireContext()));
        // failedRequest runs only while the fragment is attached. The runnable posts itself again
        // either way.
        retryRunnable = new Runnable() {
            public void run() {
                if (getActivity() != null) {
                    failedRequest();
                }
                handler.postDelayed(this, delay);
            }
        };
        // The first tick comes one delay (five seconds) after resume. onPause removes it and the
        // next onResume builds a new one.
        handler.postDelayed(retryRunnable, delay);
        super.onResume();
    }

    private void failedRequest() {
        // After a successful home page load, the retry runnable and every other pending callback
        // and message on this handler are removed.
        if (getMgrHomePageDetailsSuccess) {
            requireActivity().runOnUiThread(() -> {
                handler.removeCallbacks(retryRunnable);
                handler.removeCallbacksAndMessages(null);
            });
        } else {
            // Passing this fragment as the IOffline callback makes the end of a sync call
            // offline(), which then requests the home page.
            OfflineDataHelper offlineDataHelper = new OfflineDataHelper(requireActivity(), TLHomeLeadFragment.this);
            // With no network, this tick does nothing and the next tick tries again.
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                // Pending offline requests are sent first. The progress bar stays visible until
                // offline() or a response hides it.
                if (offlineDataHelper.getTotalOfflineRequests() > 0) {
                    offlineDataHelper.syncToServer();
                    requireActivity().runOnUiThread(() -> progressbar.setVisibility(View.VISIBLE));
                } else {
                    requireActivity().runOnUiThread(() -> progressbar.setVisibility(View.GONE));
                    // No pending requests, so the home page is requested directly. Unlike
                    // loadHomePage, no progress dialog is shown here.
                    mWebService.getMgrHomePageDetailsJsonRequest("GetMgrHomePageDetails");
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the retry ticks while the fragment is not visible. onResume starts them again.
        handler.removeCallbacks(retryRunnable);
    }

    private void loadHomePage() {
        // 1. Show the cached employee name, or fetch it when it is missing
        if (SharedPreferencesHelper.getPref(requireActivity(), "EmployeeName").isEmpty()) {
            if (NetworkUtil.isNetworkAvailable(requireActivity())) {
                // The "GD_ONE_USER_DETAILS" tag is the one that handleOneUserDetailsResponse and
                // notifyError dismiss.
                mProgress.showDialog("GD_ONE_USER_DETAILS");
                mWebService.getOneUserDetailsJsonRequest("GetOneUserDetails");
            }
        } else {
            tvEmpName.setText(SharedPreferencesHelper.getPref(requireContext(), "EmployeeName"));
        }

        // 2. Update user details from server if available
        if (NetworkUtil.isNetworkAvailable(requireActivity())) {
            // Runs on every online load, so the stored name and shift end time are refreshed even
            // when a cached name exists.
            mWebService.getOneUserDetailsJsonRequest("GetOneUserDetails");
        }

        // 3. Load announcements
        presenter.getAnnouncement(NetworkUtil.isNetworkAvailable(requireContext()));

        // 4. Handle network state for main data
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            // A new helper with this fragment as callback, so a sync started here also ends in
            // offline().
            OfflineDataHelper offlineDataHelper = new OfflineDataHelper(requireContext(), TLHomeLeadFragment.this);
            if (offlineDataHelper.getTotalOfflineRequests() > 0) {
                // The home page is not requested here. offline() requests it once the sync
                // completes.
                offlineDataHelper.syncToServer();
                progressbar.setVisibility(View.VISIBLE);
            } else {
                progressbar.setVisibility(View.GONE);
                // The "GD_MGR_HOMEPAGE" dialog is dismissed in handleMgrHomePageDetailsResponse or
                // notifyError.
                mProgress.showDialog("GD_MGR_HOMEPAGE");
                mWebService.getMgrHomePageDetailsJsonRequest("GetMgrHomePageDetails");
            }
        } else {
            // Load cached data when offline
            progressbar.setVisibility(View.GONE);
            GetMgrHomePageDetailsResponse getMgrHomePageDetailsResponse;
            Gson gson = new GsonBuilder().create();
            // Reads the raw JSON that handleMgrHomePageDetailsResponse stored after the last
            // successful response. With no cache, the result can be null, which the check below
            // handles.
            getMgrHomePageDetailsResponse = gson.fromJson(
                    SharedPreferencesHelper.getPref(getActivity(), "GetMgrHomePageDetails"),
                    GetMgrHomePageDetailsResponse.class);
            // Set so that the next connectivity change with network available reloads from the
            // server.
            isNetworkFailureState = true;
            if (getMgrHomePageDetailsResponse != null && getActivity() != null) {
                // Runs while the network is unavailable, so setAttendanceTime takes its offline
                // branch and merges the cached values instead of overwriting them.
                setAttendanceTime(getMgrHomePageDetailsResponse);
            }
            // The warning is shown whether or not cached data was found.
            UserInterfaceUtils.showInfoDialog(requireActivity(), getString(R.string.no_connection), "Warning");
        }
    }

    /**
     * Looks up the views, wires click and refresh listeners, and builds the presenter, the Volley
     * callback, the web caller and the progress helper. The order of the last three matters.
     */
    private void initializer(View view) {
        presenter = new AnnouncementPresenter(this);
        rlAttendance = view.findViewById(R.id.rlAttendance);
        RecyclerView rvModule = view.findViewById(R.id.rvModule);
        rvTodoList = view.findViewById(R.id.rvTodoList);
        CardView cardModule = view.findViewById(R.id.cardModule);
        tvEmpName = view.findViewById(R.id.tvEmpName);
        tvtodolist = view.findViewById(R.id.tvTodoList);
        CircleImageView ivProfile = view.findViewById(R.id.ivProfile);
        datetime = view.findViewById(R.id.datetime);
        txtStatus = view.findViewById(R.id.status);
        ImageView ivClimate = view.findViewById(R.id.ivClimate);
        ImageView ivLogout = view.findViewById(R.id.ivLogout);
        ConstraintLayout clClimate = view.findViewById(R.id.clClimate);

        // Shows any cached name at once. loadHomePage updates it later from the server.
        tvEmpName.setText(SharedPreferencesHelper.getPref(requireContext(), "EmployeeName"));

        offlineDataHelper = new OfflineDataHelper(requireContext(), TLHomeLeadFragment.this);
        if (getActivity() != null) {
            // Grey is the not-checked-in look until attendanceResponse reports another state.
            rlAttendance.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.circle_grey));
        }
        ivProfile.setOnClickListener(this);
        rlAttendance.setOnClickListener(this);
        ivLogout.setOnClickListener(this);

        // Must come before the WebServiceCaller line. Otherwise the caller would receive a null
        // mResultCallback.
        initVolleyCallback();
        mWebService = new WebServiceCaller(mResultCallback, getActivity());
        mProgress = UserInterfaceUtils.initProgress(getActivity());

        setDrawableToView(rvModule, cardModule, ivClimate, ivLogout, clClimate);

        final SwipeRefreshLayout containerSwipe = view.findViewById(R.id.containerSwipe);
        // The refresh indicator is cleared right after loadHomePage starts its requests, without
        // waiting for their responses.
        containerSwipe.setOnRefreshListener(() -> {
            loadHomePage();
            containerSwipe.setRefreshing(false);
        });
    }

    /**
     * Styles the module card and climate panel with gradient backgrounds, tints the climate and
     * logout icons, and fills the horizontal module list.
     */
    private void setDrawableToView(RecyclerView rvModule, CardView cardModule, ImageView ivClimate, ImageView ivLogout, ConstraintLayout clClimate) {
        int[] chartColors = {Color.parseColor("#F36D2C"), Color.parseColor("#FC9E70")};
        // A two-colour left-to-right gradient with a 30-pixel corner radius, set as the card
        // background.
        GradientDrawable gradientDraw = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, chartColors);
        gradientDraw.setCornerRadius(30f);
        cardModule.setBackground(gradientDraw);

        DrawableCompat.setTint(ivClimate.getDrawable(), ContextCompat.getColor(requireContext(), R.color.white));
        DrawableCompat.setTint(ivLogout.getDrawable(), ContextCompat.getColor(requireContext(), R.color.colorPrimary));

        int[] climateColor = {Color.parseColor("#4E86C7"), Color.parseColor("#0AC5E3")};
        GradientDrawable climateDrawable = new GradientDrawable(GradientDrawable.Orientation.TR_BL, climateColor);
        climateDrawable.setCornerRadius(10f);
        clClimate.setBackground(climateDrawable);

        // The adapter starts empty and is filled from getData two lines below.
        ModuleAdapter adapter = new ModuleAdapter(requireContext(), new ArrayList<>(), requireActivity());
        rvModule.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        rvModule.setAdapter(adapter);
        adapter.updateAdapter(getData());
    }

    /**
     * Returns the same five module entries on every call, with ids "1" to "5" as the second
     * constructor argument.
     */
    private ArrayList<ModuleResponse> getData() {
        ArrayList<ModuleResponse> list = new ArrayList<>();
        list.add(new ModuleResponse("My Profile", "1", 0));
        list.add(new ModuleResponse("Attendance", "2", 0));
        list.add(new ModuleResponse("Calendar", "3", 0));
        list.add(new ModuleResponse("Mitra", "4", 0));
        list.add(new ModuleResponse("LMS", "5", 0));
        return list;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlAttendance) {
            // A detached fragment ignores the tap, because the attendance actions need the host
            // activity.
            if (getActivity() == null) return;
            // While battery saver is on, the tap only shows the battery saver dialog and no
            // attendance action starts.
            if (Constants.Companion.isBatterySaverEnabled(requireContext())) {
                Constants.Companion.showBatterySaverDialog(requireContext());
            } else {
                // If the activity's permission check fails, the tap does nothing more here.
                if (((HomeLeadingPageActivity) getActivity()).checkPermission()) {
                    if (NetworkUtil.isNetworkAvailable(requireContext())) {
                        // Both flags are written by attendanceResponse. Check-in starts when the
                        // user is not checked in or is already checked out. The check below reads
                        // isCheckedIn again after this call.
                        if (!Constants.isCheckedIn || Constants.isCheckedOut) {
                            ((HomeLeadingPageActivity) getActivity()).performCheckin(this);
                        }
                        if (Constants.isCheckedIn) {
                            ((HomeLeadingPageActivity) getActivity()).performCheckout(this);
                        }
                    } else {
                        UserInterfaceUtils.showInfoDialog(requireContext(), getString(R.string.no_connection), "Warning");
                    }
                }
            }

        } else if (view.getId() == R.id.ivLogout) {
            // Logout is confirmed at once only when no offline requests are pending. Otherwise the
            // user is asked to sync first.
            OfflineDataHelper offlineDataHelper = new OfflineDataHelper(requireContext(), TLHomeLeadFragment.this);
            if (offlineDataHelper.getTotalOfflineRequests() == 0) {
                UserInterfaceUtils.showConfirmationDialog(requireContext(),
                        getString(R.string.title_confirm), getString(R.string.msg_confirm_logout),
                        getString(R.string.btn_yes), getString(R.string.btn_no),
                        confirmationPositive, null);
            } else {
                offlineDataHelper.askToSync();
                // Set after askToSync so that offline(), called when the sync ends, shows the
                // logout confirmation.
                isLogout = true;
            }
        } else if (view.getId() == R.id.ivProfile) {
            startActivity(new Intent(getActivity(), ProfileActivity.class));
            // Applies the slide transition to the ProfileActivity launch.
            requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    // Logout: cancel alarms, clear preferences and return to login
    DialogInterface.OnClickListener confirmationPositive = (dialog, which) -> {
        // Any failure while cancelling alarms, such as a non-numeric stored id, is caught so that
        // preferences are still cleared and the login screen still opens.
        try {
            cancelAllAlarms(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferencesHelper.clearAll(requireActivity());
        startActivity(new Intent(requireContext(), LoginScreenActivity.class));
        // Finishing the host activity keeps Back from returning to this screen after logout.
        requireActivity().finish();
    };

    // The receiver is registered with each view in onCreateView, so it goes with the view
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (handler != null) {
                // Removes the retry runnable so the timer does not keep calling into a fragment
                // without a view.
                handler.removeCallbacks(retryRunnable);
            }
            if (receiver != null) {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. The catch below absorbs that and any other exception.
                requireActivity().unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels each alarm whose request code is stored in the "alarm_set" string set, then stores
     * an empty set. It rebuilds a PendingIntent with the same receiver class and request code, and
     * AlarmManager.cancel matches that against the scheduled one.
     */
    public void cancelAllAlarms(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("alarm_prefs", Context.MODE_PRIVATE);
        Set<String> alarmIds = prefs.getStringSet("alarm_set", new HashSet<>());
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        for (String alarmId : alarmIds) {
            // Integer.parseInt throws on a non-numeric id. That ends the loop before the set is
            // cleared.
            int id = Integer.parseInt(alarmId);
            Intent intent = new Intent(context, NotificationReceiver.class);
            PendingIntent pendingIntent;
            // Android 12 (API 31) and later require each PendingIntent to declare mutability, so
            // FLAG_IMMUTABLE is used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            alarmManager.cancel(pendingIntent);
        }

        // Clear the stored alarm IDs
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("alarm_set", new HashSet<>());
        editor.apply();
    }

    /**
     * Merges attendance data from a home page response into the check-in, check-out and date
     * preferences, asks the activity to recheck status, and may prompt once for check-in. Online,
     * server values win. Offline, the response comes from the cache and is applied more carefully.
     */
    private void setAttendanceTime(GetMgrHomePageDetailsResponse response) {
        try {
            // Any null in this chain throws. The catch at the end of the method then skips
            // everything below.
            List<UserDetail> userDetails = response.getResponse().getData().getUserDetails();

            if (userDetails != null && !userDetails.isEmpty()) {
                // Only the first user detail entry is read.
                UserDetail userDetailsDTO = userDetails.get(0);

                // Offline branch: response is the cached JSON from the last successful load.
                if (!NetworkUtil.isNetworkAvailable(requireActivity())) {
                    String savedAttendanceDate = SharedPreferencesHelper.getPref(requireContext(), "ATTENDANCE_DATE");

                    // The saved date is from an earlier day. The server date is reformatted from
                    // "MMM dd yyyy" to "dd MMM yyyy" so it can be compared with today in the same
                    // pattern.
                    if (!savedAttendanceDate.equals(DateTimeUtils.getCurrentDateTime("dd MMM yyyy")) && !TextUtils.isEmpty(savedAttendanceDate)) {
                        SimpleDateFormat inputFormat = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());
                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                        // "NA" means the record has no date. formattedDate then stays empty, never
                        // matches today, and both times are reset to "NA".
                        Date date = userDetailsDTO.getAttendanceDate().equals("NA") ? null : inputFormat.parse(userDetailsDTO.getAttendanceDate());
                        String formattedDate = "";

                        if (date != null) {
                            formattedDate = outputFormat.format(date);
                        }

                        // The cached record is from today, so its date and any times other than
                        // "NA" are stored.
                        if (formattedDate.equals(DateTimeUtils.getCurrentDateTime("dd MMM yyyy"))) {
                            SharedPreferencesHelper.addPref(getActivity(), "ATTENDANCE_DATE", formattedDate);
                            if (!userDetailsDTO.getInAttendanceTime().equals("NA")) {
                                SharedPreferencesHelper.addPref(getActivity(), "SaveDailyAttendance_Checkin", userDetailsDTO.getInAttendanceTime());
                            }
                            if (!userDetailsDTO.getOutAttendanceTime().equals("NA")) {
                                SharedPreferencesHelper.addPref(getActivity(), "SaveDailyAttendance_Checkout", userDetailsDTO.getOutAttendanceTime());
                            }
                        } else {
                            SharedPreferencesHelper.addPref(requireContext(), "SaveDailyAttendance_Checkin", "NA");
                            SharedPreferencesHelper.addPref(requireContext(), "SaveDailyAttendance_Checkout", "NA");
                        }

                    } else {
                        // The saved date is today or empty. Only empty preferences are filled, so
                        // times already stored on this device are kept.
                        if (SharedPreferencesHelper.getPref(getActivity(), "SaveDailyAttendance_Checkin").equals("")) {
                            SharedPreferencesHelper.addPref(getActivity(), "SaveDailyAttendance_Checkin", userDetailsDTO.getInAttendanceTime());
                        }

                        if (SharedPreferencesHelper.getPref(getActivity(), "SaveDailyAttendance_Checkout").equals("")) {
                            SharedPreferencesHelper.addPref(getActivity(), "SaveDailyAttendance_Checkout", userDetailsDTO.getOutAttendanceTime());
                        }
                    }
                } else {
                    // Online branch: server times overwrite the stored ones, "NA" included.
                    SharedPreferencesHelper.addPref(getActivity(), "SaveDailyAttendance_Checkin", userDetailsDTO.getInAttendanceTime());
                    SharedPreferencesHelper.addPref(getActivity(), "SaveDailyAttendance_Checkout", userDetailsDTO.getOutAttendanceTime());

                    SimpleDateFormat inputFormat = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

                    // The date is stored only when present. A value that does not parse throws
                    // ParseException, which the outer catch absorbs.
                    if (!userDetailsDTO.getAttendanceDate().equals("NA")) {
                        Date date = inputFormat.parse(userDetailsDTO.getAttendanceDate());
                        String formattedDate = "";
                        if (date != null) {
                            formattedDate = outputFormat.format(date);
                        }
                        SharedPreferencesHelper.addPref(getActivity(), "ATTENDANCE_DATE", formattedDate);
                    }
                }
            }

            // With a check-in time present, ATTENDANCE_DATE is given today's date if it is still
            // empty, so the start-up check in onCreateView treats the times as today's.
            if (userDetails != null && !userDetails.isEmpty() && !userDetails.get(0).getInAttendanceTime().equals("NA")) {
                if (SharedPreferencesHelper.getPref(requireActivity(), "ATTENDANCE_DATE").isEmpty()) {
                    SharedPreferencesHelper.addPref(requireActivity(), "ATTENDANCE_DATE", DateTimeUtils.getCurrentDateTime("dd MMM yyyy"));
                }
                if (getActivity() != null) {
                    ((HomeLeadingPageActivity) getActivity()).checkAttendanceStatus();
                }
            } else {
                if (getActivity() != null) {
                    ((HomeLeadingPageActivity) getActivity()).checkAttendanceStatus();
                }
                // The prompt needs the "D1" preference, Constants.ASK_FOR_CHECKIN, no battery
                // saver, and a stored check-in of "NA".
                if (SharedPreferencesHelper.getPrefBoolean(requireActivity(), "D1")) {
                    boolean isCheckInNA = TextUtils.equals(SharedPreferencesHelper.getPref(getActivity(), "SaveDailyAttendance_Checkin"), "NA");
                    if (!Constants.Companion.isBatterySaverEnabled(requireContext()) && isCheckInNA && Constants.ASK_FOR_CHECKIN) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getResources().getString(R.string.title_mark_attendance));
                        // Not cancelable, so only OK closes it, and OK starts check-in when the
                        // fragment is still attached.
                        builder.setCancelable(false);
                        builder.setMessage(getResources().getString(R.string.msg_ask_for_checkin));
                        builder.setPositiveButton("OK", (dialog, which) -> {
                            if (getActivity() != null) {
                                ((HomeLeadingPageActivity) getActivity()).performCheckin(TLHomeLeadFragment.this);
                            }
                            dialog.dismiss();
                        });
                        builder.show();
                        // Both gates are cleared right after showing the dialog, so later calls do
                        // not show it again while they stay false.
                        Constants.ASK_FOR_CHECKIN = false;
                        SharedPreferencesHelper.addPref(requireActivity(), "D1", false);
                    }
                }
            }

            // A server check-out time is stored only when online and the saved date is today, then
            // the status is rechecked.
            if (userDetails != null && !userDetails.isEmpty() && !userDetails.get(0).getOutAttendanceTime().equals("NA")) {
                String savedAttendanceDate = SharedPreferencesHelper.getPref(requireActivity(), "ATTENDANCE_DATE");
                if (NetworkUtil.isNetworkAvailable(requireContext()) && savedAttendanceDate.equals(DateTimeUtils.getCurrentDateTime("dd MMM yyyy"))) {
                    SharedPreferencesHelper.addPref(requireActivity(), "SaveDailyAttendance_Checkout", userDetails.get(0).getOutAttendanceTime());
                    if (getActivity() != null) {
                        ((HomeLeadingPageActivity) getActivity()).checkAttendanceStatus();
                    }
                }
            }

        } catch (Exception e) {
            // Null and parse errors end the method here. Preferences already written stay written.
            e.printStackTrace();
        }
    }

    /**
     * Builds the single callback WebServiceCaller reports to. It routes by the request-type
     * string, which matches the names passed to the request methods, and one Gson instance is
     * shared by every handler.
     */
    void initVolleyCallback() {
        Gson gson = new GsonBuilder().create();
        mResultCallback = new IVolleyResult() {
            @Override
            public void notifyResponse(String requestType, String response) {
                // The progress bar is hidden on any response, before routing.
                progressbar.setVisibility(View.GONE);

                // Request types with no matching case are ignored.
                switch (requestType) {
                    case "GetOneUserDetails":
                        handleOneUserDetailsResponse(response, gson);
                        break;

                    case "GetMgrHomePageDetails":
                        handleMgrHomePageDetailsResponse(response, gson);
                        break;

                    case "getAnnoucement":
                        handleAnnouncementResponse(response, gson);
                        break;
                }
            }

            @Override
            public void notifyError(String requestType, VolleyError error) {
                // Both dialog tags are dismissed whichever request failed.
                mProgress.dismissDialog("GD_MGR_HOMEPAGE");
                mProgress.dismissDialog("GD_ONE_USER_DETAILS");
                // A request type of "NC" shows the no-connection warning.
                if (requestType.equals("NC")) {
                    UserInterfaceUtils.showInfoDialog(requireContext(), getString(R.string.no_connection), "Warning");
                }

                // Sync pending offline requests first; the home page request itself is not resent
                // at once but by failedRequest's timer, or on reconnecting
                if (requestType.equals("GetMgrHomePageDetails")) {
                    getMgrHomePageDetailsSuccess = false;
                    if (NetworkUtil.isNetworkAvailable(getActivity())) {
                        if (offlineDataHelper.getTotalOfflineRequests() > 0) {
                            offlineDataHelper.syncToServer();
                            requireActivity().runOnUiThread(() -> progressbar.setVisibility(View.VISIBLE));
                        } else {
                            requireActivity().runOnUiThread(() -> { });
                            // With the network available, this flag lets the next connectivity
                            // callback run loadHomePage.
                            isNetworkFailureState = true;
                        }
                    }
                }

                // Error details go to the inherited handleErrors only while the fragment is
                // attached.
                if (error != null) {
                    if (getActivity() != null) {
                        handleErrors(error);
                    }
                }
            }
        };
    }

    /**
     * A code of "1" replaces the announcement list. The ArrayList cast relies on Gson building
     * List fields as ArrayList by default.
     */
    private void handleAnnouncementResponse(String response, Gson gson) {
        AnnoucementResponse announcementResponse;
        announcementResponse = gson.fromJson(response, AnnoucementResponse.class);
        if (announcementResponse.getCode().equals("1")) {
            todoAdapter.updateAdapter((ArrayList<AnnoucementData>) announcementResponse.getData());
        }
    }

    /**
     * On SUCCESS, stores the employee name and shift end time and shows the name. If the account
     * is inactive, it shows a non-cancelable dialog whose OK button clears preferences and opens
     * the login screen, plus a toast.
     */
    private void handleOneUserDetailsResponse(String response, Gson gson) {
        mProgress.dismissDialog("GD_ONE_USER_DETAILS");
        GetOneUserDetailsResponse getOneUserDetailsResp;
        getOneUserDetailsResp = gson.fromJson(response, GetOneUserDetailsResponse.class);
        if (getOneUserDetailsResp.getResponse().getType().equals("SUCCESS")) {
            SharedPreferencesHelper.addPref(requireActivity(), "EmployeeName", getOneUserDetailsResp.getResponse().getData().getUserDetails().getEmployeName());
            SharedPreferencesHelper.addPref(requireActivity(), "shiftOutTime", getOneUserDetailsResp.getResponse().getData().getUserDetails().getShiftToTime());
            tvEmpName.setText(SharedPreferencesHelper.getPref(requireContext(), "EmployeeName"));
            if (!getOneUserDetailsResp.getResponse().getData().getUserDetails().getIsActive()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setTitle("Warning");
                builder.setCancelable(false);
                builder.setMessage("Session Expired. Please login again");

                builder.setPositiveButton("OK", (dialog, which) -> {
                    SharedPreferencesHelper.clearAll(requireActivity());
                    startActivity(new Intent(requireContext(), LoginScreenActivity.class));
                    requireActivity().finish();
                });
                builder.show();
                UserInterfaceUtils.showToast(requireContext(), "Session Expired. Please login again");
            }
        }
    }

    /**
     * On SUCCESS, sets the success flag, caches the raw JSON for offline loads in loadHomePage and
     * applies attendance. Otherwise it shows the server's message.
     */
    private void handleMgrHomePageDetailsResponse(String response, Gson gson) {
        mProgress.dismissDialog("GD_MGR_HOMEPAGE");
        GetMgrHomePageDetailsResponse getMgrHomePageDetailsResponse = gson.fromJson(response, GetMgrHomePageDetailsResponse.class);
        // Logs the full raw response body.
        Log.d("Response", "Response:" + response);
        if (getMgrHomePageDetailsResponse.getResponse().getType().equals("SUCCESS")) {
            getMgrHomePageDetailsSuccess = true;
            SharedPreferencesHelper.addPref(getActivity(), "GetMgrHomePageDetails", response);
            setAttendanceTime(getMgrHomePageDetailsResponse);
        } else {
            UserInterfaceUtils.showInfoDialog(getActivity(), getMgrHomePageDetailsResponse.getResponse().getMessage(), "Warning");
        }
    }

    @Override
    public void attendanceResponse(String attendanceStatus, Context context) {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (attendanceStatus.equalsIgnoreCase("I")) {
                // onClick reads this flag to choose between check-in and check-out.
                Constants.isCheckedIn = true;
                txtStatus.setText(R.string.checked_in);
                datetime.setVisibility(View.VISIBLE);
                // Shows today's date with the stored check-in time, for example "dd MMM yyyy,
                // <stored time>".
                datetime.setText(String.format("%s, %s", DateTimeUtils.getCurrentDateTime("dd MMM yyyy"), SharedPreferencesHelper.getPref(mActivity, "SaveDailyAttendance_Checkin")));
                rlAttendance.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.circle_green));
            } else if (attendanceStatus.equalsIgnoreCase("O")) {
                txtStatus.setText(R.string.checked_out);
                datetime.setVisibility(View.VISIBLE);
                datetime.setText(String.format("%s, %s", DateTimeUtils.getCurrentDateTime("dd MMM yyyy"), SharedPreferencesHelper.getPref(mActivity, "SaveDailyAttendance_Checkout")));
                // Together with isCheckedIn, this makes the next attendance tap start a new
                // check-in.
                Constants.isCheckedOut = true;
                rlAttendance.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.circle_grey));
            } else if (attendanceStatus.equalsIgnoreCase("NI")) {
                // "NI" resets only the view. Neither check flag is changed.
                rlAttendance.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.circle_grey));
                txtStatus.setText(R.string.not_checked_in);
                datetime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A hook from BaseFragment that runs a full reload.
     */
    @Override
    protected void reloadOnConnectionFailure() {
        loadHomePage();
    }

    // Offline sync callbacks
    @Override
    public void onError(Throwable error, String tag) { }

    /**
     * Called through IOffline by the helpers created with this fragment. It hides the progress bar
     * shown when their sync started.
     */
    @Override
    public void offline() {
        progressbar.setVisibility(View.GONE);

        // Check if user was waiting to logout
        if (isLogout) {
            // Cleared before the dialog so a later sync ends in a reload instead of another logout
            // prompt.
            isLogout = false;
            UserInterfaceUtils.showConfirmationDialog(requireContext(),
                    getString(R.string.title_confirm), getString(R.string.msg_confirm_logout),
                    getString(R.string.btn_yes), getString(R.string.btn_no),
                    confirmationPositive, null);
        } else {
            // After sync, reload the home page data from server
            mWebService.getMgrHomePageDetailsJsonRequest("GetMgrHomePageDetails");
        }
    }

    @Override
    public void onFailure(String failureReason) { }

    @Override
    public void failedBgSync() { }

    @Override
    public void onConnectionChange(boolean isConnected) {
        // The isConnected argument is not used. Availability is checked again through NetworkUtil,
        // and a reload happens only after a failure set isNetworkFailureState.
        if (NetworkUtil.isNetworkAvailable(requireContext()) && isNetworkFailureState) {
            loadHomePage();
            // Cleared after loadHomePage, so a failure during that load cannot leave the flag set.
            isNetworkFailureState = false;
        }
    }

    // Announcement callback
    @Override
    public void gotData(List<AnnoucementData> data) {
        // The heading is shown only for a non-empty list. The cast assumes the presenter delivers
        // an ArrayList.
        if (data != null && data.size() > 0) {
            tvtodolist.setVisibility(View.VISIBLE);
            todoAdapter.updateAdapter((ArrayList<AnnoucementData>) data);
        } else {
            tvtodolist.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNoConnection() { }
}
