/*
 * Carries an optional image name and URL that Android can pass between components inside a Parcel.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable

data class BasicImage(
    val name: String? = null,
    val url: String? = null
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, name then url, so the two strings
     * don't swap; a null in either field round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicImage> {
        override fun createFromParcel(parcel: Parcel): BasicImage {
            return BasicImage(parcel)
        }

        override fun newArray(size: Int): Array<BasicImage?> {
            return arrayOfNulls(size)
        }
    }
}
