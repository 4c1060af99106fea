/*
 * Holds a room's numeric id, string id and name, and is Parcelable so it can be written to and
 * rebuilt from a Parcel.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class Room(
    val id: Int,
    val idRoom: String,
    val room: String) : Parcelable {

    /**
     * The write order here fixes the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(idRoom)
        dest.writeString(room)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            // Both strings are asserted non-null, so a null written value throws on read.
            return Room(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}
