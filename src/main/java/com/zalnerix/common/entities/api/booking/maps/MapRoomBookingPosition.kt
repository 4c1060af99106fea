/*
 * Carries a map position's id, category, enabled flag, name, coordinates, mutable state and
 * optional member profile through an Android Parcel. writeToParcel emits the fields in a fixed
 * order and CREATOR.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package com.zalnerix.common.entities.api.booking.maps

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto

data class MapRoomBookingPosition(
    val id: String,
    val idCategoryMachine: Int,
    val isEnabled: Boolean,
    val name: String,
    val positionX: Int,
    val positionY: Int,
    var state: Int,
    val memberPublicProfile: MemberPublicProfileDto?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MapRoomBookingPosition> {
        override fun createFromParcel(parcel: Parcel): MapRoomBookingPosition {
            // The boolean arrives as an int, where any nonzero value means true, and the profile
            // is preceded by a 0/1 presence flag, matching writeToParcel.
            return MapRoomBookingPosition(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else MemberPublicProfileDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MapRoomBookingPosition?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(idCategoryMachine)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(positionX)
        parcel.writeInt(positionY)
        parcel.writeInt(state)
        // A lone 0 marks a missing profile; otherwise a 1 is followed by the profile's own fields,
        // which createFromParcel reads back through MemberPublicProfileDto.CREATOR.
        if (memberPublicProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            memberPublicProfile.writeToParcel(parcel, flags)
        }
    }
}
