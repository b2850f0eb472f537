/*
 * Maps one attendance entry from a JSON reply to Kotlin fields using Gson SerializedName keys,
 * which often differ from the property names. Gson fills the fields by reflection. A key missing
 * from the JSON leaves the initial value: null for objects and 0 for the coordinates and
 * isHoliday.
 */
package com.mivovo.iris.pojo.gson.GetUserMonthlyInOutAttendance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetUserMonthlyInOutAttendanceData {
    /**
     * The JSON key ImageURL lands in attendanceImage.
     */
    @SerializedName("ImageURL")
    @Expose
    var attendanceImage: String? = null

    @SerializedName("InAttendanceTime")
    @Expose
    var inAttendanceTime: String? = null

    @SerializedName("OutAttendanceTime")
    @Expose
    var outAttendanceTime: String? = null

    @SerializedName("AttendanceDate")
    @Expose
    var attendanceDate: String? = null

    @SerializedName("UserId")
    @Expose
    var userId: Int? = null

    @SerializedName("InLocationDevition")
    @Expose
    var inLocationDevition: String? = null

    @SerializedName("OUTLocationDevition")
    @Expose
    var outLocationDevition: String? = null

    @SerializedName("InReportedBy")
    @Expose
    var inReportedBy: String? = null

    @SerializedName("OUTAddress")
    @Expose
    var outAttendanceAddress: String? = null

    @SerializedName("InReporterId")
    @Expose
    var inReporterId: Int? = null

    @SerializedName("OutReportedBy")
    @Expose
    var outReportedBy: String? = null

    /**
     * AttendanceAddress, which has no In prefix, is the in-side address and pairs with OUTAddress
     * above.
     */
    @SerializedName("AttendanceAddress")
    @Expose
    var inAttendanceAddress: String? = null

    @SerializedName("OutReporterId")
    @Expose
    var outReporterId: Int? = null

    /**
     * UserLat and UserLong are stored as the in-point coordinates, alongside OUTLat and OUTLong.
     */
    @SerializedName("UserLat")
    @Expose
    var inLatitude: Double = 0.toDouble()

    @SerializedName("UserLong")
    @Expose
    var inLongitude: Double = 0.toDouble()

    @SerializedName("OUTLat")
    @Expose
    var outLatitude: Double = 0.toDouble()

    @SerializedName("OUTLong")
    @Expose
    var outLongitude: Double = 0.toDouble()

    @SerializedName("isHoliday")
    @Expose
    var isHoliday: Int = 0

    @SerializedName("TimeDeviation")
    @Expose
    var timeDeviation: String? = null
    /**
     * The JSON key Status maps to staus. Its setter is private, so other code can read it but not
     * assign it, while Gson writes the backing field directly.
     */
    @SerializedName("Status")
    @Expose
    var staus: String? = null
        private set
}
