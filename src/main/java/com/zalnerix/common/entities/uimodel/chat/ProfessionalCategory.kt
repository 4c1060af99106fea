/*
 * Holds a category's colour, id, optional image URL, name, type and a mutable list of
 * ProfessionalForNewChat staff, and parcels them by hand. writeToParcel writes the fields in a
 * fixed order, with the staff count just before the staff entries. createFromParcel must read them
 * back in exactly that order.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcel
import android.os.Parcelable

data class ProfessionalCategory(
    val color: String,
    val id: Int,
    val urlImage: String?,
    val name: String,
    val staff: MutableList<ProfessionalForNewChat> = mutableListOf(),
    val type: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfessionalCategory> = Creator()
    }

    class Creator : Parcelable.Creator<ProfessionalCategory> {
        override fun createFromParcel(parcel: Parcel): ProfessionalCategory {
            return ProfessionalCategory(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                mutableListOf<ProfessionalForNewChat>().apply {
                    // The count written before the entries says how many staff records follow. A
                    // count of zero gives an empty list.
                    repeat(parcel.readInt()) {
                        add(ProfessionalForNewChat.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProfessionalCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(color)
            writeInt(id)
            writeString(urlImage)
            writeString(name)
            // Writing the size first tells the reader when to stop. Each entry is written inline
            // through its own writeToParcel, so it is read back directly with
            // ProfessionalForNewChat.CREATOR.
            writeInt(staff.size)
            staff.forEach { it.writeToParcel(out, flags) }
            writeInt(type)
        }
    }
}
