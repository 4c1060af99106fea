/*
 * Moves a staff map item's id, type and x/y coordinates through an Android Parcel; writeToParcel
 * and createFromParcel must keep the same field order.
 */
package com.zalnerix.common.entities.api.booking.maps

import android.os.Parcel
import android.os.Parcelable

data class StaffMapPlacePosition (
    val id: String,
    val itemType: Int,
    val positionX: Int,
    val positionY: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StaffMapPlacePosition> {
        override fun createFromParcel(parcel: Parcel): StaffMapPlacePosition {
            return StaffMapPlacePosition(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StaffMapPlacePosition?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the string id first and then three ints, which createFromParcel reads back as
     * itemType, positionX and positionY.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(itemType)
        parcel.writeInt(positionX)
        parcel.writeInt(positionY)
    }
}
