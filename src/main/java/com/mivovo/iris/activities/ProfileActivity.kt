/*
 * Shows the signed-in user's profile screen. It first draws any profile JSON cached in shared
 * preferences, then asks WebServiceCaller for fresh details; a SUCCESS reply is cached again and
 * redrawn over the same views. A connectivity receiver and the retry button call webServiceCall
 * again after an offline attempt, using the isNetworkFailureState flag. Back, the back arrow and
 * the cancel button all open HomeLeadingPageActivity and finish this one. Setup order matters:
 * initializer must create the callback, the web caller and the progress dialog before any request
 * is made.
 */
package com.mivovo.iris.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.VolleyError
import com.mivovo.iris.Constants
import com.mivovo.iris.R
import com.mivovo.iris.adapter.ServiceModuleAdapter
import com.mivovo.iris.databinding.ActivityProfileBinding
import com.mivovo.iris.model.ModuleResponse
import com.mivovo.iris.pojo.gson.GetOneUserDetails.GetOneUserDetailsResponse
import com.mivovo.iris.utils.CustomProgress
import com.mivovo.iris.utils.NetworkChangeReceiver
import com.mivovo.iris.utils.NetworkUtil
import com.mivovo.iris.utils.SharedPreferencesHelper
import com.mivovo.iris.utils.UserInterfaceUtils
import com.mivovo.iris.utils.Utils
import com.mivovo.iris.volley.IVolleyResult
import com.mivovo.iris.volley.WebServiceCaller
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Acts as the click listener for its own views and as the connectivity callback the receiver
 * reports to.
 */
class ProfileActivity : BaseActivity(), View.OnClickListener,NetworkChangeReceiver.ConnectionChangeCallback {

    /**
     * The same string names the outgoing request and is matched in notifyResponse to pick out its
     * reply.
     */
    private val API_GetOneUserDetails="GetOneUserDetails"

    private lateinit var binding: ActivityProfileBinding
    private lateinit var mProgress: CustomProgress
    private lateinit var mResultCallback: IVolleyResult
    /**
     * Raw JSON of the profile last drawn, handed to FullProfileActivity; it stays null until
     * setProfileDetails has run once.
     */
    private var responseUser:String?=null
    private lateinit var mWebService: WebServiceCaller
    private lateinit var noConnection : View
    private lateinit var btnRetry: AppCompatButton
    private lateinit var btnCancel: AppCompatButton
    private lateinit var tvShiftInTime: TextView
    private lateinit var tvShiftOutTime: TextView
    /**
     * True only after a load was tried while offline, so a later reconnect reloads once rather
     * than on every connectivity change.
     */
    private var isNetworkFailureState = false
    /**
     * Kept so onDestroy can unregister the receiver that onCreate registered.
     */
    private var receiver: NetworkChangeReceiver? = null
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These views are looked up by id rather than through the binding; onClick tells the
        // buttons apart by view id, not by field.
        noConnection=findViewById(R.id.no_connection)
        btnRetry=findViewById(R.id.btn_cancel)
        btnCancel=findViewById(R.id.btn_retry)
        tvShiftInTime=findViewById(R.id.tvShiftInTime)
        tvShiftOutTime=findViewById(R.id.tvShiftOutTime)

        // Must come before webServiceCall, which uses the mProgress and mWebService fields created
        // here.
        initializer()
        try {
            val pInfo = packageManager.getPackageInfo(
                packageName, 0)
            binding.tvVersion.text = " Version-" + pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Registers a connectivity receiver that reports to onConnectionChange; the returned
        // instance is released in onDestroy.
        receiver=Constants.registerInternetReceiver(this,this)
        try {
            // The cached profile is drawn before the network call so the screen is filled at once.
            // If the key is absent, it reads as "", which leaves the no-connection view as it was.
            val response  = SharedPreferencesHelper.getPref(this, "SP_PROFILE_DETAIL")

            // If getPref returns null, the !! throws NullPointerException, which the catch below
            // absorbs.
            if (response!!.isNotEmpty()){
                setProfileDetails(response)
                noConnection.visibility= View.GONE
            }
        } catch (e:Exception){
            e.printStackTrace()
        }


        // Runs after the cached draw, so a successful reply replaces the cached values on screen.
        webServiceCall()
    }

    /**
     * When online, shows a progress dialog tagged "GD_ONE_USER_DETAILS", which both callback paths
     * dismiss with the same tag. When offline, it falls back to the cache and marks the failure.
     */
    private fun webServiceCall() {
        if (NetworkUtil.isNetworkAvailable(this@ProfileActivity)){
            mProgress.showDialog("GD_ONE_USER_DETAILS")
            mWebService.getOneUserDetailsJsonRequest(API_GetOneUserDetails)
            noConnection.visibility= View.GONE
        }else{
            SharedPreferencesHelper.addPref(this@ProfileActivity, "RCF", true)
            // Lets onConnectionChange know a reload is owed once the network returns.
            isNetworkFailureState = true
            val response  = SharedPreferencesHelper.getPref(this, "SP_PROFILE_DETAIL")
            // With no cache, the no-connection view is the only content.
            if (response!!.isNotEmpty()){
                setProfileDetails(response)
                noConnection.visibility= View.GONE
            }else{
                noConnection.visibility= View.VISIBLE
            }
            Constants.showDialogToast(binding.ivBottom, this@ProfileActivity,
                getString(R.string.no_connection), getColor(R.color.absent))

        }
    }

    /**
     * Wires every click target and builds the request machinery; initVolleyCallback must run first
     * because WebServiceCaller is constructed with mResultCallback, a lateinit field.
     */
    private fun initializer() {
        binding.ivBack.setOnClickListener(this@ProfileActivity)
        binding.tvViewProfile.setOnClickListener(this@ProfileActivity)
        binding.cardSkillSet.setOnClickListener(this@ProfileActivity)
        binding.clMyTeam.setOnClickListener(this@ProfileActivity)
        binding.clCalender.setOnClickListener(this@ProfileActivity)
        binding.clService.setOnClickListener(this@ProfileActivity)
        binding.clAccount.setOnClickListener(this@ProfileActivity)
        btnCancel.setOnClickListener(this@ProfileActivity)
        btnRetry.setOnClickListener(this@ProfileActivity)
        initVolleyCallback()
        mWebService = WebServiceCaller(mResultCallback,this@ProfileActivity)
        mProgress = UserInterfaceUtils.initProgress(this@ProfileActivity)
        // The adapter starts empty and then receives the two fixed entries from getData.
        val serviceModuleAdapter = ServiceModuleAdapter(this@ProfileActivity, ArrayList(),this@ProfileActivity)
        val linearLayoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.rvServiceModule.layoutManager= linearLayoutManager
        binding.rvServiceModule.adapter= serviceModuleAdapter
        val serviceModules = getData()
        serviceModuleAdapter.updateAdapter(serviceModules)

    }

    /**
     * Connectivity callback hook that simply repeats the load.
     */
    override fun reloadOnConnectionFailure() {
        webServiceCall()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivBack ->{
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                startActivity(
                    Intent(this@ProfileActivity,
                        HomeLeadingPageActivity::class.java))
                finish()
            }
            // The cancel button on the no-connection view leaves the screen the same way the back
            // arrow does.
            R.id.btn_cancel ->{
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                startActivity(
                    Intent(this@ProfileActivity,
                        HomeLeadingPageActivity::class.java))
                finish()
            }
            R.id.btn_retry ->{
                webServiceCall()
            }
            // Opens the full profile only when online; responseUser may still be null if nothing
            // has been drawn yet.
            R.id.tvViewProfile ->{
                if (NetworkUtil.isNetworkAvailable(this@ProfileActivity)){
                    val i = Intent(this@ProfileActivity, FullProfileActivity::class.java)
                    i.putExtra("response", responseUser)
                    startActivity(i)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }else{
                    Utils.showDialogNoConnectionToast(binding.tvViewProfile, this@ProfileActivity)
                }

            }
        }
    }

    /**
     * After the default back handling, it also opens the home screen and finishes, so back always
     * lands there.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        startActivity(
            Intent(
                this@ProfileActivity,
                HomeLeadingPageActivity::class.java
            )
        )
        finish()
    }

    //call back initialization for web service call
    fun initVolleyCallback() {
        // One Gson instance is built per callback object and reused for every reply.
        mResultCallback = object : IVolleyResult {
            var gson: Gson = GsonBuilder().create()
            override fun notifyResponse(apiName: String, response: String) {

                // Replies for any other API name are ignored.
                if (apiName== API_GetOneUserDetails){
                    mProgress.dismissDialog("GD_ONE_USER_DETAILS")
                    val getOneUserDetailsResponse =  gson.fromJson(response, GetOneUserDetailsResponse::class.java)

                    // On SUCCESS, the whole raw JSON is cached under SP_PROFILE_DETAIL, which
                    // onCreate and the offline path read back. The shift end time is also stored
                    // on its own under "shiftOutTime".
                    if (getOneUserDetailsResponse.response.type == "SUCCESS") {
                        SharedPreferencesHelper.addPref(this@ProfileActivity, "SP_PROFILE_DETAIL",response)
                        SharedPreferencesHelper.addPref(this@ProfileActivity, "shiftOutTime", getOneUserDetailsResponse.response.data.userDetails.shiftToTime)
                        setProfileDetails(response)
                    }else{
                        // A non-success reply only shows the server message and leaves the earlier
                        // drawing in place.
                        UserInterfaceUtils.showToast(this@ProfileActivity ,getOneUserDetailsResponse.response.message)
                    }
                }
            }

            // The dialog is dismissed whatever the API name; only "NC" adds a no-connection toast
            // before the error is passed to handleErrors.
            override fun notifyError(apiName: String, error: VolleyError?) {
                mProgress.dismissDialog("GD_ONE_USER_DETAILS")
                when (apiName) {
                    "NC" -> {
                        UserInterfaceUtils.showToast(
                            this@ProfileActivity,
                            getString(R.string.no_connection)
                        )
                    }
                }
                handleErrors(error)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setProfileDetails(response:String) {
        responseUser=response
        val getOneUserDetailsResponse: GetOneUserDetailsResponse?
        val gson = GsonBuilder().create()
        getOneUserDetailsResponse = gson.fromJson(response, GetOneUserDetailsResponse::class.java)

        getOneUserDetailsResponse?.let {
            getOneUserDetailsResponse.response.data.userDetails?.let { userDetails->
                binding.tvProfileName.text = userDetails.employeName ?: ""

                // The designation gets a trailing dash and the two parts are joined with a space:
                // "Engineer" and "QA" give "Engineer- QA", a null designation gives " QA", and
                // both null give a single space.
                val designationName = if (userDetails.designationName != null){
                    "${userDetails.designationName}-"
                }else{
                    ""
                }
                val departmentName = if (userDetails.departmentName != null){
                    "${userDetails.departmentName}"
                }else{
                    ""
                }

                binding.tvProfileDesignation.text = "$designationName $departmentName"
                // A missing email shows "-", while a missing name or shift time shows empty text.
                binding.tvProfileEmail.text = userDetails.email ?:"-"
                binding.tvEmpCode.text= userDetails.empCode
                binding.tvDoj.text= userDetails.dateOfJoining
                binding.tvDob.text= userDetails.DOB
                binding.tvShiftInTime.text= userDetails.shiftFromTime ?:""
                binding.tvShiftOutTime.text= userDetails.shiftToTime ?:""
                if (userDetails.isActive){
                    binding.tvEmployeeActiveStatus.text =  getString(R.string.active)
                }else{
                    binding.tvEmployeeActiveStatus.text =  getString(R.string.deactive)
                }
            }
        }

    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * the call is wrapped.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            receiver?.let { unregisterReceiver(it) }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Reloads only when the network comes back after a recorded failure. The flag is cleared after
     * the call, so it ends false even if webServiceCall found no network and set it again.
     */
    override fun onConnectionChange(isConnected: Boolean) {
        if (isConnected && isNetworkFailureState) {
            webServiceCall()
            isNetworkFailureState = false
            noConnection.visibility=View.GONE
        }
    }

    /**
     * Supplies a fixed list of two service modules with ids "1" and "2" for the horizontal list.
     */
    private fun getData(): ArrayList<ModuleResponse> {
        val service = ArrayList<ModuleResponse>()
        service.add(ModuleResponse("Salary Slip","1",0))
        service.add(ModuleResponse("My Team","2",0))
        return service
    }

}
