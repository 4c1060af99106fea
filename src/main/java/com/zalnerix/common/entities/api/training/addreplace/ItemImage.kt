package com.zalnerix.common.entities.api.training.addreplace

import android.os.Parcel
import android.os.Parcelable

/**
 * Picture of a sport or an exercise in the add-or-replace lists; url may be absent, and callers
 * fall back to another image when it is.
 */
data class ItemImage(
    val url: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemImage> {
        override fun createFromParcel(parcel: Parcel): ItemImage {
            return ItemImage(parcel.readString())
        }

        override fun newArray(size: Int): Array<ItemImage?> {
            return arrayOfNulls(size)
        }
    }
}
