/*
 * Runs a manager attendance dashboard that shows a pie chart of reported versus not-yet-reported
 * staff, a bar chart of daily reporting percentages, and counts of pending regularizations and
 * deviations. Each onResume calls loadHomePage. When online, it sends two web requests through
 * WebServiceCaller, and their answers come back to the IVolleyResult built in initVolleyCallback,
 * routed by API name. The home page answer fills the counts and both charts and is cached in
 * shared preferences. The deviation answer tallies flagged rows and caches the total. When
 * offline, the cached home page JSON and the cached deviation count are replayed, and
 * isNetworkFailureState is set so that a later connectivity change triggers a fresh load.
 */
package com.mivovo.iris.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.volley.VolleyError
import com.mivovo.iris.Constants
import com.mivovo.iris.R
import com.mivovo.iris.databinding.ActivityAdminattendanceReportBinding
import com.mivovo.iris.databinding.ActivityNoInternetConnectionBinding
import com.mivovo.iris.pojo.gson.GetMgrHomePageDetails.AttendanceGraphData
import com.mivovo.iris.pojo.gson.GetMgrHomePageDetails.GetMgrHomePageDetailsResponse
import com.mivovo.iris.pojo.gson.GetMgrHomePageDetails.Metrix
import com.mivovo.iris.pojo.gson.GetTeamAttendanceDeviationReport.GetTeamAttendanceDeviationResponse
import com.mivovo.iris.utils.CustomProgress
import com.mivovo.iris.utils.DateTimeUtils
import com.mivovo.iris.utils.NetworkChangeReceiver
import com.mivovo.iris.utils.NetworkUtil
import com.mivovo.iris.utils.SharedPreferencesHelper
import com.mivovo.iris.utils.UserInterfaceUtils
import com.mivovo.iris.volley.IVolleyResult
import com.mivovo.iris.volley.WebServiceCaller
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Implements ConnectionChangeCallback so the receiver registered in onCreate can report
 * connectivity. Implements OnChartValueSelectedListener so tapping a bar in the attendance chart
 * opens the report for that bar's date.
 */
class AdminAttendanceReportActivity : BaseActivity(), NetworkChangeReceiver.ConnectionChangeCallback,
    OnChartValueSelectedListener {
    lateinit var binding: ActivityAdminattendanceReportBinding
    /**
     * Null until initVolleyCallback runs. WebServiceCaller gets whatever value this holds at the
     * moment it is constructed in onCreate.
     */
    var mResultCallback: IVolleyResult? = null
    var mWebService: WebServiceCaller? = null
    private var mProgress: CustomProgress? = null
    /**
     * Passed to the web request and matched again in notifyResponse to route the answer. The same
     * text is used as the preference key for the cached response.
     */
    private val API_GetMgrHomePageDetails = "GetMgrHomePageDetails"
    private lateinit var bbNoConnection: ActivityNoInternetConnectionBinding
    private var receiver: NetworkChangeReceiver? = null
    /**
     * Routing key for the deviation request, compared against apiName in notifyResponse.
     */
    val API_GetAttendanceDeviation = "GetTeamAttendanceDeviationReport"
    /**
     * Set only when loadHomePage runs without a network. onConnectionChange reloads only while
     * this is true and clears it afterwards.
     */
    private var isNetworkFailureState = false
    /**
     * Set by setAttendance and read by showPieChart. When the attendance list is empty or null, it
     * keeps its previous value, which starts at 0.
     */
    private var reporteds = 0
    private var absents = 0
    /**
     * Counts rows flagged "Y" in the deviation answer. It is reset to 0 on each successful answer
     * before counting.
     */
    var locationDeviation: Int = 0
    var timeDeviation: Int = 0

    /**
     * Holds totalFIS of the first attendance row after a successful setAttendance.
     */
    private var totalEmpCount = 0
    /**
     * Sets up the layout, listeners and charts first, then the callback, web caller, progress
     * dialog and connectivity receiver. No data is loaded here; onResume triggers the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdminattendanceReportBinding.inflate(
            layoutInflater
        )
        setContentView(binding.getRoot())
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true)
        }

        // Assigned before any click handler can run, because every offline branch shows its toast
        // inside this panel.
        bbNoConnection = binding.noConnection
        val date = Calendar.getInstance().getTime()
        // Shows today's date as a two-digit day, short month name and four-digit year in the
        // device locale.
        binding.tvAttendanceDate.setText(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date))
        initPieChart()
        // This card and tvPendingRegViewAll open RegularizeApprovalActivity without extras. The
        // two deviation entry points send "tab" = 1. All four first check the network and
        // otherwise only show the no-connection toast.
        binding.cardRegularizePending.setOnClickListener(View.OnClickListener {
            if (NetworkUtil.isNetworkAvailable(this@AdminAttendanceReportActivity)) {
                startActivity(
                    Intent(
                        this@AdminAttendanceReportActivity,
                        RegularizeApprovalActivity::class.java
                    )
                )
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else {
                Constants.showDialogToast(
                    bbNoConnection.clNoConnection,
                    this@AdminAttendanceReportActivity,
                    getString(R.string.no_connection),
                    getColor(R.color.absent)
                )
            }
        })

        binding.cardDeviationPending.setOnClickListener(View.OnClickListener {
            if (NetworkUtil.isNetworkAvailable(this@AdminAttendanceReportActivity)) {
                val i = Intent(
                    this@AdminAttendanceReportActivity,
                    RegularizeApprovalActivity::class.java
                )
                // The receiving screen gets tab index 1. The regularization entry points leave
                // this extra out.
                i.putExtra("tab", 1)
                startActivity(i)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else {
                Constants.showDialogToast(
                    bbNoConnection.clNoConnection,
                    this@AdminAttendanceReportActivity,
                    getString(R.string.no_connection),
                    getColor(R.color.absent)
                )
            }
        })
        binding.tvDeviationViewAll.setOnClickListener {
            if (NetworkUtil.isNetworkAvailable(this@AdminAttendanceReportActivity)) {
                val i = Intent(
                    this@AdminAttendanceReportActivity,
                    RegularizeApprovalActivity::class.java
                )
                i.putExtra("tab", 1)
                startActivity(i)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else {
                Constants.showDialogToast(
                    bbNoConnection.clNoConnection,
                    this@AdminAttendanceReportActivity,
                    getString(R.string.no_connection),
                    getColor(R.color.absent)
                )
            }
        }

        // Finishes the screen with a slide-back animation and also forwards the press to the back
        // dispatcher.
        binding.ivBack.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            onBackPressedDispatcher.onBackPressed()
        }
        // Shows the divider view once the content has scrolled more than 60 pixels. For example,
        // scrollY 61 shows it and scrollY 60 hides it.
        binding.ns.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 60) {
                binding.view.visibility = View.VISIBLE
            } else {
                binding.view.visibility = View.GONE
            }
        })
        binding.tvPendingRegViewAll.setOnClickListener(View.OnClickListener {
            if (NetworkUtil.isNetworkAvailable(this@AdminAttendanceReportActivity)) {
                startActivity(
                    Intent(
                        this@AdminAttendanceReportActivity,
                        RegularizeApprovalActivity::class.java
                    )
                )
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else {
                Constants.showDialogToast(
                    bbNoConnection.clNoConnection,
                    this@AdminAttendanceReportActivity,
                    getString(R.string.no_connection),
                    getColor(R.color.absent)
                )
            }
        })
        initChartAttendance()
        // Must run before WebServiceCaller is built. The constructor receives mResultCallback by
        // value, so swapping the two lines would hand it null.
        initVolleyCallback()
        mWebService = WebServiceCaller(mResultCallback, this)
        // Must be set before onResume, because loadHomePage and both callback methods dereference
        // mProgress with !!.
        mProgress = UserInterfaceUtils.initProgress(this)
        // Kept in a field so onDestroy can unregister the same instance.
        receiver = Constants.registerInternetReceiver(this, this)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Any exception thrown while unregistering is printed and swallowed, so the rest of the
        // teardown is not interrupted.
        try {
            if (receiver != null) {
                unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies fixed appearance settings only; slice data is supplied later by showPieChart. Taps
     * do not highlight slices, and entry labels and the legend are hidden because the counts
     * appear in separate text views.
     */
    private fun initPieChart() {
        //hollow pie chart
        binding.pieChart.setUsePercentValues(false)
        binding.pieChart.setCenterTextRadiusPercent(500f)
        binding.pieChart.getDescription().setEnabled(false)
        binding.pieChart.setRotationEnabled(false)
        binding.pieChart.setDragDecelerationFrictionCoef(0.9f)
        binding.pieChart.setRotationAngle(0f)
        binding.pieChart.setHighlightPerTapEnabled(false)
        binding.pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
        binding.pieChart.setHoleColor(ContextCompat.getColor(this,R.color.white))
        binding.pieChart.setDrawEntryLabels(false)
        binding.pieChart.setDrawMarkers(false)
        val legend = binding.pieChart.legend
        legend.isEnabled = false
    }

    /**
     * Rebuilds the pie from reporteds and absents on every call. Values are drawn as raw counts
     * rather than percentages. For example, 30 reported and 10 absent gives slices of 30 and 10
     * and the centre text "40", a line break, then " Total Reporting".
     */
    private fun showPieChart() {
        val pieEntries: MutableList<PieEntry> = ArrayList()
        val typeAmountMap: MutableMap<String, Int?> = HashMap()
        typeAmountMap["Reported"] = reporteds
        typeAmountMap["Absent"] = absents
        binding.tvPResentCount.setText(reporteds.toString())
        binding.tvAbsenrCount.setText(absents.toString())
        val center: CharSequence = """${reporteds + absents}
 Total Reporting"""
        binding.pieChart.setCenterText(center)
        binding.pieChart.setCenterTextSize(14f)
        binding.pieChart.setHoleRadius(80f)
        val colors: ArrayList<Int> = ArrayList()
        colors.add(ContextCompat.getColor(this,R.color.present))
        colors.add(ContextCompat.getColor(this,R.color.absent))
        for (type in typeAmountMap.keys) {
            // Each map entry becomes one PieEntry labelled with its map key.
            typeAmountMap[type]?.toFloat()?.let { PieEntry(it, type) }?.let { pieEntries.add(it) }
        }
        val pieDataSet = PieDataSet(pieEntries, "type")
        pieDataSet.setValueTextSize(12f)
        // Colors are applied to slices by position in the entry list: the present color first, the
        // absent color second.
        pieDataSet.colors = colors
        val pieData = PieData(pieDataSet)
        // Slice values are not drawn on the chart; the counts are shown only in tvPResentCount and
        // tvAbsenrCount.
        pieData.setDrawValues(false)
        binding.pieChart.data = pieData
        binding.pieChart.invalidate()
    }



    /**
     * Returns 0 when total is 0 or the calculation throws. Integer division happens before the
     * conversion to float, so the result is truncated. For example, achieved 2 and total 3 gives
     * 200 / 3 = 66, not 67.
     */
    private fun calculatePercentage(achieved: Int, total: Int): Int {
        var percentage = 0
        if (total != 0) {
            percentage = try {
                val calculation = (achieved * 100 / total).toFloat()
                calculation.roundToInt()
            } catch (e: Exception) {
                Log.e("NSBnCO", e.message!!)
                0
            }
        }
        return percentage
    }

    /**
     * Draws one bar per graph row, with x equal to the row index and height equal to that day's
     * reporting percentage. A null list returns early and leaves the chart unchanged; an empty
     * list produces a chart with no bars.
     */
    private fun setAttendanceGraphData(graphData: List<AttendanceGraphData>?) {
        val yVals = ArrayList<Int>()
        val values = ArrayList<BarEntry>()
        val labelsX = ArrayList<String>()
        if (graphData == null)
            return

        val total = graphData.size
        for (i in 0 until total) {
            // Both counts must be non-null, because !! throws on null.
            val percent = calculatePercentage(graphData[i].reportedFIS!!, graphData[i].totalFIS!!)
            values.add(BarEntry(i.toFloat(), percent.toFloat()))
            yVals.add(percent)
            // This reformatted date becomes the bar's x-axis label and is later sent as
            // selectedDate when the bar is tapped.
            val date = DateTimeUtils.getDateTime("dd MMM yyyy", graphData[i].attendanceDate)
            labelsX.add(date)
        }


        // The formatter is replaced on every call so that the label array index matches the new
        // bar x values.
        binding.chartAttendance.xAxis.valueFormatter = MyXAxisValueFormatter(labelsX.toTypedArray())
        // On a reload, the existing data set is kept and only its values are swapped, so its color
        // and draw settings carry over. The first load builds the set from scratch.
        if (binding.chartAttendance.data != null && binding.chartAttendance.data.dataSetCount > 0) {
            val set = binding.chartAttendance.data.getDataSetByIndex(0) as BarDataSet
            set.values = values
            binding.chartAttendance.data.notifyDataChanged()
            binding.chartAttendance.notifyDataSetChanged()
        } else {
            val set = BarDataSet(
                values,
                "No record found"
            )
            set.setDrawIcons(false)
            set.color = ContextCompat.getColor(this, R.color.colorAccent)
            set.setDrawValues(false)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            // Bars are spaced 1 x-unit apart, so a width of 0.9 leaves a 0.1 gap between
            // neighbouring bars.
            data.barWidth = 0.9f
            binding.chartAttendance.setData(data)
        }
        binding.chartAttendance.invalidate()
    }

    /**
     * Uses only the first attendance row. For example, total 40 and reported 30 shows "30
     * Reported", "10 Yet to Report" and "75%".
     */
    private fun setAttendance(mgrHomeResponse: GetMgrHomePageDetailsResponse) {
        val attendance = mgrHomeResponse.response.data.attendance
        if (attendance != null && attendance.isNotEmpty()) {

            totalEmpCount = attendance[0].totalFIS!!
            binding.txtEmpCount.text = """${attendance[0].totalFIS}"""
            binding.reported.text =
                String.format(
                    Locale.ENGLISH,
                    "%s %s", attendance[0].reportedFIS,
                    "Reported"
                )
            binding.notReported.text =
                String.format(
                    Locale.ENGLISH,
                    "%s %s", (attendance[0].totalFIS!! - attendance[0].reportedFIS!!),
                    "Yet to Report"
                )
            // The percentage uses integer division, so 2 of 3 shows "66%". When either count is 0,
            // the text is "0%" and no division happens.
            if (attendance[0].totalFIS!! > 0 && attendance[0].reportedFIS!! > 0) {
                binding.pAttDeviation.text =
                    String.format(
                        Locale.ENGLISH,
                        "%s%s",
                        (100 * attendance[0].reportedFIS!! / attendance[0].totalFIS!!).toString(),
                        "%"
                    )
            } else {
                binding.pAttDeviation.text =
                    String.format(
                        Locale.ENGLISH,
                        "%s%s", 0, "%"
                    )
            }
            // A total of 0 hides the pie and its count row, leaving nothing to chart.
            if (attendance[0].totalFIS!! > 0) {
                binding.pieChart.visibility = View.VISIBLE
                binding.ll.visibility = View.VISIBLE
            } else {
                binding.pieChart.visibility = View.GONE
                binding.ll.visibility = View.GONE
            }
        }



        // Counts are updated only when rows exist, but showPieChart runs either way. An empty or
        // null list therefore redraws the pie with the previous counts.
        if (attendance != null && attendance.isNotEmpty()) {
            reporteds = attendance[0].reportedFIS!!
            absents = attendance[0].totalFIS!! - attendance[0].reportedFIS!!
        }
        showPieChart()
    }

    private fun setLeaveRequest() {}
    /**
     * Shows regularizationCount from the first metrix row. A null or empty list leaves the
     * previous text in place.
     */
    private fun setRegularizedRequest(requestCount: List<Metrix>?) {
        if (requestCount != null && requestCount.isNotEmpty()) {
            binding.tvRegPendingCount.text = """${requestCount[0].regularizationCount}"""
        }
    }

    /**
     * One Gson instance parses both kinds of response. Because the two apiName checks are
     * independent ifs, each answer is handled by the block whose name matches.
     */
    fun initVolleyCallback() {
        val gson = GsonBuilder().create()
        mResultCallback = object : IVolleyResult {


            override fun notifyResponse(apiName: String, response: String) {
                if (apiName.equals(API_GetMgrHomePageDetails)) {
                    // Only the home page answer dismisses the progress dialog; the deviation
                    // answer does not touch it.
                    mProgress!!.dismissDialog("GD_MGR_HOMEPAGE")
                    val mgrHomeResponse =
                        gson.fromJson(
                            response,
                            GetMgrHomePageDetailsResponse::class.java
                        )
                    if (mgrHomeResponse.response.type.equals("SUCCESS")) {
                        // The raw JSON is cached only on SUCCESS, so offline replay in
                        // loadHomePage always shows the last successful answer.
                        SharedPreferencesHelper.addPref(
                            this@AdminAttendanceReportActivity,
                            "GetMgrHomePageDetails",
                            response
                        )
                        setLeaveRequest()
                        setRegularizedRequest(mgrHomeResponse.response.data.metrix)
                        setAttendance(mgrHomeResponse)
                        setAttendanceGraphData(mgrHomeResponse.response.data.attendanceGraphData)
                    } else {
                        UserInterfaceUtils.showToast(
                            this@AdminAttendanceReportActivity,
                            mgrHomeResponse.response.message
                        )
                    }
                }
                if (apiName.equals(API_GetAttendanceDeviation)) {
                    val getTeamAttendanceDeviationResponse =
                        gson.fromJson(
                            response,
                            GetTeamAttendanceDeviationResponse::class.java
                        )
                    // A failed answer keeps the last known count. The counters are reset on every
                    // successful response, so repeated loads do not add to earlier totals.
                    if (getTeamAttendanceDeviationResponse.response.type.equals("SUCCESS")) {
                        locationDeviation = 0
                        timeDeviation = 0
                        val locationMatrix = getTeamAttendanceDeviationResponse.response.data.locationMatrix
                        val timeMatrix = getTeamAttendanceDeviationResponse.response.data.timeMatrix
                        if (getTeamAttendanceDeviationResponse.response.type.equals("SUCCESS")) {
                            // Flags are compared case-insensitively. For example, three location
                            // rows with "y" or "Y" and two late rows with "Y" give a displayed
                            // total of 5.
                            for (dateAttendance in locationMatrix) {
                                if (dateAttendance.locationDevition.equals("Y", true)) {
                                    locationDeviation++
                                }
                            }
                            for (dateAttendance in timeMatrix) {
                                if (dateAttendance.lateReported.equals("Y", true)) {
                                    timeDeviation++
                                }
                            }
                        }
                        // The combined count is cached so that loadHomePage can show it when
                        // offline.
                        SharedPreferencesHelper.addPref(
                            this@AdminAttendanceReportActivity,
                            "DeviationCount",
                            locationDeviation + timeDeviation
                        )
                        binding.tvDeviationCount.text = "${locationDeviation + timeDeviation}"
                    }
                }
            }

            // Any request error dismisses the progress dialog. Only an apiName of "NC" adds the
            // no-connection toast before the error is passed to handleErrors.
            override fun notifyError(apiName: String, error: VolleyError?) {
                mProgress!!.dismissDialog("GD_MGR_HOMEPAGE")
                if (apiName.equals("NC")) {
                    UserInterfaceUtils.showToast(
                        this@AdminAttendanceReportActivity,
                        getString(R.string.no_connection)
                    )
                }
                handleErrors(error)
            }
        }
    }

    /**
     * Configures the bar chart with zoom, the value axes and the legend turned off. Only the
     * bottom x-axis is shown, with granularity 1 so each bar index gets exactly one label. The
     * activity is registered as the listener for bar taps.
     */
    private fun initChartAttendance() {
        binding.chartAttendance.setDrawBarShadow(false)
        binding.chartAttendance.description.isEnabled = false
        binding.chartAttendance.setDoubleTapToZoomEnabled(false)
        binding.chartAttendance.setAutoScaleMinMaxEnabled(true)
        binding.chartAttendance.setHighlightPerDragEnabled(false)
        binding.chartAttendance.setPinchZoom(false)
        val xAxis = binding.chartAttendance.xAxis
        xAxis.granularity = 1f
        xAxis.textSize = 8f
        xAxis.isEnabled = true
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        binding.chartAttendance.axisRight.isEnabled = false
        binding.chartAttendance.axisLeft.isEnabled = false
        binding.chartAttendance.legend.isEnabled = false

        binding.chartAttendance.setOnChartValueSelectedListener(this)
    }

    /**
     * When online, shows the progress dialog and sends both requests, with the deviation report
     * requested for today's date in "dd MMM yyyy". When offline, it sets isNetworkFailureState and
     * fills the screen from the cached JSON and cached deviation count.
     */
    private fun loadHomePage() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            mProgress!!.showDialog("GD_MGR_HOMEPAGE")
            mWebService!!.getMgrHomePageDetailsJsonRequest(API_GetMgrHomePageDetails)
            mWebService!!.getAttendanceDeviationJsonRequest(
                API_GetAttendanceDeviation,
                DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
            )
            bbNoConnection.clNoConnection.visibility = View.GONE
        } else {
            isNetworkFailureState = true
            val gson = GsonBuilder().create()
            // If the cached preference parses to null, the no-connection panel is shown instead of
            // the dashboard.
            var mgrHomeResponse = gson.fromJson(
                SharedPreferencesHelper.getPref(this, "GetMgrHomePageDetails"),
                GetMgrHomePageDetailsResponse::class.java
            )
            if (mgrHomeResponse != null) {
                setLeaveRequest()
                setRegularizedRequest(mgrHomeResponse.response.data.metrix)
                setAttendance(mgrHomeResponse)
                setAttendanceGraphData(mgrHomeResponse.response.data.attendanceGraphData)
                binding.tvDeviationCount.text = "${SharedPreferencesHelper.getPrefInt(this, "DeviationCount")}"
                binding.ns.visibility = View.VISIBLE
                bbNoConnection.clNoConnection.visibility = View.GONE
            } else {
                bbNoConnection.clNoConnection.visibility = View.VISIBLE
            }
            // The no-connection toast appears in both offline cases, whether or not cached data
            // was found.
            Constants.showDialogToast(
                bbNoConnection.clNoConnection,
                this,
                getString(R.string.no_connection),
                getColor(R.color.absent)
            )
        }
    }

    /**
     * Paired with the registration in onResume, so "LEAVE" broadcasts trigger a reload only while
     * the screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            mLeaveReceiver
        )
    }

    // Reloads the page when a "LEAVE" local broadcast arrives
    private val mLeaveReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadHomePage()
        }
    }
    /**
     * Reloads on every resume, so returning from the approval or report screens refreshes all
     * counts. The receiver is registered after the load is started.
     */
    override fun onResume() {
        super.onResume()
        loadHomePage()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mLeaveReceiver, IntentFilter("LEAVE")
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    /**
     * Called through ConnectionChangeCallback and simply repeats the full load.
     */
    override fun reloadOnConnectionFailure() {
        loadHomePage()
    }

    /**
     * Reloads only when the last load happened offline. The flag is cleared so that further
     * connectivity events do not reload again.
     */
    override fun onConnectionChange(isConnected: Boolean) {
        if (isConnected && isNetworkFailureState) {
            loadHomePage()
            isNetworkFailureState = false
            bbNoConnection.clNoConnection.visibility = View.GONE

        }
    }

    /**
     * Takes the tapped bar's x value and turns it back into its date label through the current
     * formatter; a null entry falls back to today's date. The label is sent to
     * ReportedEmployeeActivity as "selectedDate". When offline, only the toast is shown.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (NetworkUtil.isNetworkAvailable(this)) {
            val label: String?
            if (e != null) {
                label = binding.chartAttendance.xAxis.valueFormatter
                    .getFormattedValue(e.x, binding.chartAttendance.xAxis)
            } else {
                label = DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
            }

            val i = Intent(this, ReportedEmployeeActivity::class.java)
            i.putExtra("selectedDate", label)
            startActivity(i)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else {

            Constants.showDialogToast(
                bbNoConnection.clNoConnection,
                this@AdminAttendanceReportActivity,
                getString(R.string.no_connection),
                getColor(R.color.absent)
            )
        }
    }

    /**
     * Clearing the selection only writes a debug log entry.
     */
    override fun onNothingSelected() {
        Log.d("abc1", "abc1");
    }
}
