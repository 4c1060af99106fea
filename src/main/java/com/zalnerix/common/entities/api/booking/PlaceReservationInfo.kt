/*
 * Carries one place's number and reservation state, and can be written to and rebuilt from an
 * Android Parcel.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class PlaceReservationInfo(
    var state: PlaceReservationState,
    var numberPlace: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The state travels as its enum constant name, not its numeric id.
        dest.writeString(state.name)
        dest.writeInt(numberPlace)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceReservationInfo> {
        override fun createFromParcel(parcel: Parcel): PlaceReservationInfo {
            // Reads fields in the same order writeToParcel wrote them; a null or unknown state
            // name throws.
            return PlaceReservationInfo(
                PlaceReservationState.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlaceReservationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
