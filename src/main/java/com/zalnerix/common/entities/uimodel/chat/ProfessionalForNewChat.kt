/*
 * Holds one professional for a new chat (name, category, optional photo URL, and user and center
 * ids) and parcels it by hand. writeToParcel writes the three strings and then the two ints, and
 * the Creator reads them in that same order.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcel
import android.os.Parcelable

data class ProfessionalForNewChat(
    val name: String,
    val category: String,
    val urlPhoto: String? = null,
    val idUser: Int,
    val idCenter: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(category)
        out.writeString(urlPhoto)
        out.writeInt(idUser)
        out.writeInt(idCenter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfessionalForNewChat> = Creator()
    }

    class Creator : Parcelable.Creator<ProfessionalForNewChat> {
        override fun createFromParcel(parcel: Parcel): ProfessionalForNewChat {
            // name and category must be non-null in the parcel or !! throws, while urlPhoto may
            // come back null.
            return ProfessionalForNewChat(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProfessionalForNewChat?> {
            return arrayOfNulls(size)
        }
    }
}
