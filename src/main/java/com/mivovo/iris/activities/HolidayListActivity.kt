/*
 * Shows the user's yearly holiday list. When a network is available it fetches the list through a
 * web service call; otherwise it rebuilds the list from the last successful reply cached in shared
 * preferences. onCreate inflates the binding, builds the Volley callback and the WebServiceCaller,
 * registers a connectivity receiver and then starts the first load through webservice(). Replies
 * arrive in the anonymous IVolleyResult, which parses the JSON with Gson and either fills the
 * RecyclerView or shows the no-data text. isNetworkFailureState marks that a load ran offline, so
 * onConnectionChange reloads once connectivity returns.
 */
package com.mivovo.iris.activities

import android.os.Bundle
import android.view.View
import com.android.volley.VolleyError
import com.mivovo.iris.Constants
import com.mivovo.iris.R
import com.mivovo.iris.adapter.HolidayListAdapter
import com.mivovo.iris.databinding.ActiviityHolidayListBinding
import com.mivovo.iris.pojo.gson.GetHolidayList.HolidayResponse
import com.mivovo.iris.utils.CustomProgress
import com.mivovo.iris.utils.NetworkChangeReceiver
import com.mivovo.iris.utils.NetworkUtil
import com.mivovo.iris.utils.SharedPreferencesHelper
import com.mivovo.iris.utils.UserInterfaceUtils
import com.mivovo.iris.volley.IVolleyResult
import com.mivovo.iris.volley.WebServiceCaller
import com.google.gson.GsonBuilder

class HolidayListActivity : BaseActivity(), NetworkChangeReceiver.ConnectionChangeCallback,
    View.OnClickListener {
    private var receiver: NetworkChangeReceiver? =null
    private var mResultCallback: IVolleyResult? = null
    private var mWebService: WebServiceCaller? = null
    private var mProgress: CustomProgress? = null
    private lateinit var binding: ActiviityHolidayListBinding
    /**
     * Set to true when webservice() runs its offline branch and cleared in onConnectionChange
     * after a reload is issued, so later connected events don't fetch again.
     */
    private var isNetworkFailureState = false
    var attAdapter: HolidayListAdapter?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActiviityHolidayListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before webservice(), which dereferences mProgress and mWebService with !! and
        // would throw if they were still null.
        initializer()
        receiver = Constants.registerInternetReceiver(this, this)
        webservice()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception from unregistering, such as the receiver no longer being registered,
            // is printed and swallowed so destruction still completes.
            if (receiver != null) unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun initializer() {
        // The callback is built first because its current value is handed to WebServiceCaller;
        // reversing these two steps would pass null.
        initVolleyCallback()

        mWebService = WebServiceCaller(mResultCallback, this)
        mProgress = UserInterfaceUtils.initProgress(this)

        binding.rvHolidayList.isNestedScrollingEnabled = false
        binding.btnRetry.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

        // A divider view appears only while the scroll offset exceeds 60 pixels. For example,
        // scrollY 61 shows it and 60 hides it.
        binding.ns.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 60) {
                binding.view.visibility = View.VISIBLE
            } else {
                binding.view.visibility = View.GONE
            }
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
    fun initVolleyCallback() {
        mResultCallback = object : IVolleyResult {
            override fun notifyResponse(apiName: String, response: String) {
                // Replies for any other api name are ignored and leave the progress dialog open.
                if (apiName == "GetUserYearlyHolidayList") {
                    mProgress!!.dismissDialog("GD_HOLIDAY_LIST")
                    val gson = GsonBuilder().create()
                    val holidayResponse = gson.fromJson(response, HolidayResponse::class.java)
                    if (holidayResponse.response.type== "SUCCESS") {
                        // Only a SUCCESS reply replaces the cached copy that the offline path later reads.
                        SharedPreferencesHelper.addPref(this@HolidayListActivity, "Holiday", response)
                        val holidays = holidayResponse.response.data
                        // The adapter is built only when data has at least one entry; null or
                        // empty data shows the no-data text instead.
                        if (!holidays.isNullOrEmpty()&&holidays.isNotEmpty()){
                            binding.rvHolidayList.visibility = View.VISIBLE
                            binding.tvNoData.visibility = View.GONE
                            attAdapter = HolidayListAdapter(this@HolidayListActivity, holidays)
                            binding.rvHolidayList.adapter = attAdapter

                        }else{
                            binding.rvHolidayList.visibility = View.GONE
                            binding.tvNoData.visibility = View.VISIBLE
                        }

                    } else {
                        UserInterfaceUtils.showToast(this@HolidayListActivity, holidayResponse.response.message)
                        binding.rvHolidayList.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                }
            }
            override fun notifyError(apiName: String, error: VolleyError?) {
                // Every error dismisses the dialog first. Only the "NC" name adds the
                // no-connection toast, and then all errors go to handleErrors.
                mProgress!!.dismissDialog("GD_HOLIDAY_LIST")
                if (apiName == "NC") {
                    UserInterfaceUtils.showToast(this@HolidayListActivity, getString(R.string.no_connection))
                }
                handleErrors(error)
            }
        }
    }
    /**
     * Repeats the full load, so while still offline it falls back to the cache again.
     */
    override fun reloadOnConnectionFailure() {
        webservice()
    }

    private fun webservice() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            mProgress!!.showDialog("GD_HOLIDAY_LIST")
            mWebService!!.getHolidayListJsonRequest("GetUserYearlyHolidayList")
            binding.noConnection.visibility = View.GONE
            binding.clNoConnection.visibility = View.GONE
        } else {
            isNetworkFailureState = true
            // The RCF preference is written as true each time this offline branch runs.
            SharedPreferencesHelper.addPref(this, "RCF", true)
            // Offline: show the last cached holiday list, if any
            val savedHoliday = SharedPreferencesHelper.getPref(this, "Holiday")
            // An empty stored string means nothing has been cached. In that case the no-connection
            // panels are shown instead of any list.
            if (savedHoliday.isNotEmpty()) {
                val gson = GsonBuilder().create()
                val holidayListResponse = gson.fromJson(savedHoliday, HolidayResponse::class.java)
                // The cached reply went through the same SUCCESS check before it was stored, so
                // this branch mirrors the online path's list-or-no-data choice.
                if (holidayListResponse.response.type== "SUCCESS") {
                    val holidays = holidayListResponse.response.data
                    if (!holidays.isNullOrEmpty()&&holidays.isNotEmpty()){
                        binding.rvHolidayList.visibility = View.VISIBLE
                        binding.tvNoData.visibility = View.GONE
                        attAdapter = HolidayListAdapter(this, holidays)
                        binding.rvHolidayList.adapter = attAdapter
                    }else{
                        binding.rvHolidayList.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }

                } else {
                    binding.rvHolidayList.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                }
                binding.noConnection.visibility = View.GONE
                binding.clNoConnection.visibility = View.GONE
            } else {
                binding.noConnection.visibility = View.VISIBLE
                binding.clNoConnection.visibility = View.VISIBLE
            }
            // The no-connection toast appears on every offline load, whether or not cached
            // holidays were displayed.
            Constants.showDialogToast(binding.noConnection, this, getString(R.string.no_connection), getColor(R.color.grey))
        }
    }
    override fun onConnectionChange(isConnected: Boolean) {
        if (isConnected) {
            // Reloads only if an earlier load ran offline. For example, when the first load
            // succeeded online the flag stays false, and a later connect event does nothing.
            if (NetworkUtil.isNetworkAvailable(this) && isNetworkFailureState) {
                webservice()
                isNetworkFailureState = false
                binding.noConnection.visibility = View.GONE
                binding.clNoConnection.visibility = View.GONE
            }
        } else {
            // A lost connection only shows the toast; the currently displayed list is kept.
            Constants.showDialogToast(binding.noConnection, this, getString(R.string.no_connection), getColor(R.color.grey))
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            // Retry reruns the whole load, using the cache again if the device is still offline.
            R.id.btn_retry -> webservice()
            R.id.btn_cancel -> {
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                onBackPressed()
            }
            R.id.ivBack -> {
                // Closes the screen with the same slide animation that onBackPressed uses.
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }
    }

}
