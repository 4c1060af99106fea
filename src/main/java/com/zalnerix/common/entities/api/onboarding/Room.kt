/*
 * Immutable room record that Android can write into and rebuild from a Parcel; writeToParcel and
 * Creator must list the fields in the same order.
 */
package com.zalnerix.common.entities.api.onboarding

import android.os.Parcel
import android.os.Parcelable

data class Room(
    val capacity: Int,
    val description: String? = null,
    val id: Int,
    val room: String
) : Parcelable {
    class Creator : Parcelable.Creator<Room> {
        /**
         * Reads capacity, description, id and room in the order writeToParcel writes them; a null
         * room string fails the !! check and throws.
         */
        override fun createFromParcel(parcel: Parcel) = Room(
            capacity = parcel.readInt(),
            description = parcel.readString(),
            id = parcel.readInt(),
            room = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up CREATOR as a static field, hence JvmField.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Room> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(capacity)
        out.writeString(description)
        out.writeInt(id)
        out.writeString(room)
    }
}
