package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

/**
 * A guest registered under the member's account, as the guest API returns it; it can be booked
 * into an activity alongside the member.
 */
data class GuestData(
    val id: String,
    val name: String,
    val lastName: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuestData> {
        override fun createFromParcel(parcel: Parcel): GuestData {
            return GuestData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GuestData?> {
            return arrayOfNulls(size)
        }
    }
}
