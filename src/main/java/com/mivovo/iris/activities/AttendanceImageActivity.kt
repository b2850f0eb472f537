/*
 * Shows the check-in photo of one attendance record passed in the launching intent. Glide loads it
 * into a rounded frame. The screen closes with a slide-out animation from either the on-screen
 * back icon or the system back action.
 */
package com.mivovo.iris.activities

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.mivovo.iris.R
import com.mivovo.iris.databinding.ActivityAttendanceImageBinding
import com.mivovo.iris.pojo.AttendanceReportPojo
import com.mivovo.iris.utils.RoundedSquareTransformation

class AttendanceImageActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before any view is touched; both the back handler and
     * displayCheckInPhoto read views through it.
     */
    lateinit var binding: ActivityAttendanceImageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendanceImageBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The launching intent must carry an AttendanceReportPojo under "attendance_report"; the
        // non-null assertion throws when it is absent.
        val attendanceData = intent.getParcelableExtra<AttendanceReportPojo>("attendance_report")!!

        //display check-in photo
        if (attendanceData.imageURL != null && attendanceData.imageURL.toString().isNotEmpty()) {
            displayCheckInPhoto(attendanceData.imageURL.toString())
        }

        binding.ivBack.setOnClickListener {
            this.finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun displayCheckInPhoto(imageUrl: String) {
        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.ic_palceholder)
            .error(R.drawable.ic_palceholder)
            .transform(
                RoundedSquareTransformation(20f, 15f, Color.BLACK)
            )
            .into(binding.ivImage)
    }
}
