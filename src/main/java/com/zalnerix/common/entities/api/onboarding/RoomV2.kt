/*
 * Parcelable room record shaped like Room but with a string id; writeToParcel and Creator must
 * agree on field order, since the Parcel carries no field names.
 */
package com.zalnerix.common.entities.api.onboarding

import android.os.Parcel
import android.os.Parcelable

data class RoomV2(
    val capacity: Int,
    val description: String? = null,
    val id: String,
    val room: String
) : Parcelable {
    class Creator : Parcelable.Creator<RoomV2> {
        /**
         * Reads capacity, description, id and room in writeToParcel's order; a null id or room
         * fails the !! check and throws.
         */
        override fun createFromParcel(parcel: Parcel) = RoomV2(
            capacity = parcel.readInt(),
            description = parcel.readString(),
            id = parcel.readString()!!,
            room = parcel.readString()!!
        )
        override fun newArray(size: Int): Array<RoomV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android can find this Creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RoomV2> = Creator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(capacity)
        out.writeString(description)
        out.writeString(id)
        out.writeString(room)
    }
}
