/*
 * Shows ReportedFragment for one date inside frameContainer. The date comes from the
 * "selectedDate" intent extra. When that extra is missing or empty, today's date formatted as "dd
 * MMM yyyy" is used instead. The date is handed to the fragment under the same key, and both the
 * back arrow and back press close with a slide-right animation.
 */
package com.mivovo.iris.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mivovo.iris.R
import com.mivovo.iris.databinding.ActivityReportedEmployeeBinding
import com.mivovo.iris.fragments.ReportedFragment
import com.mivovo.iris.utils.DateTimeUtils

class ReportedEmployeeActivity : BaseActivity() {
    private lateinit var binding: ActivityReportedEmployeeBinding
    private var selectedDate = ""

    override fun reloadOnConnectionFailure() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportedEmployeeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Mapping a missing extra to "" lets one check below cover both the null and the empty
        // case.
        selectedDate = intent.getStringExtra("selectedDate") ?: ""
        if (selectedDate == ""){
            selectedDate = DateTimeUtils.getCurrentDateTime("dd MMM yyyy")
        }

        val bundle = Bundle()
        // The fragment reads the date from its arguments bundle under this key, so the key must
        // match what ReportedFragment expects.
        bundle.putString("selectedDate", selectedDate)

        val fragment = ReportedFragment()
        fragment.arguments = bundle
        replaceFragment(fragment)

        binding.ivBack.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            finish()
        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    /**
     * The transaction is committed without addToBackStack, so back leaves the activity instead of
     * removing the fragment.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameContainer, fragment)
            .commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
