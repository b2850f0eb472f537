/*
 * A salary slip screen that sets up the toolbar and routes the download button and back arrow to
 * the activity's onClick. A scroll listener on the nested scroll view shows a separator view once
 * the content is scrolled down. Helpers turn a month number into its name and build month and year
 * lists for selection.
 */
package com.mivovo.iris.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import com.mivovo.iris.R
import com.mivovo.iris.databinding.ActivitySalarySlipBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class SalarySlipActivity : AppCompatActivity(), View.OnClickListener {
    var calendar = Calendar.getInstance()
    private var selectedMonthValue = 0
    private var selectedYearValue = 0
    private lateinit var binding: ActivitySalarySlipBinding
    val today = Calendar.getInstance()
    /**
     * Read once when the activity is constructed, from the calendar created at the same time.
     */
    var year: Int = calendar.get(Calendar.YEAR)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySalarySlipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializer()
    }

    private fun initializer() {
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        binding.btnDownloadSalarySlip.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        // The separator is visible only when the vertical offset is above 60 pixels. For example,
        // scrollY 61 shows it, while 60 or 0 hides it.
        binding.ns.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 60) {
                binding.view.visibility = View.VISIBLE
            } else
                binding.view.visibility = View.GONE
        })

    }

    /**
     * Takes a 1-based month number and turns it into the full month name in the default locale.
     * For example, monthnum 3 sets Calendar.MONTH to 2, which "MMMM" formats as "March" in an
     * English locale.
     */
    fun getMonthByNumber(monthnum: Int): String {
        val calendar = Calendar.getInstance()
        var monthname: String = ""
        var monthFormat = SimpleDateFormat("MMMM")
        calendar[Calendar.MONTH] = monthnum - 1
        monthname = monthFormat.format(calendar.time)
        return monthname
    }

    private fun getYearList(): List<Int> {
        val list: MutableList<Int> = ArrayList()
        // The upper bound of until is excluded, so the list runs from 2023 to 2030, which is eight
        // years.
        for (year in 2023 until 2031) {
            list.add(year)
        }
        return list
    }

    /**
     * Clicks are dispatched by view id, and only the back arrow's id has a branch here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                finish()
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    /**
     * The list holds twelve localized names in calendar order, so index 0 is January, and an index
     * plus 1 gives the month number getMonthByNumber expects.
     */
    private fun getMonthList(): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        list.add(getString(R.string.jan))
        list.add(getString(R.string.feb))
        list.add(getString(R.string.march))
        list.add(getString(R.string.april))
        list.add(getString(R.string.may))
        list.add(getString(R.string.june))
        list.add(getString(R.string.july))
        list.add(getString(R.string.august))
        list.add(getString(R.string.september))
        list.add(getString(R.string.october))
        list.add(getString(R.string.november))
        list.add(getString(R.string.december))
        return list
    }
}
