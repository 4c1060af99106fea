/*
 * Describes one booked activity and passes it through a Parcel as four strings followed by the
 * duration.
 */
package com.zalnerix.common.entities.api.training

import android.os.Parcel
import android.os.Parcelable

data class BookedActivity(
    val activityName: String,
    val activityPhoto: String,
    val dateProgram: String,
    val timeStart: String,
    val duration: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityName)
        parcel.writeString(activityPhoto)
        parcel.writeString(dateProgram)
        parcel.writeString(timeStart)
        parcel.writeInt(duration)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookedActivity> = object : Parcelable.Creator<BookedActivity> {

            // The !! assertions throw a NullPointerException if any string slot reads back as
            // null. Each property is non-null when written, so a parcel produced by writeToParcel
            // reads back without tripping them.
            override fun createFromParcel(parcel: Parcel): BookedActivity {
                return BookedActivity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<BookedActivity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
