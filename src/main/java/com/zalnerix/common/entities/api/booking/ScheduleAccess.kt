/*
 * Carries four time strings and a release flag between Android components through a Parcel. A
 * Parcel stores no field names, so writeToParcel and the private constructor must read and write
 * the fields in the same order.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class ScheduleAccess(
    val endTimeAccess: String,
    val isBookingRelease: Boolean,
    val startTimeAccessWithBooking: String,
    val startTimeAccessWithOutBooking: String,
    val startTimeBookingRelease: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleAccess> {
            override fun createFromParcel(parcel: Parcel) =
                ScheduleAccess(parcel)

            override fun newArray(size: Int): Array<ScheduleAccess?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Reads fields in writeToParcel's order. Each !! throws a NullPointerException if a null
     * string is read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endTimeAccess)
        // The boolean is stored as the int 1 or 0, and the constructor decodes any nonzero value
        // as true.
        parcel.writeInt(if (isBookingRelease) 1 else 0)
        parcel.writeString(startTimeAccessWithBooking)
        parcel.writeString(startTimeAccessWithOutBooking)
        parcel.writeString(startTimeBookingRelease)
    }
}
