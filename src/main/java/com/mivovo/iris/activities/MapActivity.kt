/*
 * Shows one attendance record's check-in or check-out location on a map, chosen by the "flag"
 * extra, along with its time, address and deviation markers. onCreate reads the
 * AttendanceReportPojo extra and picks the in or out coordinates into latitude and longitude. It
 * then fills the labels and requests the map, and setupMap places a single marker there. onResume
 * repeats that map request with the same coordinates. Back navigation, from either the toolbar
 * button or the system key, finishes with the same slide animation.
 */
package com.mivovo.iris.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mivovo.iris.R
import com.mivovo.iris.databinding.ActivityMapBinding
import com.mivovo.iris.pojo.AttendanceReportPojo
import com.mivovo.iris.utils.GoogleLocationHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class MapActivity : AppCompatActivity(), OnMapReadyCallback {
    lateinit var binding: ActivityMapBinding
    /**
     * Set in onCreate before either getMapAsync callback can read them.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Assigned only inside the getMapAsync callbacks, so nothing may read it before the first
     * callback has run.
     */
    private lateinit var map: GoogleMap
    var attendanceDate = ""
    private var flag: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes the text "null" through toString, which matches no "in" test and
        // so selects every check-out branch.
        flag = intent.getStringExtra("flag").toString()
        // The "!!" throws when the extra is absent, so every caller must supply this Parcelable.
        val attendanceReportPojo: AttendanceReportPojo =
            intent.getParcelableExtra("attendance_report")!!

        binding.tvCheckinLabel.text = if (flag == "in") "Check In Time:" else "Check Out Time:"

        // Get coordinates
        latitude =
            if (flag.equals("in", ignoreCase = true)) attendanceReportPojo.inLatitude else attendanceReportPojo.outLatitude
        longitude =
            if (flag.equals("in", ignoreCase = true)) attendanceReportPojo.inLongitude else attendanceReportPojo.outLongitude

        binding.tvToolbarTitle.setTextColor(getColor(R.color.black))
        binding.tvToolbarTitle.text = if (flag.equals("in", ignoreCase = true)) {
            getString(R.string.check_in_for, attendanceReportPojo.attendanceDate)
        } else {
            getString(R.string.check_out_for, attendanceReportPojo.attendanceDate)
        }

        // Deviation/time/location display
        if (flag == "in") {
            // In the check-in branch, inLocationDevition drives both rlInDeviation and
            // rlLocationDeviation.
            if (attendanceReportPojo.inLocationDevition.equals("Y", ignoreCase = true)) {
                binding.rlInDeviation.visibility = android.view.View.VISIBLE
            } else {
                binding.rlInDeviation.visibility = android.view.View.INVISIBLE
            }

            binding.tvTime.text = attendanceReportPojo.attendanceInTime

            if (attendanceReportPojo.inLocationDevition.equals("Y", ignoreCase = true)) {
                binding.rlLocationDeviation.visibility = android.view.View.VISIBLE
            } else {
                binding.rlLocationDeviation.visibility = android.view.View.INVISIBLE
            }
        } else {
            // This visibility lasts only until the time-deviation check below, which sets
            // rlInDeviation again.
            binding.rlInDeviation.visibility =
                if (attendanceReportPojo.outLocationDevition.equals("y", ignoreCase = true)) {
                    android.view.View.VISIBLE
                } else {
                    android.view.View.INVISIBLE
                }

            binding.tvTime.text = attendanceReportPojo.attendanceOutTime

            if (attendanceReportPojo.outLocationDevition.equals("Y", ignoreCase = true)) {
                binding.rlLocationDeviation.visibility = android.view.View.VISIBLE
            } else {
                binding.rlLocationDeviation.visibility = android.view.View.INVISIBLE
            }
        }

        // Location address
        val address =
            if (flag.equals("in", ignoreCase = true)) attendanceReportPojo.inAttendanceAddress else attendanceReportPojo.outAttendanceAddress
        // A null or empty stored address falls back to reverse-geocoding the chosen coordinates
        // through GoogleLocationHelper.
        if (address.isNullOrEmpty()) {
            binding.tvLocation.text =
                GoogleLocationHelper.geocodeLocation(this, latitude, longitude)
        } else {
            binding.tvLocation.text = address
        }

        // Time deviation check
        if (attendanceReportPojo.timeDeviation.equals("Y", ignoreCase = true)) {
            // This runs after both location branches, so timeDeviation alone decides the final
            // visibility of rlInDeviation for check-in and check-out alike.
            binding.rlInDeviation.visibility = android.view.View.VISIBLE
        } else {
            binding.rlInDeviation.visibility = android.view.View.INVISIBLE
        }

        // Setup Google Maps
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.mapAttendance) as SupportMapFragment
        (mapFragment.view)?.isNestedScrollingEnabled = false

        // setupMap clears the map first, so onResume calling this again leaves one marker.
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            // The marker title comes from the same case-insensitive flag test that chose the
            // coordinates.
            setupMap(map, LatLng(latitude, longitude), flag.equals("in", ignoreCase = true))
        }

        // Back button
        binding.ivBack.setOnClickListener {
            // Calling overridePendingTransition right after finish replaces the default exit with
            // a slide-in-left, slide-out-right animation.
            finish()
            overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }
    }

    /**
     * Repeats the map setup on every resume; the marker replaces the one set before.
     */
    override fun onResume() {
        super.onResume()
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.mapAttendance) as SupportMapFragment
        (mapFragment.view)?.isNestedScrollingEnabled = false

        // This reuses the coordinates set in onCreate, so a resume shows the same point again.
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            setupMap(map, LatLng(latitude, longitude), flag.equals("in", ignoreCase = true))
        }
    }

    /**
     * The activity is registered as a callback, but both getMapAsync calls pass lambdas, so
     * neither of them invokes this method.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Map setup is done through getMapAsync in onCreate and onResume
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, this repeats the back button's finish and slide
        // animation.
        finish()
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    private fun setupMap(googleMap: GoogleMap, location: LatLng, isCheckIn: Boolean) {
        val title = if (isCheckIn) "Check In Location" else "Check Out Location"
        // Clearing first removes any marker from an earlier call, leaving exactly one marker on
        // the map.
        googleMap.clear()
        googleMap.addMarker(
            MarkerOptions()
                .position(location)
                .title(title)
        )
        // Centres the camera on the marker at zoom 15 with no animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
    }
}
