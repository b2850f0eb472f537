/*
 * Hosts the home content inside a navigation drawer and carries out the check-in and check-out
 * requests that the content fragment starts. A check-in goes from performCheckin to the face
 * capture, then to ConvertToBase64 (started by onActivityResult or by the Flag extra in
 * setCallbackIntent), then to getLocation with checkInEventID, then to gotLocation, which sends
 * SaveDailyAttendance_Checkin. A check-out goes from a confirmation dialog to getLocation with
 * checkOutEventID, then to gotLocation, which sends SaveDailyAttendance_Checkout. Replies reach
 * mResultCallback, which on success stores the date and time in shared preferences and calls
 * checkAttendanceStatus; that method works out the state from those keys and reports it to
 * iAttendance. The preference keys, the Constants check-in flags, checkInSelfieBase64 and the
 * progress dialogs, which are opened and closed by tag, are the state these steps share.
 */
package com.mivovo.iris.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.gson.GsonBuilder
import com.mivovo.iris.Constants
import com.mivovo.iris.HomePresenter
import com.mivovo.iris.IHappiness
import com.mivovo.iris.R
import com.mivovo.iris.databinding.DialogHappinessIndexBinding
import com.mivovo.iris.databinding.NavHeaderHomeLeadingPageBinding
import com.mivovo.iris.facedetection.activities.FaceTrackerActivity
import com.mivovo.iris.fragments.TLHomeLeadFragment
import com.mivovo.iris.fragments.WallFragment
import com.mivovo.iris.notification.NotificationHelper
import com.mivovo.iris.pojo.gson.GsonResponse
import com.mivovo.iris.pojo.gson.LogIn.LogInResponse
import com.mivovo.iris.pojo.gson.getDataFeedback.FeedbackData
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

import java.io.File

/**
 * Home screen: a drawer whose content shows TLHomeLeadFragment (or the wall), with the logged-in
 * user in the drawer header and a menu for the screens nothing else opens. It runs check-in and
 * check-out for the fragment the way AttendanceModuleActivity does (face capture, the Flag /
 * RetryFlag intents from CameraPreviewActivity, base64, location, SaveDailyAttendance) and reports
 * the result through IAttendance. It also asks the happiness question when the server has one.
 */
class HomeLeadingPageActivity : BaseActivity(), ILocation, IHappiness,
    NavigationView.OnNavigationItemSelectedListener {
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Receives every attendance state report. performCheckin, performCheckout and setIAttendance
     * set it, and opening the wall clears it, so reports made while the wall is shown go nowhere.
     */
    private var iAttendance: IAttendance? = null
    /**
     * Holds the encoded selfie from the moment ConvertToBase64 finishes until gotLocation sends
     * it. It is emptied only by afterCheckIn, so a failed send keeps the old image.
     */
    private var checkInSelfieBase64 = ""
    /**
     * Stays null until initVolleyCallback runs. WebServiceCaller takes the value it has at
     * construction.
     */
    private var mResultCallback: IVolleyResult? = null
    private var mWebService: WebServiceCaller? = null
    private var loginResponse: LogInResponse? = null
    private var mProgress: CustomProgress? = null
    private var locationHelper: GoogleLocationHelper? = null
    private var homePresenter: HomePresenter? = null
    /**
     * Passed to getLocation and handed back as gotLocation's eventId, which picks the check-in or
     * check-out branch.
     */
    private val checkInEventID = 1
    private val checkOutEventID = 2
    /**
     * Compared in onActivityResult to recognise the face capture's result.
     */
    private val cameraRequest = 1
    /**
     * Compared in onRequestPermissionsResult so that only this screen's own permission request
     * shows the toast.
     */
    private val permissionRequest = 10
    /**
     * Together with imagePathName this names filesDir/attendance/attendance_image.png. The capture
     * is told this path, ConvertToBase64 reads it and deleteAttendanceImage removes it.
     */
    private val folder = "attendance"
    private val imagePathName = "attendance_image.png"
    /**
     * Both values are only passed to the capture as extras and are not used in this class.
     */
    private val scaleWidth = 600
    private val imageQuality = 100

    // What check-in and check-out need: the location for the request and the camera for the selfie
    private val attendancePermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CAMERA
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_leading_page)

        // Get userData and accessToken from sharedPreference
        loginResponse = GsonBuilder().create().fromJson(
            SharedPreferencesHelper.getPref(this@HomeLeadingPageActivity, "LogIn"),
            LogInResponse::class.java
        )

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        drawerLayout = findViewById(R.id.drawer_layout)
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.app_name, R.string.app_name
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        val navView = findViewById<NavigationView>(R.id.nav_view)
        navView.setNavigationItemSelectedListener(this)
        setDrawerHeader(navView)

        // Must come before the WebServiceCaller line. Swapping the two would hand the caller a
        // null callback, and no attendance reply would be handled.
        initVolleyCallback()
        mWebService = WebServiceCaller(mResultCallback, this@HomeLeadingPageActivity)
        mProgress = UserInterfaceUtils.initProgress(this@HomeLeadingPageActivity)
        // Its results come back through gotLocation, because this activity implements ILocation.
        locationHelper = GoogleLocationHelper(this@HomeLeadingPageActivity)

        if (savedInstanceState == null) {
            showFragment(TLHomeLeadFragment())
            // A recreated screen keeps its old intent, whose Flag has already been handled
            setCallbackIntent(intent)
        }

        // The answer comes back asynchronously through gotFeedbackData, gotFeedbackConfirmation or
        // the error hooks below.
        homePresenter = HomePresenter(this@HomeLeadingPageActivity, this)
        homePresenter!!.getHappinessFeedbackData(NetworkUtil.isNetworkAvailable(this@HomeLeadingPageActivity))
    }

    private fun setDrawerHeader(navView: NavigationView) {
        // Binds to the first header view of the drawer, the one defined with the NavigationView.
        val header = NavHeaderHomeLeadingPageBinding.bind(navView.getHeaderView(0))
        // If the stored login, its response or its data is missing, the header keeps its layout
        // defaults.
        val data = loginResponse?.response?.data ?: return
        header.tvDrawerLoggerName.text = data.employeeName
        header.tvDrawerEmpId.text = data.empcode
        // Glide is skipped for a null or empty URL, so the layout's placeholder image stays.
        if (!data.profilePic.isNullOrEmpty()) {
            Glide.with(this@HomeLeadingPageActivity).load(data.profilePic).into(header.civDashboardPic)
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Because replace is used, content_frame holds one content fragment at a time.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer is closed for every item, including the ones that open another screen.
        drawerLayout.closeDrawer(GravityCompat.START)
        when (item.itemId) {
            R.id.nav_home -> {
                // Picking Home while it is already showing leaves the current fragment and its
                // state alone.
                if (supportFragmentManager.findFragmentById(R.id.content_frame) !is TLHomeLeadFragment) {
                    showFragment(TLHomeLeadFragment())
                }
                // Returning true lets the NavigationView mark Home or Wall as the checked item.
                return true
            }
            R.id.nav_wall -> {
                if (supportFragmentManager.findFragmentById(R.id.content_frame) !is WallFragment) {
                    // The home fragment sets itself again when it comes back
                    iAttendance = null
                    showFragment(WallFragment())
                }
                return true
            }
            R.id.nav_change_password -> openScreen(ChangePasswordActivity::class.java)
            R.id.nav_team_leave -> openScreen(TLLeaveActivity::class.java)
            R.id.nav_regularization_approval -> openScreen(TLRegularisedApprovalActivity::class.java)
        }
        // The screens opened above are not content, so the checked item stays where it was
        return false
    }

    private fun openScreen(screen: Class<*>) {
        startActivity(Intent(this@HomeLeadingPageActivity, screen))
        // Applies the slide transition to the screen just started.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onBackPressed() {
        // When the drawer is open, Back only closes it; a second Back leaves the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    fun setIAttendance(iAttendance: IAttendance?) {
        this.iAttendance = iAttendance
    }

    /**
     * Asks for the permissions check-in and check-out need.
     *
     * @return true when all are granted; otherwise they are requested and false is returned
     */
    fun checkPermission(): Boolean {
        // Keeps only the permissions not yet granted. For example, if both location permissions
        // are granted and the camera is not, only CAMERA is requested.
        val listPermissionsNeeded = attendancePermissions.filter {
            ContextCompat.checkSelfPermission(this@HomeLeadingPageActivity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), permissionRequest)
            // Nothing resumes after the user answers, so the caller has to try again once the
            // permissions are granted.
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // One denied permission is enough for the toast. Grants cause no further action.
        if (requestCode == permissionRequest && grantResults.any { it == PackageManager.PERMISSION_DENIED }) {
            UserInterfaceUtils.showToast(this, "Insufficient privileges.\nPlease grant all permissions.")
        }
    }

    // Get current information about checked in or not today
    fun checkAttendanceStatus() {
        // If attendance date is not today then reset values
        val todayDate = DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
        val lastAttendanceDate =
            SharedPreferencesHelper.getPref(this@HomeLeadingPageActivity, "ATTENDANCE_DATE")

        // When the stored date differs from today, the stored times reset to "NA" and NOT_CHECKIN
        // is reported. An empty date, as when nothing was ever stored, skips the reset and falls
        // through to the checks below.
        if (lastAttendanceDate != todayDate && !TextUtils.isEmpty(lastAttendanceDate)) {
            SharedPreferencesHelper.addPref(this@HomeLeadingPageActivity, "SaveDailyAttendance_Checkin", "NA")
            SharedPreferencesHelper.addPref(this@HomeLeadingPageActivity, "SaveDailyAttendance_Checkout", "NA")
            Constants.isCheckedIn = false
            Constants.isCheckedOut = false
            iAttendance?.attendanceResponse(Constants.NOT_CHECKIN, this)
            return
        }

        // Check-out is tested first: any value other than "NA" counts as checked out.
        val lastCheckOutTime =
            SharedPreferencesHelper.getPref(this@HomeLeadingPageActivity, "SaveDailyAttendance_Checkout")
        // For example, any stored check-out time reports CHECKOUT whatever the check-in value.
        // Only with check-out at "NA" is the check-in time consulted.
        if (!TextUtils.equals(lastCheckOutTime, "NA")) {
            Constants.isCheckedOut = true
            iAttendance?.attendanceResponse(Constants.CHECKOUT, this)
        } else {
            val lastCheckInTime =
                SharedPreferencesHelper.getPref(this@HomeLeadingPageActivity, "SaveDailyAttendance_Checkin")
            if (!TextUtils.equals(lastCheckInTime, "NA")) {
                Constants.isCheckedIn = true
                iAttendance?.attendanceResponse(Constants.CHECKIN, this)
            } else {
                Constants.isCheckedIn = false
                Constants.isCheckedOut = false
                iAttendance?.attendanceResponse(Constants.NOT_CHECKIN, this)
            }
        }
    }

    /**
     * There are three cases. With check-in at "NA", the capture starts if GPS is on. With both
     * times set, the user is told the day is finished. With a check-in time and check-out at "NA",
     * neither branch runs and nothing happens.
     */
    fun performCheckin(iAttendance: IAttendance?) {
        this.iAttendance = iAttendance
        // Check-in starts only while the stored check-in is exactly "NA".
        if (TextUtils.equals(
                SharedPreferencesHelper.getPref(this@HomeLeadingPageActivity, "SaveDailyAttendance_Checkin"),
                "NA"
            )
        ) {
            // With GPS on, the capture starts with no message. The result comes back in
            // onActivityResult or as a Flag or RetryFlag intent.
            if (locationHelper!!.isGPSenabled) {
                startFaceTracking("")
            } else {
                // Without GPS no capture starts; the flag is cleared so the next tap tries again.
                Constants.isCheckedIn = false
            }
        } else if (!TextUtils.equals(
                SharedPreferencesHelper.getPref(this@HomeLeadingPageActivity, "SaveDailyAttendance_Checkout"),
                "NA"
            )
        ) {
            // The flag is cleared here as well, so a later state report is not mistaken for a
            // check-in in progress.
            Constants.isCheckedIn = false
            UserInterfaceUtils.showToast(this@HomeLeadingPageActivity, "Already checked out for today!")
        }
    }

    fun performCheckout(iAttendance: IAttendance?) {
        this.iAttendance = iAttendance
        // Only the positive button has a listener (checkoutPositive). The negative button just
        // closes the dialog with no further action.
        UserInterfaceUtils.showConfirmationDialog(
            this@HomeLeadingPageActivity,
            resources.getString(R.string.title_confirm),
            resources.getString(R.string.msg_confirm_checkout),
            resources.getString(R.string.btn_yes),
            resources.getString(R.string.btn_no),
            checkoutPositive, null
        )
    }

    /**
     * If getLocation returns false no location callback will follow, so the progress dialog is
     * closed here; otherwise gotLocation closes it.
     */
    private val checkoutPositive =
        DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
            mProgress!!.showDialog("GD_ATTENDANCE")
            // For check-out, the GD_ATTENDANCE dialog is closed at the top of gotLocation.
            if (!locationHelper!!.getLocation(checkOutEventID)) {
                mProgress!!.dismissDialog("GD_ATTENDANCE")
            }
        }

    /**
     * msg is passed to the capture screen. A retry hands back the message that came with
     * RetryFlag.
     */
    private fun startFaceTracking(msg: String?) {
        val intent = Intent(this@HomeLeadingPageActivity, FaceTrackerActivity::class.java)
        intent.putExtra("FT_folderName", folder)
        intent.putExtra("FT_fileName", imagePathName)
        intent.putExtra("FT_scaleWidth", scaleWidth)
        intent.putExtra("FT_imageQuality", imageQuality)
        // 0 makes CameraPreviewActivity come back here rather than to AttendanceModuleActivity
        intent.putExtra("ClassFrom", 0)
        intent.putExtra("msg", msg)
        overridePendingTransition(0, 0)
        // Together with overridePendingTransition(0, 0), this opens the capture without a
        // transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // The outcome arrives in onActivityResult under cameraRequest, unless the capture hands
        // over to CameraPreviewActivity, which returns through an intent.
        startActivityForResult(intent, cameraRequest)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent delivered to the running screen goes through the same Flag and RetryFlag
        // handling as the one it was created with.
        setCallbackIntent(intent)
    }

    /**
     * CameraPreviewActivity comes back with "Flag" when the selfie is accepted, which starts the
     * check-in, or with "RetryFlag" to capture again.
     */
    private fun setCallbackIntent(intent: Intent?) {
        if (intent == null) return

        if (intent.getBooleanExtra("Flag", false)) {
            // Starts the same encoding and location chain as a RESULT_OK from the capture. It runs
            // on the thread pool, so it does not queue behind other AsyncTasks.
            ConvertToBase64().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
        if (intent.getBooleanExtra("RetryFlag", false)) {
            // Below 3 a new capture starts. For example, a count of 2 retries, and a count of 3
            // shows the dialog and resets the count to 0, so the next attempt starts fresh.
            val capturedCount = SharedPreferencesHelper.getPrefInt(this, "CaptureCount")
            if (capturedCount < 3) {
                startFaceTracking(intent.getStringExtra("msg") ?: "")
            } else {
                UserInterfaceUtils.showInfoDialog(this, "Face not detected please try again", "")
                SharedPreferencesHelper.addPref(this, "CaptureCount", 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cameraRequest) {
            when (resultCode) {
                // A successful capture leaves the image at the shared path, and the encoding reads
                // it from there.
                RESULT_OK -> ConvertToBase64().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

                RESULT_CANCELED -> {
                    // A failed capture comes back with the file's extras. Leaving the capture, a
                    // device without face detection, or the hand-over to CameraPreviewActivity
                    // comes back without them.
                    if (data != null && data.hasExtra("FT_fileName")) {
                        UserInterfaceUtils.showInfoDialog(
                            this@HomeLeadingPageActivity,
                            getString(R.string.msg_face_too_close),
                            ""
                        )
                    }
                    // Clearing the flag lets the next tap start a fresh check-in.
                    Constants.isCheckedIn = false
                }
            }
        }
    }

    private fun initVolleyCallback() {
        // One Gson instance parses both attendance replies.
        val gson = GsonBuilder().create()
        mResultCallback = object : IVolleyResult {
            override fun notifyResponse(apiName: String, response: String) {
                // apiName is the name gotLocation passed to the send methods, so each reply is
                // routed by that string. Other names are ignored.
                if (apiName == "SaveDailyAttendance_Checkout") {
                    // Each reply closes the dialog tag opened for its request: GD_CHECKOUT in
                    // gotLocation and CP_CHECK_IN in ConvertToBase64.
                    mProgress!!.dismissDialog("GD_CHECKOUT")
                    val apiResponse = gson.fromJson(response, GsonResponse::class.java)

                    UserInterfaceUtils.showToast(this@HomeLeadingPageActivity, apiResponse.response.message)
                    // Only a SUCCESS type changes the stored state. Any other type is shown as a
                    // toast and nothing more.
                    if (apiResponse.response.type == "SUCCESS") {
                        afterCheckout()
                    }
                } else if (apiName == "SaveDailyAttendance_Checkin") {
                    mProgress!!.dismissDialog("CP_CHECK_IN")
                    val apiResponse = gson.fromJson(response, GsonResponse::class.java)

                    UserInterfaceUtils.showToast(this@HomeLeadingPageActivity, apiResponse.response.message)
                    // The server answers SUCCESS also when today's IN is already marked (an earlier
                    // answer lost, another phone); then the home content is loaded afresh, which
                    // shows the times the server holds.
                    if (apiResponse.response.type == "SUCCESS") {
                        if (apiResponse.response.message != "IN attendance already marked for today!") {
                            afterCheckIn()
                        } else {
                            showFragment(TLHomeLeadFragment())
                        }
                    }
                }
            }

            // error is null when no request was sent for lack of a network
            override fun notifyError(apiName: String, error: VolleyError?) {
                // Both tags are closed because the error path does not check which request failed.
                mProgress!!.dismissDialog("CP_CHECK_IN")
                mProgress!!.dismissDialog("GD_CHECKOUT")
                if (error != null) {
                    // handleErrors is called only with a real VolleyError. A null error just
                    // closes the dialogs.
                    handleErrors(error)
                }
            }
        }
    }

    /**
     * AsyncTask to convert the captured image to a Base64 string, then ask for the location that
     * sends the check-in.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class ConvertToBase64 : AsyncTask<Void?, Void?, String>() {
        /**
         * Runs on the main thread. CP_CHECK_IN stays open until encoding fails, location fails, no
         * request is sent, or the check-in reply arrives.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            mProgress?.showDialog("CP_CHECK_IN")
        }

        override fun doInBackground(vararg voids: Void?): String {
            return try {
                // Reads the same file the capture wrote under filesDir.
                val imageFile = File(File(filesDir, folder), imagePathName)
                // A missing file gives a null bitmap, which throws here and ends in "".
                var bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
                // For example, a 1200-pixel-wide image becomes 780 by 780, while one 600 wide is
                // encoded as it is.
                if (bitmap.width > 780) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, 780, 780, false)
                }
                FileUtils.getBase64StringImage(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        override fun onPostExecute(base64Image: String) {
            // An empty string is the failure signal from doInBackground, since any exception maps
            // to "".
            if (base64Image.isNotEmpty()) {
                checkInSelfieBase64 = base64Image
                // The location request carries checkInEventID, so gotLocation takes the check-in
                // branch. A false result means no callback will come, so the dialog is closed
                // here.
                if (!locationHelper!!.getLocation(checkInEventID)) {
                    mProgress?.dismissDialog("CP_CHECK_IN")
                }
            } else {
                mProgress?.dismissDialog("CP_CHECK_IN")
                UserInterfaceUtils.showToast(
                    this@HomeLeadingPageActivity,
                    "Something went wrong, While processing image"
                )
            }
        }
    }

    override fun gotLocation(lat: Double?, lng: Double?, eventId: Int) {
        // This closes the dialog opened by checkoutPositive, and it runs for both events.
        mProgress!!.dismissDialog("GD_ATTENDANCE")

        // Check-in needs a non-empty geocoded address; without one, nothing is sent.
        if (eventId == checkInEventID) {
            // On failure, validateLocation shows its own dialog; only the check-in progress needs
            // closing here.
            if (!validateLocation(lat, lng)) {
                mProgress?.dismissDialog("CP_CHECK_IN")
                return
            }
            // The !! cannot throw here, because validateLocation has already ruled out null.
            val address = GoogleLocationHelper.geocodeLocation(this@HomeLeadingPageActivity, lat!!, lng!!)
            if (!address.isNullOrEmpty()) {
                val map = HashMap<String, Any>()
                map["AttendanceAddress"] = address
                map["AttendanceDate"] = DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
                map["AttendanceTime"] = DateTimeUtils.getCurrentDateTime("hh:mm a")
                map["AttendanceType"] = "IN"
                // These keys form the request body. Both ReportedBy and UserId carry the logged-in
                // employee's id, taken from the stored login.
                map["ImageStr"] = checkInSelfieBase64.trim()
                map["ReportedBy"] = loginResponse!!.response.data.empId
                map["UserId"] = loginResponse!!.response.data.empId
                map["UserLat"] = lat.toString()
                map["UserLong"] = lng.toString()
                map["UserName"] = loginResponse!!.response.data.employeeName
                map["authToken"] = loginResponse!!.response.data.accessToken
                // Without a network nothing is sent, and the selfie is kept in checkInSelfieBase64
                // for the next try.
                if (NetworkUtil.isNetworkAvailable(this@HomeLeadingPageActivity)) {
                    mWebService!!.sendAttendanceJsonRequest("SaveDailyAttendance_Checkin", map)
                } else {
                    mProgress!!.dismissDialog("CP_CHECK_IN")
                    UserInterfaceUtils.showInfoDialog(
                        this@HomeLeadingPageActivity,
                        getString(R.string.no_connection), ""
                    )
                }
            } else {
                mProgress!!.dismissDialog("CP_CHECK_IN")
                UserInterfaceUtils.showInfoDialog(
                    this@HomeLeadingPageActivity,
                    "Not able to fetch location.Please try again in an open area. ",
                    ""
                )
            }
        } else if (eventId == checkOutEventID) {
            // Check-out is sent even when geocoding finds no address, and carries no image.
            if (!validateLocation(lat, lng)) return
            // The check-out body is the check-in body without ImageStr, with AttendanceType set to
            // "OUT".
            val map = HashMap<String, Any>()
            map["AttendanceDate"] = DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
            map["AttendanceTime"] = DateTimeUtils.getCurrentDateTime("hh:mm a")
            map["AttendanceType"] = "OUT"
            map["ReportedBy"] = loginResponse!!.response.data.empId
            map["UserId"] = loginResponse!!.response.data.empId
            map["UserLat"] = lat.toString()
            map["UserLong"] = lng.toString()
            // The geocoded value goes in as returned, even when no address was found.
            map["AttendanceAddress"] = GoogleLocationHelper.geocodeLocation(this@HomeLeadingPageActivity, lat!!, lng!!)
            map["UserName"] = loginResponse!!.response.data.employeeName
            map["authToken"] = loginResponse!!.response.data.accessToken
            if (NetworkUtil.isNetworkAvailable(this@HomeLeadingPageActivity)) {
                // GD_CHECKOUT is opened only when a request is actually sent, and the reply or
                // error handler closes it.
                mProgress!!.showDialog("GD_CHECKOUT")
                mWebService!!.sendCheckoutJsonRequest("SaveDailyAttendance_Checkout", map)
            } else {
                UserInterfaceUtils.showInfoDialog(
                    this@HomeLeadingPageActivity, getString(R.string.no_connection), ""
                )
            }
        }
    }

    private fun validateLocation(lat: Double?, lng: Double?): Boolean {
        // Shows the failure dialog itself. Closing any progress dialog is left to the caller.
        if (lat == null || lng == null) {
            UserInterfaceUtils.showInfoDialog(
                this@HomeLeadingPageActivity,
                "Not able to fetch location.Please try again in an open area. ", ""
            )
            return false
        }
        return true
    }

    /**
     * The stored date and times use the device clock at the moment of success, in "hh:mma".
     */
    private fun afterCheckout() {
        // Recording today's date means the next day's checkAttendanceStatus resets both times.
        SharedPreferencesHelper.addPref(
            this@HomeLeadingPageActivity, "ATTENDANCE_DATE", DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
        )
        SharedPreferencesHelper.addPref(
            this@HomeLeadingPageActivity, "SaveDailyAttendance_Checkout", DateTimeUtils.getCurrentDateTime("hh:mma")
        )
        // With check-out now set to a time, this reports CHECKOUT to iAttendance.
        checkAttendanceStatus()
    }

    private fun afterCheckIn() {
        // The selfie and its file are cleared only after a successful check-in.
        checkInSelfieBase64 = ""
        deleteAttendanceImage()
        SharedPreferencesHelper.addPref(
            this@HomeLeadingPageActivity, "ATTENDANCE_DATE", DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
        )
        SharedPreferencesHelper.addPref(
            this@HomeLeadingPageActivity, "SaveDailyAttendance_Checkin", DateTimeUtils.getCurrentDateTime("hh:mma")
        )
        // Resetting check-out to "NA" makes checkAttendanceStatus report CHECKIN instead of a
        // leftover check-out.
        SharedPreferencesHelper.addPref(this@HomeLeadingPageActivity, "SaveDailyAttendance_Checkout", "NA")
        // This must come after the check-in time is stored, because the scheduler reads it back
        // from preferences.
        scheduleCheckedOutNotification()
        checkAttendanceStatus()
    }

    // Reminds the user to check out at the end of the shift
    private fun scheduleCheckedOutNotification() {
        val checkInTime = SharedPreferencesHelper.getPref(this@HomeLeadingPageActivity, "SaveDailyAttendance_Checkin")
        val shiftOutTime = SharedPreferencesHelper.getPref(this@HomeLeadingPageActivity, "shiftOutTime")
        // The "NA" check ignores case, and an empty shift end time means no reminder is scheduled.
        if (!checkInTime.equals("NA", true) && shiftOutTime.isNotEmpty()) {
            NotificationHelper.scheduleCheckOutNotification(this@HomeLeadingPageActivity, checkInTime, shiftOutTime)
        }
    }

    private fun deleteAttendanceImage() {
        // The same path FaceTrackerActivity writes and ConvertToBase64 reads
        File(File(filesDir, folder), imagePathName).delete()
    }

    // Happiness poll. Retrofit may call back off the main thread, so the UI work is posted to it.
    override fun gotFeedbackData(data: FeedbackData?) {
        // The dialog is shown only when the server asks for it (show 1), the user has not answered
        // yet (feedbackDone 0), and the screen is not closing.
        runOnUiThread {
            if (data != null && data.show == 1 && data.feedbackDone == 0 && !isFinishing) {
                showHappinessDialog(data.question)
            }
        }
    }

    /**
     * Like sends 1 and unlike sends 0.
     */
    private fun showHappinessDialog(question: String?) {
        // The binding is inflated fresh each time, so each dialog gets its own views and
        // listeners.
        val dialogBinding = DialogHappinessIndexBinding.inflate(layoutInflater)
        dialogBinding.tvHappinessQuestion.text = question ?: ""
        val dialog = AlertDialog.Builder(this@HomeLeadingPageActivity).setView(dialogBinding.root).create()
        dialogBinding.btnLike.setOnClickListener {
            // The presenter is given the current network state with the answer. Its reply arrives
            // in gotFeedbackConfirmation.
            homePresenter?.setHappinessFeedback(1, NetworkUtil.isNetworkAvailable(this@HomeLeadingPageActivity))
            dialog.dismiss()
        }
        dialogBinding.btnUnlike.setOnClickListener {
            homePresenter?.setHappinessFeedback(0, NetworkUtil.isNetworkAvailable(this@HomeLeadingPageActivity))
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun gotFeedbackConfirmation(msg: String?) {
        runOnUiThread {
            // A null or empty confirmation shows nothing.
            if (!msg.isNullOrEmpty()) {
                UserInterfaceUtils.showToast(this@HomeLeadingPageActivity, msg)
            }
        }
    }

    override fun onErrorFeedback(throwable: Throwable?, message: String?) {
        // Errors from the poll are only logged and never shown to the user.
        throwable?.printStackTrace()
    }

    override fun onNoConnectionFeedback() {
    }

    override fun onFailure(message: String?) {
    }

    // The content fragments reload their own data
    override fun reloadOnConnectionFailure() {
    }
}
