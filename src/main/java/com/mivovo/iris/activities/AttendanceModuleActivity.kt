/*
 * Runs the daily attendance screen: it shows whether the user has checked in or out today,
 * refreshes that from the manager home-page request (or a cached copy when offline), and drives
 * check-in and check-out. Status lives in three shared preferences, "SaveDailyAttendance_Checkin",
 * "SaveDailyAttendance_Checkout" and "ATTENDANCE_DATE", where "NA" marks a time not yet recorded.
 * Constants.isCheckedIn and isCheckedOut are set alongside them, and checkAttendanceStatus turns
 * them into the on-screen state. Check-in runs face capture, then ConvertToBase64, then a location
 * fetch, then the web request. Check-out runs a confirmation dialog, a location fetch and the
 * request, and gotLocation tells the two apart by event ID. onCreate must build the helpers in
 * initializer before anything uses them, and onResume starts a five-second timer that keeps
 * retrying the home-page load, or syncing queued offline requests, until a load succeeds.
 */
package com.mivovo.iris.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView

import com.android.volley.VolleyError
import com.mivovo.iris.AppController
import com.mivovo.iris.Constants
import com.mivovo.iris.R
import com.mivovo.iris.databinding.ActivityAttendanceBinding
import com.mivovo.iris.databinding.ActivityNoInternetConnectionBinding
import com.mivovo.iris.databinding.DialogAttendanceMenuBinding
import com.mivovo.iris.facedetection.SaveFaceImage
import com.mivovo.iris.facedetection.activities.FaceTrackerActivity
import com.mivovo.iris.fragments.IOffline
import com.mivovo.iris.notification.NotificationHelper
import com.mivovo.iris.offline.ConnectivityReceiver
import com.mivovo.iris.offline.OfflineDataHelper
import com.mivovo.iris.pojo.gson.GetMgrHomePageDetails.GetMgrHomePageDetailsResponse
import com.mivovo.iris.pojo.gson.GsonResponse
import com.mivovo.iris.pojo.gson.LogIn.LogInResponse
import com.mivovo.iris.utils.CustomProgress
import com.mivovo.iris.utils.DateTimeUtils
import com.mivovo.iris.utils.FileUtils
import com.mivovo.iris.utils.GoogleLocationHelper
import com.mivovo.iris.utils.IAttendance
import com.mivovo.iris.utils.ILocation
import com.mivovo.iris.utils.NetworkUtil
import com.mivovo.iris.utils.SharedPreferencesHelper
import com.mivovo.iris.utils.UserInterfaceUtils
import com.mivovo.iris.volley.IVolleyResult
import com.mivovo.iris.volley.WebServiceCaller
import com.google.gson.GsonBuilder

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The activity receives several kinds of callback. Location results arrive through gotLocation and
 * web results through the callback built in initVolleyCallback. Network changes arrive through
 * networkAvailable, and image-save outcomes through imageSaved, imageSaveFailed and
 * saveFinalImageAndSubmit.
 */
class AttendanceModuleActivity : BaseActivity(), View.OnClickListener, ILocation, IOffline,
    ConnectivityReceiver.NetworkStateReceiverListener, SaveFaceImage.ISaveImage,
    CameraPreviewActivity.IFinalSaveImage {
    private lateinit var binding: ActivityAttendanceBinding
    /**
     * Filled by ConvertToBase64 once the captured face image is encoded. It is sent as "ImageStr"
     * in the check-in request and cleared in afterCheckIn after the server accepts the check-in.
     */
    private var checkInSelfieBase64 = ""
    private var mResultCallback: IVolleyResult? = null
    private var mWebService: WebServiceCaller? = null
    private var loginResponse: LogInResponse? = null
    private var mProgress: CustomProgress? = null
    private var locationHelper: GoogleLocationHelper? = null
    private var offlineDataHelper: OfflineDataHelper? = null
    private var connectivityReceiver: ConnectivityReceiver? = null
    /**
     * These IDs are passed to locationHelper.getLocation and handed back as eventId in
     * gotLocation, which picks the check-in or check-out branch from them. fetchEventID matches
     * neither branch, so a location fetched with it only dismisses the "GD_ATTENDANCE" dialog.
     */
    private val checkInEventID = 1
    private val checkOutEventID = 2
    /**
     * File name given to the face tracker. ConvertToBase64 reads it back from filesDir/attendance,
     * and deleteAttendanceImage removes it after a successful check-in.
     */
    private val imagePathName = "attendance_image.png"
    /**
     * handler posts to the main looper, so the timer's failedRequest runs on the UI thread.
     * runnable is replaced on each onResume and removed in onPause and onDestroy, and delay is the
     * gap in milliseconds between ticks.
     */
    private var handler = Handler(Looper.getMainLooper())
    var runnable: Runnable? = null
    var delay = 5000
    private lateinit var bbNoConnection: ActivityNoInternetConnectionBinding
    private lateinit var noConnection: View
    private lateinit var btnRetry: Button
    private lateinit var btnCancel: Button
    private var isNetworkFailureState = false
    /**
     * Set only when a home-page response has type "SUCCESS" and never cleared here. Once it is
     * true, failedRequest sends no further home-page requests.
     */
    var getMgrHomePageDetailsSuccess = false
    private val fetchEventID = 3
    /**
     * Message forwarded to FaceTrackerActivity as the "msg" extra. performCheckIn clears it, and
     * the retry paths fill it from the incoming intent.
     */
    private var msg:String = ""
    private var isFromHome: Boolean = false
    private var iAttendance: IAttendance? = null
    /**
     * Holds the last "Flag" extra read by setCallbackIntent or onNewIntent. A true value starts
     * ConvertToBase64 on the saved face image.
     */
    private var flag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendanceBinding.inflate(layoutInflater)
        bbNoConnection = binding.noConnection

        setContentView(binding.root)

        // setCallbackIntent runs before initializer, so a ConvertToBase64 it starts finds
        // mProgress still null and shows no dialog. Its onPostExecute is posted to the main thread
        // and so runs only after onCreate returns, by which time locationHelper exists.
        setCallbackIntent()
        noConnection = findViewById<View>(R.id.no_connection)
        btnRetry = findViewById<Button>(R.id.btn_retry)
        btnCancel = findViewById<Button>(R.id.btn_cancel)



        // initializer creates locationHelper, mWebService, mProgress and offlineDataHelper. The
        // rest of onCreate and every later callback dereference these with !!, so initializer must
        // stay ahead of them.
        initializer()

        val lastAttendanceDate = SharedPreferencesHelper.getPref(this@AttendanceModuleActivity,
            "ATTENDANCE_DATE")
        // If attendance date is not today then reset values
        val todayDate = DateTimeUtils.getCurrentDateTime("dd MMM yyyy")

        // Clears both stored times when the stored date is set but is not today, for example a
        // value saved yesterday. An empty date means nothing has been stored yet and leaves the
        // times untouched.
        if (lastAttendanceDate != todayDate && !TextUtils.isEmpty(lastAttendanceDate)) {
            SharedPreferencesHelper.addPref(
                this@AttendanceModuleActivity, "SaveDailyAttendance_Checkin",
                "NA"
            )
            SharedPreferencesHelper.addPref(
                this@AttendanceModuleActivity, "SaveDailyAttendance_Checkout",
                "NA"
            )
        }

        // checkAttendanceStatus repeats this date test, and also resets the Constants flags before
        // drawing the state.
        checkAttendanceStatus()

        // Requested with fetchEventID, so the result reaches gotLocation without starting a
        // check-in or a check-out.
        locationHelper!!.getLocation(fetchEventID)
    }

    /**
     * Builds the screen and every helper. It parses the stored login, tints the toolbar icons and
     * the button, sets the date label and click listeners, then creates the web caller, progress
     * dialog, offline helper and connectivity receiver. The receiver registered here is
     * unregistered in onDestroy, so each onCreate adds exactly one registration.
     */
    @SuppressLint("SetTextI18n")
    private fun initializer() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        locationHelper = GoogleLocationHelper(this@AttendanceModuleActivity)

        binding.datetime.visibility = View.GONE

        // Get userData and accessToken from sharedPreference
        val gson = GsonBuilder().create()
        // The stored "LogIn" JSON supplies the employee id, name and access token for both
        // attendance requests. gotLocation dereferences it with !!, so check-in and check-out need
        // a login saved under that key.
        loginResponse = gson.fromJson(
            SharedPreferencesHelper.getPref(this@AttendanceModuleActivity, "LogIn"),
            LogInResponse::class.java
        )

        binding.tvToolbarTitle.setTextColor(
            ContextCompat.getColor(
                this@AttendanceModuleActivity,
                R.color.colorPrimary
            )
        )
        DrawableCompat.setTint(
            binding.ivCalender.drawable, ContextCompat.getColor(
                this@AttendanceModuleActivity,
                R.color.colorPrimary
            )
        )
        DrawableCompat.setTint(
            binding.fabSetting.drawable, ContextCompat.getColor(
                this@AttendanceModuleActivity,
                R.color.white
            )
        )
        binding.fabSetting.setBackgroundColor(
            ContextCompat.getColor(
                this@AttendanceModuleActivity,
                R.color.colorPrimary
            )
        )
        val checkedOutDrawable = ContextCompat.getDrawable(
            this@AttendanceModuleActivity,
            R.drawable.shape_login_button
        )
        // The multiply filter tints the button shape, and this drawable becomes the background of
        // btnMarkAttendance below.
        checkedOutDrawable!!.setColorFilter(
            PorterDuffColorFilter(
                Color.parseColor("#28C76F"),
                PorterDuff.Mode.MULTIPLY
            )
        )

        val checkInDrawable = ContextCompat.getDrawable(
            this@AttendanceModuleActivity, R.drawable
                .shape_login_button
        )
        checkInDrawable!!.setColorFilter(
            PorterDuffColorFilter(
                Color.parseColor("#27B2F2"),
                PorterDuff.Mode.MULTIPLY
            )
        )

        // Set background color for NOT marked
        val notMarkedPopUpDrawable = ContextCompat.getDrawable(
            this@AttendanceModuleActivity,
            R.drawable.shape_login_button
        )
        notMarkedPopUpDrawable!!.setColorFilter(
            PorterDuffColorFilter(
                Color.parseColor("#0453DB"),
                PorterDuff.Mode.MULTIPLY
            )
        )
        // The header date uses the same "dd MMM yyyy" pattern that ATTENDANCE_DATE is compared
        // against, but formatted with the device's default locale.
        val currentTime = Calendar.getInstance().time
        val df = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val formattedDate = df.format(currentTime)
        binding.tvDate.text = formattedDate
        binding.btnMarkAttendance.background = checkedOutDrawable

        binding.ivBack.setOnClickListener(this)
        binding.ivCalender.setOnClickListener(this)
        binding.fabSetting.setOnClickListener(this)
        binding.rlAttendance.setOnClickListener(this)
        btnRetry.setOnClickListener(this)
        btnCancel.setOnClickListener(this)

        // binding.view is shown only while the scroll offset is above 60 pixels; at 60 or less it
        // stays hidden.
        binding.ns.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 60)
                binding.view.visibility = View.VISIBLE
            else
                binding.view.visibility = View.GONE
        })

        // The callback must exist before WebServiceCaller is built, because its current value, not
        // the property, is passed in. Swapping these two steps would hand the caller null.
        initVolleyCallback()
        // Init WebServiceCaller
        mWebService = WebServiceCaller(mResultCallback, this@AttendanceModuleActivity)
        mProgress = UserInterfaceUtils.initProgress(this@AttendanceModuleActivity)

        // Init GoogleLocationHelper
        locationHelper = GoogleLocationHelper(this@AttendanceModuleActivity)
        mProgress = UserInterfaceUtils.initProgress(this@AttendanceModuleActivity)

        offlineDataHelper = OfflineDataHelper(this@AttendanceModuleActivity)
        // Listen for network state changes
        connectivityReceiver = ConnectivityReceiver()
        connectivityReceiver?.addListener(this@AttendanceModuleActivity)


        binding.rlAttendance.background =
            ContextCompat.getDrawable(this@AttendanceModuleActivity, R.drawable.circle_grey)
        registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))


    }
    /**
     * Builds the single result callback used by all three requests. It dispatches on apiName, and
     * an empty response string falls through every branch, so no dialog is dismissed in that case.
     */
    fun initVolleyCallback() {
        var gson = GsonBuilder().create()
        mResultCallback = object : IVolleyResult {
            @SuppressLint("SetTextI18n")
            override fun notifyResponse(apiName: String, response: String) {

                if (response.isNotEmpty()) {
                    // A successful home-page response is cached whole under
                    // "GetMgrHomePageDetails", which loadHomePage reads back when offline. Setting
                    // getMgrHomePageDetailsSuccess stops failedRequest from asking again. Any
                    // other response type only shows the server message.
                    if (apiName == "GetMgrHomePageDetails") {
                        mProgress!!.dismissDialog("GD_MGR_HOMEPAGE")

                        val mgrResponse = gson.fromJson(
                            response,
                            GetMgrHomePageDetailsResponse::class.java
                        )

                        if (mgrResponse != null) {
                            if (mgrResponse.response.type == "SUCCESS") {
                                getMgrHomePageDetailsSuccess = true
                                SharedPreferencesHelper.addPref(this@AttendanceModuleActivity, "GetMgrHomePageDetails",response)
                                setAttendanceTime(mgrResponse)

                            } else {
                                UserInterfaceUtils.showToast(
                                    this@AttendanceModuleActivity,
                                    mgrResponse.response.message
                                )
                            }
                        }
                    }
                    // Check-out shows the server message whatever the outcome. Only type "SUCCESS"
                    // records the local check-out time through afterCheckout.
                    if (apiName == "SaveDailyAttendance_Checkout") {
                        mProgress!!.dismissDialog("GD_CHECKOUT")
                        val apiResponse = gson.fromJson(response, GsonResponse::class.java)

                        UserInterfaceUtils.showToast(
                            this@AttendanceModuleActivity,
                            apiResponse.response.message
                        )
                        if (apiResponse.response.type == "SUCCESS") {
                            afterCheckout()
                        }
                    } else if (apiName == "SaveDailyAttendance_Checkin") {
                        mProgress?.dismissDialog("CP_CHECK_IN")
                        gson = GsonBuilder().create()
                        val apiResponse = gson.fromJson(response, GsonResponse::class.java)

                        UserInterfaceUtils.showToast(
                            this@AttendanceModuleActivity,
                            apiResponse.response.message
                        )
                        // A "SUCCESS" that carries the already-marked message records nothing
                        // locally and just redraws from stored preferences. Any other "SUCCESS"
                        // runs afterCheckIn, and a non-success type only shows the toast.
                        if (apiResponse.response.type == "SUCCESS" && apiResponse.response.message != "IN attendance already marked for today!") {
                            afterCheckIn()
                        } else {
                            if (apiResponse.response.type == "SUCCESS" && apiResponse.response.message == "IN attendance already marked for today!") {
                                checkAttendanceStatus()
                            }
                        }
                    }
                }
            }

            override fun notifyError(apiName: String, error: VolleyError?) {
                // Dismissing by tag for the home-page, check-in and check-out dialogs covers
                // whichever request failed.
                mProgress!!.dismissDialog("GD_MGR_HOMEPAGE")
                mProgress?.dismissDialog("CP_CHECK_IN")
                mProgress?.dismissDialog("GD_CHECKOUT")
                handleErrors(error)
            }
        }
    }

    /**
     * Each resume checks battery saver first, because the location fetch is skipped while it is
     * on. It then pushes queued offline requests, starts a fresh retry timer and reloads the home
     * page.
     */
    override fun onResume() {
        super.onResume()

        val isLowPowerMode= Constants.isBatterySaverEnabled(this@AttendanceModuleActivity)

        if (isLowPowerMode) {
            Constants.showBatterySaverDialog(this@AttendanceModuleActivity)
        } else {
            if (locationHelper!!.isGPSenabled) {
                locationHelper!!.getLocation(fetchEventID)
            }
        }


        if (NetworkUtil.isNetworkAvailable(this@AttendanceModuleActivity)) {
            if (offlineDataHelper!!.totalOfflineRequests > 0) {
                offlineDataHelper!!.syncToServer()
            }
        }

        runnable = object : Runnable {
            override fun run() {
                Log.d("Timer", "Timer")
                failedRequest()
                // Reposting itself keeps the timer ticking every delay milliseconds, 5,000 by
                // default, until onPause or onDestroy removes it.
                handler.postDelayed(this, delay.toLong())
            }
        }
        handler.postDelayed(runnable!!, delay.toLong())
        loadHomePage()



    }
    /**
     * Online, it shows "GD_MGR_HOMEPAGE" and requests fresh details, whose response arrives in the
     * callback from initVolleyCallback. Offline, it stores "RCF" as true, warns the user and draws
     * from the cached JSON. A cached copy hides the no-connection panel. With no copy, Gson yields
     * null, so the panel is shown and the content hidden. Any exception is printed and swallowed.
     */
    private fun loadHomePage(){
        try {
            // Check for network connection
            val isNetworkAvailable = NetworkUtil.isNetworkAvailable(this@AttendanceModuleActivity)

            if (isNetworkAvailable) {
                mProgress!!.showDialog("GD_MGR_HOMEPAGE")
                mWebService!!.getMgrHomePageDetailsJsonRequest("GetMgrHomePageDetails")
                noConnection.visibility = View.GONE
                binding.ns.visibility = View.VISIBLE


            } else {

                SharedPreferencesHelper.addPref(this@AttendanceModuleActivity, "RCF", true)
                UserInterfaceUtils.showInfoDialog(this@AttendanceModuleActivity, getString(R.string.no_connection), "")
                binding.progressbar.visibility = View.GONE

                val mgrResponse: GetMgrHomePageDetailsResponse? = GsonBuilder().create().fromJson(
                    SharedPreferencesHelper.getPref(this@AttendanceModuleActivity, "GetMgrHomePageDetails"),
                    GetMgrHomePageDetailsResponse::class.java
                )

                isNetworkFailureState = true
                if (mgrResponse != null) {

                    setAttendanceTime(mgrResponse)
                }
                if (mgrResponse != null) {
                    setAttendanceTime(mgrResponse)
                    bbNoConnection.clNoConnection.visibility = View.GONE
                    binding.ns.visibility = View.VISIBLE
                } else {
                    bbNoConnection.clNoConnection.visibility = View.VISIBLE
                    binding.ns.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Get current information about checked in or not today
     fun checkAttendanceStatus() {
        // If attendance date is not today then reset values
        val todayDate = DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
        // Derives the state from preferences in priority order. A stale stored date resets to
        // "NI". Otherwise a check-out value other than exactly "NA" gives "O", and failing that a
        // check-in value other than "NA" gives "I"; with neither, the state is "NI". Because the
        // tests compare against "NA", an empty stored value also counts as recorded. Example:
        // check-in "09:15AM" with check-out "NA" shows "I".
        val lastAttendanceDate =
            SharedPreferencesHelper.getPref(this@AttendanceModuleActivity, "ATTENDANCE_DATE")

        if (lastAttendanceDate != todayDate && !TextUtils.isEmpty(lastAttendanceDate)) {
            SharedPreferencesHelper.addPref(
                this@AttendanceModuleActivity,
                "SaveDailyAttendance_Checkin", "NA"
            )
            SharedPreferencesHelper.addPref(
                this@AttendanceModuleActivity,
                "SaveDailyAttendance_Checkout", "NA"
            )
            Constants.isCheckedIn = false
            Constants.isCheckedOut = false
            attendanceResponse("NI")
            return
        }

        val lastCheckOutTime = SharedPreferencesHelper.getPref(
            this@AttendanceModuleActivity,
            "SaveDailyAttendance_Checkout"
        )

        if (!TextUtils.equals(lastCheckOutTime, "NA")) {
            Constants.isCheckedOut = true
            attendanceResponse("O")
        } else {
            val lastCheckInTime = SharedPreferencesHelper.getPref(
                this@AttendanceModuleActivity,
                "SaveDailyAttendance_Checkin"
            )

            if (!TextUtils.equals(lastCheckInTime, "NA")) {
                Constants.isCheckedIn = true
                attendanceResponse("I")
            } else {
                Constants.isCheckedIn = false
                Constants.isCheckedOut = false
                attendanceResponse("NI")
            }
        }
    }

    /**
     * Draws one of three states from a status code: "I" checked in, "O" checked out, "NI" not
     * checked in. The comparison ignores case, and any other code changes nothing. An exception,
     * such as a ParseException from calculateTime on a stored time not in "hh:mma" form, is
     * printed. Views updated before it keep their new values, and the total-time text stays as it
     * was.
     */
    private fun attendanceResponse(status: String) {
        try {
            if (status.equals("I", ignoreCase = true)) {
                binding.rlAttendance.background = ContextCompat.getDrawable(
                    this@AttendanceModuleActivity, R
                        .drawable.circle_green
                )
                Constants.isCheckedIn = true
                binding.clAttendanceTime.visibility = View.VISIBLE
                binding.tvAttendanceNotMark.visibility = View.GONE
                binding.datetime.visibility = View.GONE
                binding.tvStatus.setText(R.string.checked_in)
                binding.tvTodayInTime.text = String.format(
                    "%s", SharedPreferencesHelper.getPref(
                        this@AttendanceModuleActivity, "SaveDailyAttendance_Checkin"
                    )
                )
                binding.tvTodayOutTime.text = "-"

                var checkInTime = ""
                // Take the saved check-in time
                if (SharedPreferencesHelper.getPref(
                        this@AttendanceModuleActivity,
                        "SaveDailyAttendance_Checkin"
                    ) != null || !SharedPreferencesHelper.getPref(
                        this@AttendanceModuleActivity,
                        "SaveDailyAttendance_Checkin"
                    ).equals("NA")
                ) {
                    checkInTime = SharedPreferencesHelper.getPref(
                        this@AttendanceModuleActivity,
                        "SaveDailyAttendance_Checkin"
                    )
                }

                // While no check-out is stored, the running total is measured up to the current
                // time. That time is formatted "hh:mma" in English so that calculateTime can parse
                // it with the same pattern. Example: a check-in of "09:15AM" viewed at "11:45AM"
                // shows "2 hrs 30 min".
                val checkOutTime = if (SharedPreferencesHelper.getPref(
                        this@AttendanceModuleActivity,
                        "SaveDailyAttendance_Checkout"
                    ) == null || SharedPreferencesHelper.getPref(
                        this@AttendanceModuleActivity,
                        "SaveDailyAttendance_Checkout"
                    ) == "NA"
                ) {
                    val date = Calendar.getInstance().time
                    SimpleDateFormat("hh:mma", Locale.ENGLISH).format(date)
                } else {
                    SharedPreferencesHelper.getPref(
                        this@AttendanceModuleActivity,
                        "SaveDailyAttendance_Checkout"
                    )
                }
                binding.tvTotalTime.text = calculateTime(checkInTime, checkOutTime!!)
            } else if (status.equals("O", ignoreCase = true)) {
                binding.rlAttendance.background = ContextCompat.getDrawable(
                    this@AttendanceModuleActivity,
                    R.drawable.circle_grey
                )
                binding.tvStatus.setText(R.string.checked_out)

                binding.clAttendanceTime.visibility = View.VISIBLE
                binding.tvAttendanceNotMark.visibility = View.GONE
                binding.datetime.visibility = View.GONE

                binding.tvTodayInTime.text = String.format(
                    "%s",
                    SharedPreferencesHelper.getPref(
                        this@AttendanceModuleActivity,
                        "SaveDailyAttendance_Checkin"
                    )
                )
                binding.tvTodayOutTime.text = String.format(
                    "%s",
                    SharedPreferencesHelper.getPref(
                        this@AttendanceModuleActivity,
                        "SaveDailyAttendance_Checkout"
                    )
                )
                Constants.isCheckedOut = true
                // In the checked-out state the total spans the two stored times; for example
                // "09:00AM" to "06:10PM" gives "9 hrs 10 min".
                binding.tvTotalTime.text = calculateTime(
                    SharedPreferencesHelper.getPref(
                        this@AttendanceModuleActivity,
                        "SaveDailyAttendance_Checkin"
                    ),
                    SharedPreferencesHelper.getPref(
                        this@AttendanceModuleActivity,
                        "SaveDailyAttendance_Checkout"
                    )
                )
            } else if (status.equals("NI", ignoreCase = true)) {
                binding.rlAttendance.background = ContextCompat.getDrawable(
                    this@AttendanceModuleActivity,
                    R.drawable.circle_grey
                )
                binding.tvStatus.text = getString(R.string.not_checked_in)
                binding.datetime.text = getString(R.string.mark_attendance)
                binding.clAttendanceTime.visibility = View.GONE
                binding.tvAttendanceNotMark.visibility = View.VISIBLE
                binding.datetime.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the span between two "hh:mma" clock times as "H hrs M min". Both parse calls sit
     * outside the try blocks, so a value such as "NA" or an empty string throws ParseException to
     * the caller instead of returning "".
     */
    @Throws(ParseException::class)
    private fun calculateTime(dateCheckIn: String, checkOutTime: String): String {
        val format = SimpleDateFormat("hh:mma", Locale.ENGLISH)

        var checkInDate: Date? = null
        var checkOutDate: Date? = null

        checkInDate = format.parse(dateCheckIn)
        checkOutDate = format.parse(checkOutTime)

        // Equal times give 0 ms, so a check-in and check-out in the same minute show "0 hrs 0 min"
        // rather than a full day.
        var mills = 0L
        var hours = 0L
        var mins = 0L
        try {
            // Both times are parsed with "hh:mma" and no date, so they fall on the same epoch day
            // and the difference is under 24 hours. A check-out earlier in the day than the
            // check-in is on the next day.
            mills = checkOutDate!!.time - checkInDate!!.time
            if (mills < 0) mills += 1000 * 60 * 60 * 24
            // Drop whole days from the difference
            val days = (mills / (1000 * 60 * 60 * 24)).toInt()
            mills -= days * (1000 * 60 * 60 * 24)
            hours = mills / (1000 * 60 * 60);

        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

        // mins holds the leftover milliseconds after whole hours, not minutes; it is divided by
        // 60,000 only when the text is built. Example: 09:15AM to 05:45PM is 30,600,000 ms, which
        // gives 8 hours plus 1,800,000 ms, shown as "8 hrs 30 min".
        mins = mills - (1000 * 60 * 60) * hours
        try {
            // A span past midnight such as 05:00PM to 09:30AM gives 59,400,000 ms, "16 hrs 30 min".
            return Math.abs(hours).toString() + " hrs " + (mins / (1000 * 60)) + " min"
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    // Will set attendance check in or check out time
    private fun setAttendanceTime(mgrResponse: GetMgrHomePageDetailsResponse) {
        // Copies the first userDetails entry into the stored times and date, then redraws through
        // checkAttendanceStatus. Online, the server values overwrite the stored ones. Offline,
        // when loadHomePage draws from its cache, a stored date from an earlier day takes the
        // cached times only if the cached date is today, and is otherwise cleared. A
        // ParseException in the offline date conversion lands in the outer catch and skips the
        // redraw.
        try {
            val userDetails = mgrResponse.response.data.userDetails
            if (userDetails != null && userDetails.size > 0) {
                val detail = userDetails[0]
                if (!NetworkUtil.isNetworkAvailable(this@AttendanceModuleActivity)) {
                    val lastAttendanceDate =
                        SharedPreferencesHelper.getPref(
                            this@AttendanceModuleActivity,
                            "ATTENDANCE_DATE"
                        )
                    // In the stale branch, the server date, laid out month-day-year, is
                    // reformatted to the day-month-year layout of ATTENDANCE_DATE before being
                    // compared with today. A match stores that date and any time that is not "NA".
                    // A mismatch resets both times to "NA".
                    if (lastAttendanceDate != DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
                        && !TextUtils.isEmpty(lastAttendanceDate)
                    ) {
                        val sdf = SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
                        val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                        val date = sdf.parse(detail.attendanceDate)
                        val output = if (date != null) outputFormat.format(date) else ""

                        // If the date is not today's date then don't update shared preference
                        if (output == DateTimeUtils.getCurrentDateTime("dd MMM yyyy")) {
                            SharedPreferencesHelper.addPref(
                                this@AttendanceModuleActivity,
                                "ATTENDANCE_DATE", output
                            )
                            if (detail.inAttendanceTime != "NA") {
                                SharedPreferencesHelper.addPref(
                                    this@AttendanceModuleActivity,
                                    "SaveDailyAttendance_Checkin", detail.inAttendanceTime
                                )
                            }
                            if (detail.outAttendanceTime != "NA") {
                                SharedPreferencesHelper.addPref(
                                    this@AttendanceModuleActivity,
                                    "SaveDailyAttendance_Checkout", detail.outAttendanceTime
                                )
                            }
                        } else {
                            // Reset Shared Preference
                            SharedPreferencesHelper.addPref(
                                this@AttendanceModuleActivity,
                                "SaveDailyAttendance_Checkin", "NA"
                            )
                            SharedPreferencesHelper.addPref(
                                this@AttendanceModuleActivity,
                                "SaveDailyAttendance_Checkout", "NA"
                            )
                        }
                    } else { // If lastAttendance date is empty then update shared pref
                        // When the stored date is empty or already today, a time is copied only
                        // into a preference that holds exactly "". An existing time, or an "NA",
                        // is never overwritten in this branch.
                        if (SharedPreferencesHelper.getPref(
                                this@AttendanceModuleActivity,
                                "SaveDailyAttendance_Checkin"
                            ) == ""
                        ) {
                            SharedPreferencesHelper.addPref(
                                this@AttendanceModuleActivity,
                                "SaveDailyAttendance_Checkin", detail.inAttendanceTime
                            )
                        }
                        if (SharedPreferencesHelper.getPref(
                                this@AttendanceModuleActivity,
                                "SaveDailyAttendance_Checkout"
                            ) == ""
                        ) {
                            SharedPreferencesHelper.addPref(
                                this@AttendanceModuleActivity,
                                "SaveDailyAttendance_Checkout", detail.outAttendanceTime
                            )
                        }
                    }
                } else {
                    // Online, both times are written exactly as the server sent them, "NA"
                    // included. The server date is then reformatted and stored; if that parse
                    // fails, ATTENDANCE_DATE keeps its previous value.
                    SharedPreferencesHelper.addPref(
                        this@AttendanceModuleActivity,
                        "SaveDailyAttendance_Checkin", detail.inAttendanceTime
                    )
                    SharedPreferencesHelper.addPref(
                        this@AttendanceModuleActivity,
                        "SaveDailyAttendance_Checkout", detail.outAttendanceTime
                    )
                    try {
                        val sdf = SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
                        val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                        val date = sdf.parse(detail.attendanceDate)
                        val output = if (date != null) outputFormat.format(date) else ""

                        SharedPreferencesHelper.addPref(
                            this@AttendanceModuleActivity,
                            "ATTENDANCE_DATE", output
                        )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            }

            // When the server reports an in-time and no date is stored, for instance because the
            // date parse above failed, today's date is stamped. This lets later date checks, such
            // as the check-out step below, see today. Both branches then redraw the status.
            if (userDetails != null && userDetails.size > 0 && userDetails[0].inAttendanceTime != "NA") {
                // Shared pref will be updated with response values
                if (NetworkUtil.isNetworkAvailable(this@AttendanceModuleActivity)) {
                    val lastAttendanceDate = SharedPreferencesHelper.getPref(
                        this@AttendanceModuleActivity,
                        "ATTENDANCE_DATE"
                    )

                    if (lastAttendanceDate.isEmpty()) {
                        SharedPreferencesHelper.addPref(
                            this@AttendanceModuleActivity,
                            "ATTENDANCE_DATE",
                            DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
                        )
                    }
                }
                checkAttendanceStatus()
            } else {
                checkAttendanceStatus()
            }

            // A reported out-time is written again, and the status redrawn a second time, only
            // when the device is online and the stored date is today. A day with a reported
            // out-time therefore ends in the "O" state.
            if (userDetails != null && userDetails.size > 0 && userDetails[0].outAttendanceTime != "NA") {
                val lastAttendanceDate = SharedPreferencesHelper.getPref(
                    this@AttendanceModuleActivity,
                    "ATTENDANCE_DATE"
                )
                if (NetworkUtil.isNetworkAvailable(this@AttendanceModuleActivity)
                    && lastAttendanceDate == DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
                ) {
                    SharedPreferencesHelper.addPref(
                        this@AttendanceModuleActivity, "SaveDailyAttendance_Checkout",
                        userDetails[0].outAttendanceTime
                    )
                    checkAttendanceStatus()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a menu with close, regularize and report entries, and each navigation entry also
     * dismisses it. The popup is focusable and touchable outside, so touching elsewhere closes it.
     */
    private fun showPopupWindow() {
        try {
            val dialogBinding = DialogAttendanceMenuBinding.inflate(layoutInflater)
            val popupWindow = PopupWindow(
                dialogBinding.root,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true
            )

            dialogBinding.llAttendanceClose.setOnClickListener {
                popupWindow.dismiss()
            }
            dialogBinding.llAttendanceRegularize.setOnClickListener {
                startActivity(Intent(this@AttendanceModuleActivity, RegularizeApprovalActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                popupWindow.dismiss()
            }
            dialogBinding.llAttendanceReport.setOnClickListener {
                startActivity(Intent(this@AttendanceModuleActivity, AdminAttendanceReportActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                popupWindow.dismiss()
            }
            popupWindow.isOutsideTouchable = true
            // popupWindow.width and height still hold WRAP_CONTENT, which is -2, because the popup
            // has not been laid out yet. So a fab 150 px wide and 150 px high gives an x offset of
            // 148 and a y offset of 162 from the bottom.
            popupWindow.showAtLocation(binding.fabSetting, Gravity.BOTTOM, binding.fabSetting.width
                    +popupWindow.width, (binding.fabSetting.height-popupWindow.height)+10)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back always lands on HomeLeadingPageActivity. The default handling closes this screen, then
     * the home screen is started explicitly and this one finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        startActivity(Intent(this@AttendanceModuleActivity, HomeLeadingPageActivity::class.java))
        finish()
    }

    /**
     * Handles the same "Flag" and "RetryFlag" extras as setCallbackIntent when the activity is
     * reused. Unlike setCallbackIntent, it relaunches face tracking without the "CaptureCount"
     * limit.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null) {
             flag = intent.getBooleanExtra("Flag", false)

            if (flag) ConvertToBase64().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

            val retryFlag = intent.getBooleanExtra("RetryFlag", false)
            if (retryFlag) {
              // A missing "msg" extra becomes the text "null", because toString is applied to the
              // nullable result.
              msg = intent.getStringExtra("msg").toString()
                startFaceTracking(msg)
            }

        }
    }


    /**
     * Reads the extras that the face-capture flow returns with on a fresh start. "Flag" encodes
     * the saved image and continues check-in, and "RetryFlag" relaunches face tracking.
     */
    private fun setCallbackIntent() {
        if (intent != null) {
            flag = intent.getBooleanExtra("Flag", false)

            if (flag) ConvertToBase64().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            val retryFlag = intent.getBooleanExtra("RetryFlag", false)
            if (retryFlag) {
                val capturedCount = SharedPreferencesHelper.getPrefInt(this, "CaptureCount")

                // "CaptureCount" is only read and reset here. With 0, 1 or 2 stored, the tracker
                // is relaunched with the received message. At 3 or more, the user is told to try
                // again and the count goes back to 0.
                if(capturedCount<3){
                    msg = intent.getStringExtra("msg")!!
                    startFaceTracking(msg)
                }else{
                    UserInterfaceUtils.showInfoDialog(this, "Face not detected please try again", "")
                    SharedPreferencesHelper.addPref(this, "CaptureCount", 0)
                }


            }

        }
    }


    /**
     * Up navigation is routed through onBackPressed, which opens the home screen.
     */
    override fun onNavigateUp(): Boolean {
        onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
        return true
    }

    /**
     * Reruns loadHomePage, the same path the retry button takes.
     */
    override fun reloadOnConnectionFailure() {
        loadHomePage()
    }

    /**
     * ivBack and btn_cancel both return to the home screen and finish. ivCalender opens the report
     * screen, fabSetting the menu and btn_retry a reload, while rlAttendance starts check-in or
     * check-out.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                startActivity(Intent(this@AttendanceModuleActivity, HomeLeadingPageActivity::class.java))
                finish()
            }
            R.id.ivCalender -> {
                startActivity(Intent(this@AttendanceModuleActivity, AttendanceReportActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            R.id.fabSetting -> {
                showPopupWindow()
            }
            R.id.btn_retry -> {
                loadHomePage()
            }
            R.id.btn_cancel -> {
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                startActivity(Intent(this@AttendanceModuleActivity, HomeLeadingPageActivity::class.java))
                finish()
            }

            R.id.rlAttendance -> {

                // Marking attendance is refused while battery saver is on and while offline,
                // because both paths need a location fix and a web request.
                val isLowPowerMode= Constants.isBatterySaverEnabled(this@AttendanceModuleActivity)

                if (isLowPowerMode) {
                    Constants.showBatterySaverDialog(this@AttendanceModuleActivity)
                } else {

                    if (NetworkUtil.isNetworkAvailable(this@AttendanceModuleActivity)) {
                        // If the user has both checked in and checked out, performCheckIn runs and
                        // itself turns a finished day away with the "Already checked out" toast.
                        if (!Constants.isCheckedIn || (Constants.isCheckedIn&&Constants.isCheckedOut)) {
                            // Trace of the three cases. Not checked in runs only performCheckIn,
                            // which leaves isCheckedIn false, so the check-out test below is
                            // skipped. Checked in but not out runs only performCheckout. Checked
                            // in and out runs performCheckIn, which clears isCheckedIn when a
                            // check-out is stored, so performCheckout is skipped too.
                            performCheckIn()
                        }
                        if (Constants.isCheckedIn) {
                            performCheckout()
                        }
                    } else {
                        UserInterfaceUtils.showInfoDialog(
                            this@AttendanceModuleActivity,
                            getString(R.string.no_connection),
                            "Warning"
                        )
                    }
                }
            }
        }
    }

    /**
     * Only asks for confirmation. checkoutPositive does the work when the user agrees, and
     * declining does nothing.
     */
    private fun performCheckout() {
        iAttendance = iAttendance
        UserInterfaceUtils.showConfirmationDialog(
            this@AttendanceModuleActivity,
            resources.getString(R.string.title_confirm),
            resources.getString(R.string.msg_confirm_checkout),
            resources.getString(R.string.btn_yes),
            resources.getString(R.string.btn_no),
            checkoutPositive, null
        )
    }

    /**
     * Removes the captured face image from filesDir/attendance once check-in succeeds. A missing
     * file is ignored, since File.delete simply returns false.
     */
    private fun deleteAttendanceImage() {
        //Get the path for checkin image stored
        val root = filesDir.absolutePath
        val myDir = File(root + "/" + folder)
        File(myDir.absoluteFile, imagePathName).delete()
    }
    /**
     * Starts face capture only while the stored check-in is exactly "NA" and GPS is on; with GPS
     * off it only clears isCheckedIn. A stored check-in together with a stored check-out gives the
     * "Already checked out" toast. A stored check-in without a check-out does nothing.
     */
    fun performCheckIn() {
        if (TextUtils.equals(
                SharedPreferencesHelper.getPref(this@AttendanceModuleActivity,
                    "SaveDailyAttendance_Checkin"),
                "NA"
            )
        ) {
            if (locationHelper!!.isGPSenabled) {
                msg=""
                startFaceTracking("")
            } else {
                Constants.isCheckedIn = false
            }
        } else if (!TextUtils.equals(
                SharedPreferencesHelper.getPref(
                    this@AttendanceModuleActivity,
                    "SaveDailyAttendance_Checkout"
                )
                , "NA"
            )
        ) {
            Constants.isCheckedIn = false
            UserInterfaceUtils.showToast(
                this@AttendanceModuleActivity,
                "Already checked out for today!"
            )
        }
    }

    /**
     * Undoes what initializer and onResume set up: the timer, pending requests tagged
     * "TagAutomateWebReq", the listener and the receiver registration. unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered, so this relies on
     * initializer having registered it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (runnable != null) handler.removeCallbacks(runnable!!)
        AppController.getInstance().requestQueue.cancelAll("TagAutomateWebReq")
        connectivityReceiver!!.removeListener(this@AttendanceModuleActivity)
        unregisterReceiver(connectivityReceiver)
    }

    /**
     * When the network comes back, any queued offline requests are pushed to the server.
     */
    override fun networkAvailable() {
        if (offlineDataHelper!!.totalOfflineRequests > 0) {
            offlineDataHelper!!.syncToServer()
        }
    }


    /**
     * Handles locations for all three event IDs. Check-in needs both a location and a non-empty
     * geocoded address before it sends the selfie, coordinates and login details. The
     * "CP_CHECK_IN" dialog shown by ConvertToBase64 stays up until the response, or a failure
     * here, dismisses it. Check-out sends the same fields without the image and does not require a
     * non-empty address.
     */
    override fun gotLocation(lat: Double?, lng: Double?, eventId: Int) {
        // Dismissing "GD_ATTENDANCE" first clears the dialog that checkoutPositive shows while the
        // location is fetched.
        mProgress!!.dismissDialog("GD_ATTENDANCE")

        if (eventId == checkInEventID) {
            if (!validateLocation(lat, lng)) {
                if (mProgress != null) {
                    mProgress?.dismissDialog("CP_CHECK_IN")
                }
                return
            }
            val address = GoogleLocationHelper.geocodeLocation(this@AttendanceModuleActivity, lat!!, lng!!)
            if (!address.isNullOrEmpty()) {
                val currentDate = DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
                // The request carries the time as "hh:mm a", while afterCheckIn and afterCheckout
                // store local times as "hh:mma".
                val currentTime = DateTimeUtils.getCurrentDateTime("hh:mm a")

                val map = HashMap<String, Any>()
                map["AttendanceAddress"] = address
                map["AttendanceDate"] = currentDate
                map["AttendanceTime"] = currentTime
                map["AttendanceType"] = "IN"
                map["ImageStr"] = checkInSelfieBase64.trim()
                map["ReportedBy"] = loginResponse!!.response.data.empId
                map["UserId"] = loginResponse!!.response.data.empId
                map["UserLat"] = lat.toString()
                map["UserLong"] = lng.toString()
                map["UserName"] = loginResponse!!.response.data.employeeName
                map["authToken"] = loginResponse!!.response.data.accessToken
                if (NetworkUtil.isNetworkAvailable(this@AttendanceModuleActivity)) {
                    mWebService!!.sendAttendanceJsonRequest("SaveDailyAttendance_Checkin", map)
                } else {
                    mProgress!!.dismissDialog("CP_CHECK_IN")
                    UserInterfaceUtils.showInfoDialog(
                        this@AttendanceModuleActivity,
                        getString(R.string.no_connection), ""
                    )
                }
            } else {
                mProgress?.dismissDialog("CP_CHECK_IN")
                UserInterfaceUtils.showInfoDialog(
                    this@AttendanceModuleActivity,
                    "Not able to fetch location.Please try again in an open area. ",
                    ""
                )
            }
        } else if (eventId == checkOutEventID) {
            // A check-out without a location returns after validateLocation's message, so no
            // request is sent and no check-out dialog is shown.
            if (!validateLocation(lat, lng)) return
            val currentDate = DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
            val currentTime = DateTimeUtils.getCurrentDateTime("hh:mm a")
            val map = HashMap<String, Any>()
            map["AttendanceDate"] = currentDate
            map["AttendanceTime"] = currentTime
            map["AttendanceType"] = "OUT"
            map["ReportedBy"] = loginResponse!!.response.data.empId
            map["UserId"] = loginResponse!!.response.data.empId
            map["UserLat"] = lat.toString()
            map["UserLong"] = lng.toString()
            map["AttendanceAddress"] = GoogleLocationHelper.geocodeLocation(
                this@AttendanceModuleActivity,
                lat!!, lng!!
            )
            map["UserName"] = loginResponse?.response!!.data.employeeName
            map["authToken"] = loginResponse?.response!!.data.accessToken
            if (NetworkUtil.isNetworkAvailable(this@AttendanceModuleActivity)) {
                // "GD_CHECKOUT" is shown just before the request and dismissed in the callback
                // whether the request succeeds or fails.
                mProgress!!.showDialog("GD_CHECKOUT")
                mWebService!!.sendCheckoutJsonRequest("SaveDailyAttendance_Checkout", map)
            } else {
                mProgress!!.dismissDialog("GD_ATTENDANCE")
                UserInterfaceUtils.showInfoDialog(
                    this@AttendanceModuleActivity, getString(R.string.no_connection),
                    ""
                )
            }
        }
    }

    /**
     * Rejects the location only when both coordinates are null, after showing the open-area
     * message. Callers then return without sending anything.
     */
    private fun validateLocation(lat: Double?, lng: Double?): Boolean {
        if (lat == null && lng == null) {
            UserInterfaceUtils.showInfoDialog(
                this@AttendanceModuleActivity,
                "Not able to fetch location.Please try again in an open area. ", ""
            )
            return false
        }
        return true
    }

    /**
     * Runs when the user confirms check-out. It shows "GD_ATTENDANCE" and asks for a location with
     * checkOutEventID, whose result arrives in gotLocation. If getLocation returns false the
     * dialog is dismissed at once; otherwise gotLocation dismisses it.
     */
    private var checkoutPositive =
        DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
            mProgress!!.showDialog("GD_ATTENDANCE")
            if (!locationHelper!!.getLocation(checkOutEventID)) {
                mProgress!!.dismissDialog("GD_ATTENDANCE")
            }
        }

    /**
     * Records a confirmed check-out with today's date and the device's current "hh:mma" time, then
     * redraws. Because the stored check-out is no longer "NA", the screen moves to the "O" state.
     */
    fun afterCheckout() {
        SharedPreferencesHelper.addPref(
            this@AttendanceModuleActivity,
            "ATTENDANCE_DATE", DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
        )
        SharedPreferencesHelper.addPref(
            this@AttendanceModuleActivity,
            "SaveDailyAttendance_Checkout", DateTimeUtils.getCurrentDateTime("hh:mma")
        )
        checkAttendanceStatus()
    }

    /**
     * Records a confirmed check-in locally. The selfie and its file are discarded, and today's
     * date and the current "hh:mma" time are stored. Check-out is reset to "NA"; this matters
     * because checkAttendanceStatus gives a stored check-out priority and would otherwise show
     * "O". The check-out reminder is then scheduled from the new check-in time.
     */
    private fun afterCheckIn() {
        checkInSelfieBase64 = ""

        deleteAttendanceImage()
        SharedPreferencesHelper.addPref(
            this@AttendanceModuleActivity,"ATTENDANCE_DATE",
            DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
        )
        SharedPreferencesHelper.addPref(
            this@AttendanceModuleActivity,
            "SaveDailyAttendance_Checkin", DateTimeUtils.getCurrentDateTime("hh:mma")
        )
        SharedPreferencesHelper.addPref(
            this@AttendanceModuleActivity,
            "SaveDailyAttendance_Checkout", "NA"
        )

        scheduleCheckedOutNotification(this@AttendanceModuleActivity)
        checkAttendanceStatus()
        scheduleCheckedOutNotification(this@AttendanceModuleActivity)
    }

    /**
     * Schedules the check-out reminder only when a check-in is stored and a "shiftOutTime"
     * preference is non-empty. A stored check-in is any value other than "NA", in any letter case.
     * Both strings are passed unchanged to NotificationHelper.
     */
    private fun scheduleCheckedOutNotification(context: Context) {
        val checkInTime = SharedPreferencesHelper.getPref(
            context,
            "SaveDailyAttendance_Checkin"
        )

        if (!checkInTime.equals("na", true)) {
            val shiftOutTime =
                SharedPreferencesHelper.getPref(context,"shiftOutTime")

            if (shiftOutTime!!.isNotEmpty()) {
                val shiftOutTime =
                    SharedPreferencesHelper.getPref(context,"shiftOutTime")
                val checkInTime = SharedPreferencesHelper.getPref(
                    context,
                    "SaveDailyAttendance_Checkin"
                )
                NotificationHelper.scheduleCheckOutNotification(context, checkInTime!!, shiftOutTime)
            }
        }
    }

    /**
     * Launches the face tracker for a result under cameraRequest. It passes where to save the
     * image (folder and imagePathName, the same names ConvertToBase64 and deleteAttendanceImage
     * use), along with the scale width, image quality and message.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private fun startFaceTracking(msg: String?) {
        val intent = Intent(this@AttendanceModuleActivity, FaceTrackerActivity::class.java)
        intent.putExtra("FT_folderName", folder)
        intent.putExtra("FT_fileName", imagePathName)
        intent.putExtra("FT_scaleWidth", scaleWidth)
        intent.putExtra("FT_imageQuality", imageQuality)
        intent.putExtra("ClassFrom", cameraPicRequest)
        intent.putExtra("msg", msg)
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivityForResult(intent, cameraRequest)
    }

    override fun onPause() {
        super.onPause()

        // The timer runs only while the screen is in the foreground; onResume posts a new one.
        if (runnable != null) handler.removeCallbacks(runnable!!)
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Start face tracking(To capture face and generate base64 image)
        if (requestCode == cameraRequest || requestCode == defaultCameraRequest) {
            // cameraPicRequest and cameraRequest are both 1: the face capture's result, whatever
            // its code, is handled by this when; the default camera's by the else-if branch.
            if (requestCode == cameraPicRequest)
                when (resultCode) {
                    // On RESULT_OK the saved image is encoded, and check-in continues through
                    // ConvertToBase64 and the location fetch.
                    RESULT_OK ->
                        ConvertToBase64().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

                    // A cancelled capture shows the face-too-close message and clears isCheckedIn,
                    // which ends this check-in attempt.
                    RESULT_CANCELED -> {
                        UserInterfaceUtils.showInfoDialog(
                            this@AttendanceModuleActivity,
                            getString(R.string.msg_face_too_close),
                            ""
                        )

                        Constants.isCheckedIn = false
                    }
                    // Result code 4 carries the folder and file name back, and check-in switches
                    // to the system camera writing to that file. Without data, nothing happens.
                    4 -> {
                        if (data == null) return
                        val folderName = data.getStringExtra("FT_folderName")
                        val fileName = data.getStringExtra("FT_fileName")
                        startDefaultCamera(folderName!!, fileName!!)
                    }
                }
            else if (requestCode == defaultCameraRequest && resultCode == RESULT_OK) {

                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                // The system camera wrote the full picture to defaultPic, which startDefaultCamera
                // set. The picture is decoded and handed to SaveFaceImage, which reports back
                // through imageSaved or imageSaveFailed.
                val bitmap = BitmapFactory.decodeFile(defaultPic?.path, options)

                SaveFaceImage(
                    bitmap, "SaveDailyAttendance_Checkin", checkinImageName,
                    this@AttendanceModuleActivity, cameraPicRequest, this
                )
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

            }

        }

        if (requestCode == 199 && resultCode == RESULT_OK&&isFromHome) {

            if (!Constants.isCheckedIn || Constants.isCheckedIn && Constants.isCheckedOut) {
                performCheckIn()
            }
            if (Constants.isCheckedIn) {
                performCheckout()
            }

        }
    }

    /**
     * @param folderName : To set fileName used for file path
     * @param fileName   : To set file name
     */
    private fun startDefaultCamera(folderName: String, fileName: String) {
        // Creates the target file and passes a FileProvider content URI as EXTRA_OUTPUT, so the
        // camera app writes the full-size image there. The authority, packageName plus
        // ".fileprovider", must match a provider declared in the manifest. If no camera app
        // resolves, nothing is launched and no message is shown.
        val iCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // set the image file name
        defaultPic = FileUtils.createFile(folderName, fileName)
        val defUri = FileProvider.getUriForFile(
            this@AttendanceModuleActivity,
            packageName + ".fileprovider", defaultPic!!
        )
        iCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        iCamera.putExtra(MediaStore.EXTRA_OUTPUT, defUri)
        // start the image capture Intent
        if (iCamera.resolveActivity(packageManager) != null) {
            startActivityForResult(iCamera, defaultCameraRequest)
        }
    }

    private val cameraPicRequest = 1
    private val cameraRequest = 1
    private val checkinImageName = "checkin_selfie.jpg"
    private var defaultPic: File? = null
    private val defaultCameraRequest = 3
    private val folder = "attendance"
    /**
     * scaleWidth and imageQuality are only forwarded to the face tracker as extras.
     */
    private val scaleWidth = 600
    private val imageQuality = 100

    /**
     *AsyncTask to Convert captured image to Base64 String
     */
    @SuppressLint("StaticFieldLeak")
    private inner class ConvertToBase64 : AsyncTask<Void?, Void?, String>() {
        /**
         * Encodes the face image off the main thread and, on success, continues check-in with a
         * location request. The "CP_CHECK_IN" dialog shown here is dismissed by whichever later
         * step ends the attempt.
         */
        override fun onPreExecute() {
            super.onPreExecute()

            // Show checkin progressDialog
            if (mProgress != null) mProgress?.showDialog("CP_CHECK_IN")
        }

        override fun doInBackground(vararg voids: Void?): String {
            return try {
                val root = filesDir.absolutePath
                val myDir = File("$root/$folder")
                val imageFile = File(myDir, imagePathName)
                // A missing or unreadable file makes decodeFile return null. Reading its width
                // then throws, the catch returns "", and onPostExecute reports the failure.
                var bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                val width = bitmap.width
                // Only images wider than 780 px are shrunk, and always to 780 by 780 whatever the
                // aspect ratio; 1080 by 1920, for example, becomes 780 by 780. Narrower images
                // keep their size.
                if (width > 780) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, 780, 780, false)
                }
                FileUtils.getBase64StringImage(bitmap)

            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * A non-empty string is kept for gotLocation's check-in request, and the location is
         * requested with checkInEventID. If getLocation returns false, the dialog is dismissed
         * here.
         */
        override fun onPostExecute(base64Image: String) {
            if (base64Image.isNotEmpty()) {
                checkInSelfieBase64 = base64Image
                // Verify Location permission and set max accuracy
                if (!locationHelper!!.getLocation(checkInEventID) && mProgress != null) {
                    mProgress?.dismissDialog("CP_CHECK_IN")
                }
            } else {
                // Dismiss progressDialog
                if (mProgress != null) mProgress?.dismissDialog("CP_CHECK_IN")
                UserInterfaceUtils.showToast(
                    this@AttendanceModuleActivity,
                    "Something went wrong, While processing image"
                )
            }
        }
    }

    /**
     * When SaveFaceImage saves the image, this screen closes with RESULT_OK and an empty intent.
     */
    override fun imageSaved() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * A failed save closes the screen with RESULT_CANCELED, carrying the "attendance" folder and
     * image name under the same extra keys that result code 4 reads in onActivityResult.
     */
    override fun imageSaveFailed() {

        val resultIntent = Intent()
        resultIntent.putExtra("FT_folderName", "attendance")
        resultIntent.putExtra("FT_fileName", imagePathName)
        overridePendingTransition(0, 0)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        setResult(RESULT_CANCELED, resultIntent)
        finish()
    }

    /**
     * Closes with RESULT_OK and an empty intent, as imageSaved does.
     */
    override fun saveFinalImageAndSubmit() {

        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Runs on each timer tick. After a successful home-page load, it only clears the handler's
     * pending callbacks and sends nothing. Otherwise, when online, it first pushes any queued
     * offline requests and shows the progress bar that offline hides; only with an empty queue
     * does it request the home page again. While offline, a tick does nothing.
     */
    private fun failedRequest() {
        if (getMgrHomePageDetailsSuccess) {

            // The timer already runs on the main looper, so runOnUiThread here executes its block
            // immediately.
            runOnUiThread {

                if (runnable != null)
                    handler.removeCallbacks(runnable!!)
                handler.removeCallbacksAndMessages(null)
            }

        } else {

            val context: Context = this@AttendanceModuleActivity
            val offlineDataHelper = OfflineDataHelper(context, this)
            if (NetworkUtil.isNetworkAvailable(context)) {
                if (offlineDataHelper.totalOfflineRequests > 0) {
                    offlineDataHelper.syncToServer()
                    runOnUiThread { binding.progressbar.visibility = View.VISIBLE }

                } else {

                    //for Manager
                    runOnUiThread {
                        binding.progressbar.visibility = View.GONE
                        mProgress!!.showDialog("GD_MGR_HOMEPAGE")

                    }
                    mWebService!!.getMgrHomePageDetailsJsonRequest("GetMgrHomePageDetails")
                }
            }
        }
    }

    /**
     * Hides the progress bar that failedRequest shows while it syncs queued requests.
     */
    override fun offline() {
        binding.progressbar.visibility = View.GONE

    }

    override fun failedBgSync() {

    }
}
