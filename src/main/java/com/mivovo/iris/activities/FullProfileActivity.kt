/*
 * Shows a user's profile from JSON stored in shared preferences under "SP_PROFILE_DETAIL", parsed
 * with Gson into GetOneUserDetailsResponse. onCreate inflates the binding and then runs
 * initializer. initializer sets up the toolbar, back icon and scroll behaviour before filling the
 * text views. Fields are filled only when the stored response type is "SUCCESS" and user details
 * are present; missing single values show "-".
 */
package com.mivovo.iris.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.mivovo.iris.R
import com.mivovo.iris.databinding.ActivityFullProfileBinding
import com.mivovo.iris.pojo.gson.GetOneUserDetails.GetOneUserDetailsResponse
import com.mivovo.iris.utils.SharedPreferencesHelper
import com.google.gson.GsonBuilder

class FullProfileActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityFullProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializer()
    }

    private fun initializer() {
        setSupportActionBar(binding.toolbar)
        // The up arrow stays hidden; the ivBack icon handles navigation instead.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // set click listener
        binding.ivBack.setOnClickListener(this)
        // Toggles the view once the scroll passes 60: at scrollY 61 it becomes visible, and at 60
        // or less it is removed from layout (GONE). It reappears or disappears as the user scrolls
        // back and forth.
        binding.ns.setOnScrollChangeListener { _, _, scrollY, _, _ ->

            if (scrollY > 60) {
                binding.view.visibility = View.VISIBLE
            } else {
                binding.view.visibility = View.GONE
            }

        }
        val response = SharedPreferencesHelper.getPref(
            this,
            "SP_PROFILE_DETAIL"
        )
        val gson = GsonBuilder().create()
        // Parsing happens on every open, so the screen shows whatever was last stored in
        // preferences rather than fresh server data.
        val profile: GetOneUserDetailsResponse = gson.fromJson(response, GetOneUserDetailsResponse::class.java)
        if (profile.response.type == "SUCCESS") {
            val userDetails = profile.response.data.userDetails
            if (userDetails != null) {
                binding.apply {
                    tvFirstName.text = userDetails.employeName ?: "-"
                    tvEmpCode.text = userDetails.empCode ?: "-"
                    tvDob.text = userDetails.dob ?: "-"
                    tvEmail.text = userDetails.email ?: "-"
                    tvMobileNo.text = userDetails.contactNumber ?: "-"
                    // A true bitGender shows "Male" and a false one shows "Female". There is no
                    // "-" case, since the flag is used directly as a non-null Boolean.
                    tvGender.text = if (userDetails.bitGender) "Male" else "Female"
                    tvDoj.text = userDetails.dateOfJoining ?: "-"
                    tvAadhar.text = userDetails.aadharNumber ?: "-"
                    tvPanCard.text = userDetails.panNumber ?: "-"
                    tvManagerEmail.text = userDetails.managerEmail ?: "-"
                    tvManagerNumberNumber.text = userDetails.managerPhone ?: "-"
                    tvCurrentAddress.text = userDetails.cAddress1 + " " + userDetails.cAddress2 + ", " + userDetails.cCityName + "," + userDetails.cStateName + ", " + userDetails.cCountryName
                    // When both permanent address lines are equal, the second is left out to avoid
                    // repeating it: "12 Main St" twice gives "12 Main St, City,State, Country"
                    // instead of the line appearing twice.
                    if (userDetails.pAddress1 == userDetails.pAddress2) {
                        binding.tvPermanentAddress.text =
                            userDetails.pAddress1 + ", " + userDetails.pCityName + "," + userDetails.pStateName + ", " + userDetails.pCountryName
                    } else {
                        binding.tvPermanentAddress.text =
                            userDetails.pAddress1 + " " + userDetails.pAddress2 + ", " + userDetails.pCityName + "," + userDetails.pStateName + ", " + userDetails.pCountryName
                    }
                    tvDeptName.text = userDetails.departmentName ?: "-"
                    tvDesignation.text = userDetails.designationName ?: "-"
                    tvBranch.text = userDetails.branchName ?: "-"
                    tvManagerName.text = userDetails.managerName ?: "-"
                }

            }

        }

    }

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
}
