/*
 * Holds a name and a URL and implements Android Parcelable by hand. writeToParcel writes the two
 * strings in order, and the Creator reads them back in that same order.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcel
import android.os.Parcelable

data class ProfesionalCategoryImage(
    val name: String,
    val url: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfesionalCategoryImage> = Creator()
    }

    class Creator : Parcelable.Creator<ProfesionalCategoryImage> {
        override fun createFromParcel(parcel: Parcel): ProfesionalCategoryImage {
            // The reads must match the write order, name then url. The !! throws if either string
            // comes back null.
            return ProfesionalCategoryImage(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProfesionalCategoryImage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(url)
    }
}
