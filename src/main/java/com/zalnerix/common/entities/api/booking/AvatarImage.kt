/*
 * Carries an avatar's name and url across a Parcel as two strings, in a fixed order that
 * createFromParcel reads back.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

/**
 * A member's avatar picture; both fields may be absent.
 */
data class AvatarImage(
    val name: String? = null,
    val url: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvatarImage> {
        override fun createFromParcel(parcel: Parcel): AvatarImage {
            // Reads name before url, matching writeToParcel; a null written by writeString reads
            // back as null, so absent fields survive.
            return AvatarImage(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AvatarImage?> {
            return arrayOfNulls(size)
        }
    }
}
