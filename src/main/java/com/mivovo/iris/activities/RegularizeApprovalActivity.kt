/*
 * Hosts two attendance pages, regularisation and deviation, as tabs over a ViewPager, and opens on
 * the page index passed in the launching intent. onCreate fills a TabFragmentAdapter, attaches it
 * to the pager and links the tab strip to the pager. It then selects the requested page and
 * registers the activity as the tab listener. Going back closes the screen with a slide-right
 * animation.
 */
package com.mivovo.iris.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mivovo.iris.R
import com.mivovo.iris.adapter.TabFragmentAdapter
import com.mivovo.iris.databinding.ActivityRegularizeApprovalBinding
import com.mivovo.iris.fragments.AttendanceDeviationFragment
import com.mivovo.iris.fragments.AttendanceRegularisecFragment
import com.mivovo.iris.volley.IVolleyResult
import com.mivovo.iris.volley.WebServiceCaller
import com.google.android.material.tabs.TabLayout

class RegularizeApprovalActivity : AppCompatActivity(), TabLayout.OnTabSelectedListener {
    private lateinit var binding: ActivityRegularizeApprovalBinding
    /**
     * Index of the page shown first. It stays 0 unless the intent carries a "tab" extra.
     */
    private var tab = 0
    private lateinit var fragmentAdapter: TabFragmentAdapter
    var mWebService: WebServiceCaller? = null
    var mResultCallback: IVolleyResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegularizeApprovalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(findViewById(R.id.toolbar))

        val intent: Intent? = this.intent
        if (intent != null) {
            // getIntExtra falls back to 0, so a missing extra opens the regularisation page and 1
            // opens the deviation page.
            tab = this.intent.getIntExtra("tab", 0)
        }

        // Pages are indexed in the order of the addFragment calls, and the "tab" extra refers to
        // that order: 0 is regularisation, 1 is deviation.
        fragmentAdapter = TabFragmentAdapter(supportFragmentManager)
        fragmentAdapter.addFragment(AttendanceRegularisecFragment(), "Regularize")
        fragmentAdapter.addFragment(AttendanceDeviationFragment(), "Deviation")
        binding.viewPager.adapter = fragmentAdapter
        // setupWithViewPager builds one tab per pager page, so it has to run after the adapter is
        // set on the pager.
        binding.tabsLayout.setupWithViewPager(binding.viewPager)
        // The current item is set after the tab strip is linked, so the highlighted tab follows
        // the selected page.
        binding.viewPager.currentItem = tab

        val tabCount = binding.tabsLayout.tabCount
        for (i in 0 until tabCount) {
            val tabText = binding.tabsLayout.getTabAt(i)?.text
            if (tabText == "Regularize") {
                binding.tabsLayout.getTabAt(i)?.text = "Regularize"
            } else if (tabText == "Deviation") {
                binding.tabsLayout.getTabAt(i)?.text = "Deviation"
            }
        }

        binding.tabsLayout.addOnTabSelectedListener(this)
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    private fun setUpTab() {
        binding.viewPager.adapter = fragmentAdapter
        binding.tabsLayout.setupWithViewPager(binding.viewPager)
        val tabCount = binding.tabsLayout.tabCount
        for (i in 0 until tabCount) {
            val tabText = binding.tabsLayout.getTabAt(i)?.text
            if (tabText == "Regularize") {
                binding.tabsLayout.getTabAt(i)?.text = "Regularize"
            } else if (tabText == "Deviation") {
                binding.tabsLayout.getTabAt(i)?.text = "Deviation"
            }
        }
        binding.tabsLayout.addOnTabSelectedListener(this)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Calling overridePendingTransition right after the activity finishes makes the closing
        // transition slide right instead of using the default.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
