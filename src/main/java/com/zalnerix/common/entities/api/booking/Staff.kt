/*
 * Holds a staff member's identifiers and optional display fields and moves them through a Parcel.
 * writeToParcel and the private constructor share one field order.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class Staff(
    val id: Int,
    val idStaff: String,
    val lastName: String? = "",
    val name: String? = "",
    val publicToken: String? = "",
    val urlPhoto: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Staff> {
            override fun createFromParcel(parcel: Parcel): Staff =
                Staff(parcel)

            override fun newArray(size: Int): Array<Staff?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * idStaff must read back non-null, or the !! throws. The four optional strings may come back
     * null even though their defaults are empty strings.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(idStaff)
        dest.writeString(lastName)
        dest.writeString(name)
        dest.writeString(publicToken)
        dest.writeString(urlPhoto)
    }

}
