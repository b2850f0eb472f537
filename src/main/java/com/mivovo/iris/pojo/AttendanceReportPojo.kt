/*
 * Carries one attendance record between Android components as a Parcelable. It holds the in and
 * out times, addresses, coordinates, location and time deviation text, status, holiday flag and
 * image link. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an instance
 * through the protected Parcel constructor, which reads them back in that same order. Any field
 * added, removed or reordered must change both sides the same way, or later values are read from
 * the wrong slots.
 */
package com.mivovo.iris.pojo

import android.os.Parcel
import android.os.Parcelable

/**
 * The class is open, but CREATOR always builds this base type, so fields added by a subclass are
 * not restored through it.
 */
open class AttendanceReportPojo : Parcelable {
    var attendanceDate: String? = null
    var attendanceInTime: String? = null
    var attendanceOutTime: String? = null
    var isHoliday: Int = 0
    var status: String? = null
    var inLocationDevition: String? = null
    var outLocationDevition: String? = null
    var inAttendanceAddress: String? = null
    var outAttendanceAddress: String? = null
    var inLatitude: Double = 0.0
    var inLongitude: Double = 0.0
    var outLatitude: Double = 0.0
    var outLongitude: Double = 0.0
    var timeDeviation: String? = null
    var imageURL: String? = null


    /**
     * The parameter order differs from the field order: timeDeviation is the tenth argument,
     * before the four coordinates, so positional callers must follow this list rather than the
     * property list.
     */
    constructor(
        attendanceDate: String?,
        attendanceInTime: String?,
        attendanceOutTime: String?,
        isHoliday: Int,
        status: String?,
        inLocationDevition: String?,
        outLocationDevition: String?,
        inAttendanceAddress: String?,
        outAttendanceAddress: String?,
        timeDeviation: String?,
        inLatitude: Double,
        inLongitude: Double,
        outLatitude: Double,
        outLongitude: Double,
        imageURL: String?
    ) {
        this.attendanceDate = attendanceDate
        this.attendanceInTime = attendanceInTime
        this.attendanceOutTime = attendanceOutTime
        this.isHoliday = isHoliday
        this.status = status
        this.inLocationDevition = inLocationDevition
        this.outLocationDevition = outLocationDevition
        this.inAttendanceAddress = inAttendanceAddress
        this.outAttendanceAddress = outAttendanceAddress
        this.inLatitude = inLatitude
        this.inLongitude = inLongitude
        this.outLatitude = outLatitude
        this.outLongitude = outLongitude
        this.timeDeviation = timeDeviation
        this.imageURL = imageURL
    }

    /**
     * Reads each value in exactly the order writeToParcel wrote it. Strings can come back null
     * because writeString accepts null. The constructor is protected, so outside code rebuilds
     * instances through CREATOR.
     */
    protected constructor(`in`: Parcel) {
        this.attendanceDate = `in`.readString()
        this.attendanceInTime = `in`.readString()
        this.attendanceOutTime = `in`.readString()
        this.isHoliday = `in`.readInt()
        this.status = `in`.readString()
        this.inLocationDevition = `in`.readString()
        this.outLocationDevition = `in`.readString()
        this.inAttendanceAddress = `in`.readString()
        this.outAttendanceAddress = `in`.readString()
        this.inLatitude = `in`.readDouble()
        this.inLongitude = `in`.readDouble()
        this.outLatitude = `in`.readDouble()
        this.outLongitude = `in`.readDouble()
        // timeDeviation is read after the four doubles to match writeToParcel, not the public
        // constructor's parameter order.
        this.timeDeviation = `in`.readString()
        this.imageURL = `in`.readString()
    }

    /**
     * flags is ignored. Every field is written unconditionally, and null strings are written as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.attendanceDate)
        parcel.writeString(this.attendanceInTime)
        parcel.writeString(this.attendanceOutTime)
        parcel.writeInt(this.isHoliday)
        parcel.writeString(this.status)
        parcel.writeString(this.inLocationDevition)
        parcel.writeString(this.outLocationDevition)
        parcel.writeString(this.inAttendanceAddress)
        parcel.writeString(this.outAttendanceAddress)
        parcel.writeDouble(this.inLatitude)
        parcel.writeDouble(this.inLongitude)
        parcel.writeDouble(this.outLatitude)
        parcel.writeDouble(this.outLongitude)
        parcel.writeString(this.timeDeviation)
        parcel.writeString(this.imageURL)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AttendanceReportPojo> = object : Parcelable.Creator<AttendanceReportPojo> {
            override fun createFromParcel(`in`: Parcel): AttendanceReportPojo {
                return AttendanceReportPojo(`in`)
            }

            // Gives an empty, correctly sized array for unparcelling arrays of this type.
            override fun newArray(size: Int): Array<AttendanceReportPojo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
