/*
 * Shows one attendance record that arrives in the launching intent under "attendance_report". The
 * screen shows its formatted date, in and out times, in and out addresses (geocoded from the
 * coordinates when the stored address is empty), deviation banners, check-in photo and a
 * colour-coded status badge. onCreate fills the views and then calls getAttendanceStatus, which
 * styles the badge and banners, sets card visibility and stores a status word in attendanceStatus.
 * Taps go through onClick: the map screen opens with a "flag" of "in" or "out", and the photo
 * opens the image screen. When the chosen coordinates are zero, openDeviationActivity shows a
 * Snackbar instead, worded according to attendanceStatus.
 */
package com.mivovo.iris.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.mivovo.iris.R
import com.mivovo.iris.databinding.ActivityAttendanceDetailBinding
import com.mivovo.iris.pojo.AttendanceReportPojo
import com.mivovo.iris.utils.GoogleLocationHelper
import com.mivovo.iris.utils.RoundedSquareTransformation
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Acts as its own click listener, so every tappable view registered in setClickListeners is
 * dispatched by view id in onClick.
 */
class AttendanceDetailActivity : AppCompatActivity(),View.OnClickListener {
    private lateinit var attendanceReport: AttendanceReportPojo
    private var latitude: Double = 0.0;
    private var longitude: Double = 0.0;
    private var latitudeOut: Double = 0.0;
    private var longitudeOut: Double = 0.0;
    /**
     * Set once at the end of onCreate from getAttendanceStatus. Only the value "Regularize"
     * changes behaviour, by picking the Snackbar text in openDeviationActivity.
     */
    private var attendanceStatus : String=""
    /**
     * Inflated at the start of onCreate. Every helper below reads views through it, so none of
     * them may run before onCreate.
     */
    lateinit var binding:ActivityAttendanceDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendanceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners are attached before attendanceReport is assigned. This is harmless because no
        // click or scroll callback can run until onCreate has returned.
        setClickListeners()
        setupScrollListener()

        // Get the Parcelable object from the Intent
        attendanceReport = intent.getParcelableExtra<AttendanceReportPojo>("attendance_report")!!

        // for open by using latitude and longitude
        latitude = attendanceReport.inLatitude
        longitude = attendanceReport.inLongitude

        latitudeOut = attendanceReport.outLatitude
        longitudeOut = attendanceReport.outLongitude

        // The date text is only set when a date is present; a null date leaves the view's layout
        // text.
        binding. tvAttendanceDate.text = attendanceReport.attendanceDate?.let { parseAttendanceDate(it) }
        binding.tvCheckinTime.text = attendanceReport.attendanceInTime
        binding.tvCheckOutTime.text = attendanceReport.attendanceOutTime

        // An empty or null stored address falls back to a lookup from the raw coordinates, and the
        // lookup's result is shown as is.
        if (attendanceReport.inAttendanceAddress.isNullOrEmpty()) {
            // In address is missing. Fetching a new address.
            binding.tvCheckInAddress.text = GoogleLocationHelper.geocodeLocation(this, attendanceReport.inLatitude, attendanceReport.inLongitude)
        } else {
            // In address is present.
            binding.tvCheckInAddress.text = attendanceReport.inAttendanceAddress
        }

        if (attendanceReport.outAttendanceAddress.isNullOrEmpty()) {
            // Out address is missing. Fetching a new address.
            binding.tvCheckOutAddress.text = GoogleLocationHelper.geocodeLocation(this, attendanceReport.outLatitude, attendanceReport.outLongitude)
        } else {
            // Out address is present.
            binding.tvCheckOutAddress.text = attendanceReport.outAttendanceAddress
        }

        // Each banner is shown only when its flag equals "Y" in any case. Any other value hides
        // the banner with INVISIBLE, which keeps its space in the layout so the rows below do not
        // shift.
        binding.rlInDeviation.isInvisible = !attendanceReport.timeDeviation.equals("Y", ignoreCase = true)
        binding.rlInLocationDeviation.isInvisible = !attendanceReport.inLocationDevition.equals("y", ignoreCase = true)
        binding.rlOutLocationDeviation.isInvisible = !attendanceReport.outLocationDevition.equals("y", ignoreCase = true)

        // An in time of "NA" (any case) means there was no check-in, so the photo slot is hidden
        // while its space is kept.
        binding.ivCheckinImage.isInvisible = attendanceReport.attendanceInTime.equals("na", ignoreCase = true)

        attendanceReport.imageURL?.let { displayCheckInPhoto(it) }
        // This must run after the views above are filled, because it restyles the badge and
        // banners and also sets the visibility of the in and out cards.
        attendanceStatus = getAttendanceStatus(attendanceReport)
    }

    /**
     * scrollY is in pixels. Past 60 px the view element is shown, and at 60 or less it is removed
     * with GONE; for example, 61 shows it and 60 hides it.
     */
    private fun setupScrollListener() {
        binding.ns.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 60) {
                binding.view.visibility = View.VISIBLE
            } else {
                binding.view.visibility = View.GONE
            }
        }
    }

    private fun setClickListeners() {
            with(binding) {
            ivBack.setOnClickListener(this@AttendanceDetailActivity)
            tvCheckOutMap.setOnClickListener(this@AttendanceDetailActivity)
            tvCheckInMap.setOnClickListener(this@AttendanceDetailActivity)
            cardCheckIn.setOnClickListener(this@AttendanceDetailActivity)
            cardCheckOut.setOnClickListener(this@AttendanceDetailActivity)
            ivCheckinImage.setOnClickListener(this@AttendanceDetailActivity)
        }
    }

    /**
     * Recolours the status badge by tinting its existing background. If the badge has no
     * background, nothing changes.
     */
    private fun changeBgDrawable(colorRes: Int) {
        // Get the original drawable from the TextView's background
        val drawable: Drawable? = binding.tvAttendanceStatus.background

        // Use mutate() to avoid affecting other drawables that share this drawable resource.
        drawable?.let { drawable ->
            val drawableMutable = drawable.mutate()

            // Tint the drawable to the desired color
            DrawableCompat.setTint(drawableMutable, ContextCompat.getColor(this, colorRes))

            // Set the tinted drawable back to the TextView's background
            binding.tvAttendanceStatus.background = drawableMutable
        }
    }

    /**
     * After the default back handling, finish() is called and a slide animation is applied so the
     * screen leaves to the right, matching the back arrow in onClick.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * A null view, or any id not listed here, falls through the when and does nothing.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.ivBack->{
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
            R.id.tvCheckOutMap,R.id.cardCheckOut->{
                openDeviationActivity("out")
            }
            R.id.cardCheckIn,R.id.tvCheckInMap->{
                openDeviationActivity("in")
            }

            // The whole report is forwarded under the same "attendance_report" key that this
            // screen reads.
            R.id.ivCheckinImage->{
                val intent = Intent(this,AttendanceImageActivity::class.java)
                intent.putExtra("attendance_report", attendanceReport)
                startActivity(intent)
            }
        }
    }

    /**
     * flag is matched against "IN" ignoring case, so "in" picks the check-in coordinates and any
     * other value picks the check-out ones. The same flag string is passed on to MapActivity.
     */
    private fun openDeviationActivity(flag: String) {
        val coordinates = if (flag.equals("IN",true))
            Pair(attendanceReport.inLatitude, attendanceReport.inLongitude)
        else
            Pair(attendanceReport.outLatitude, attendanceReport.outLongitude)

        // A coordinate of exactly 0.0 in either the latitude or the longitude counts as "no
        // location". For example, (12.9, 0.0) shows the Snackbar and does not open the map.
        if (coordinates.first == 0.0 || coordinates.second == 0.0) {
            val status = if (attendanceStatus.equals("Regularize", true)){
                "Attendance is regularized so address not available"
            }else {
                "Attendance address not available"
            }
            // The Snackbar is anchored to the in-location banner view, whichever side was tapped.
            Snackbar.make(binding.rlInLocationDeviation, status, Snackbar.LENGTH_SHORT).show()
        }else{
            startActivity(
                Intent(this, MapActivity::class.java).putExtra(
                    "attendance_report",
                    attendanceReport
                ).putExtra("flag",flag)
            )
        }
    }

    /**
     * Turns text in the "dd MMM yyyy" form into the "EEE, MMM dd, yyyy" form, using English month
     * and weekday names. SimpleDateFormat.parse throws ParseException on text it cannot read, so a
     * malformed date ends onCreate with an exception.
     */
    private fun parseAttendanceDate(attendanceDate:String):String{
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val formatterD = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.ENGLISH)

        val date = sdf.parse(attendanceDate)
        // If date were null, the safe call plus toString() would yield the text "null" rather than
        // an empty string.
        return date?.let { formatterD.format(it) }.toString()
    }

    /**
     * Matches the day code from AttendanceReportActivity.getStatusOfDay against fixed codes, and
     * each branch sets the badge text, text colour, badge tint and banner tints. The return value
     * is "Regularize" only for "RG"; every other code, including one that matches no branch,
     * returns "Present". An unmatched code leaves the badge styling untouched.
     */
    private fun getAttendanceStatus(attendanceReport: AttendanceReportPojo): String {
        var status="Present"
        if (AttendanceReportActivity.getStatusOfDay(attendanceReport) == "A") {
            binding.tvAttendanceStatus.text = getString(R.string.absent)
            binding.tvAttendanceStatus.setTextColor(getColor(R.color.absent))
            changeBgDrawable(R.color.absent_bg)
            setDeviationBackgroundColor(binding.rlInLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.absent))
            setDeviationBackgroundColor(binding.rlOutLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.absent))
            setDeviationBackgroundColor(binding.rlInDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.absent))
            status = "Present"
        } else if (AttendanceReportActivity.getStatusOfDay(attendanceReport) == "P") {
            binding.tvAttendanceStatus.text = getString(R.string.present)
            binding.tvAttendanceStatus.setTextColor(getColor(R.color.present))
            setDeviationBackgroundColor(binding.rlInLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.present))
            setDeviationBackgroundColor(binding.rlOutLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.present))
            setDeviationBackgroundColor(binding.rlInDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.absent))
            status = "Present"
        } else if (AttendanceReportActivity.getStatusOfDay(attendanceReport) == "Holiday") {
            binding.tvAttendanceStatus.text = getString(R.string.holiday)
            binding.tvAttendanceStatus.setTextColor(getColor(R.color.holiday))
            changeBgDrawable(R.color.holiday_bg)
            setDeviationBackgroundColor(binding.rlInLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.holiday))
            setDeviationBackgroundColor(binding.rlOutLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.holiday))
            setDeviationBackgroundColor(binding.rlInDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.absent))
            status = "Present"
        } else if (AttendanceReportActivity.getStatusOfDay(attendanceReport) == "HD") {
            binding.tvAttendanceStatus.text = getString(R.string.half_day)
            binding.tvAttendanceStatus.setTextColor(getColor(R.color.half_day))
            changeBgDrawable(R.color.half_day_bg)
            setDeviationBackgroundColor(binding.rlInLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.half_day))
            setDeviationBackgroundColor(binding.rlOutLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.half_day))
            setDeviationBackgroundColor(binding.rlInDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.absent))
            status = "Present"
        } else if (AttendanceReportActivity.getStatusOfDay(attendanceReport) == "RG") {
            binding.tvAttendanceStatus.text = getString(R.string.regularize_attendance)
            binding.tvAttendanceStatus.setTextColor(getColor(R.color.regularize))
            setDeviationBackgroundColor(binding.rlInLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.regularize))
            setDeviationBackgroundColor(binding.rlOutLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.regularize))
            setDeviationBackgroundColor(binding.rlInDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.absent))
            changeBgDrawable(R.color.regularize_bg)
            status = "Regularize"
        } else if (AttendanceReportActivity.getStatusOfDay(attendanceReport) == "LV") {
            binding.tvAttendanceStatus.text = getString(R.string.leave)
            binding.tvAttendanceStatus.setTextColor(getColor(R.color.leave))
            setDeviationBackgroundColor(binding.rlInLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.leave))
            setDeviationBackgroundColor(binding.rlOutLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.leave))
            setDeviationBackgroundColor(binding.rlInDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.absent))
            changeBgDrawable(R.color.leave_bg)
        } else if (AttendanceReportActivity.getStatusOfDay(attendanceReport) == "WO") {
            binding.tvAttendanceStatus.text = getString(R.string.weekly_off)
            binding.tvAttendanceStatus.setTextColor(getColor(R.color.weekly_off))
            changeBgDrawable(R.color.weekly_bg)
            setDeviationBackgroundColor(binding.rlOutLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.weekly_off))
            setDeviationBackgroundColor(binding.rlInDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.absent))
            setDeviationBackgroundColor(binding.rlInLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.weekly_off))
            setDeviationBackgroundColor(binding.rlInDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.absent))
        } else if (AttendanceReportActivity.getStatusOfDay(attendanceReport) == "PA") {
            binding.tvAttendanceStatus.text = getString(R.string.partial)
            binding.tvAttendanceStatus.setTextColor(getColor(R.color.partial))
            setDeviationBackgroundColor(binding.rlInLocationDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.partial))
            setDeviationBackgroundColor(binding.rlInDeviation,ContextCompat.getColor(this@AttendanceDetailActivity,R.color.absent))
            changeBgDrawable(R.color.partial_bg)
        }
        // Card visibility runs for every code, including codes that match no branch.
        handleCardVisibility(attendanceReport)
        return status
    }

    /**
     * "NA" is compared ignoring case on both times. A record with no in time but a real out time
     * matches no branch, so both cards keep their current visibility.
     */
    private fun handleCardVisibility(attendanceReport: AttendanceReportPojo) {
        if (attendanceReport.attendanceInTime.equals("NA", true) &&
            attendanceReport.attendanceOutTime.equals("na", true)) {
            binding.cardCheckIn.isInvisible = true
            binding.cardCheckOut.isInvisible = true
        } else if (!attendanceReport.attendanceInTime.equals("NA", true) &&
            attendanceReport.attendanceOutTime.equals("na", true)) {
            binding.cardCheckIn.isVisible = true
            binding.cardCheckOut.isInvisible = true
        } else if (!attendanceReport.attendanceInTime.equals("NA", true) &&
            !attendanceReport.attendanceOutTime.equals("na", true)) {
            binding.cardCheckIn.isVisible = true
            binding.cardCheckOut.isVisible = true
        }
    }

    /**
     * Glide.with(this) ties the request to this activity's lifecycle. The placeholder drawable is
     * shown while loading and also when the load fails.
     */
    private fun displayCheckInPhoto(imageUrl: String){
        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.ic_palceholder)
            .error(R.drawable.ic_palceholder)
            .transform(RoundedSquareTransformation(20f, 15f, Color.BLACK)) // Custom transformation
            .into(binding.ivCheckinImage)
    }

    /**
     * SRC_IN keeps the shape and alpha of the existing background and replaces its colours with
     * bgColor. The layout must already have a background drawable, or the property access fails.
     */
    private fun setDeviationBackgroundColor(rlDeviation: RelativeLayout, bgColor: Int) {
        val colorFilter = PorterDuffColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
        rlDeviation.background.colorFilter = colorFilter
    }
}
