/*
 * Wraps one string so it can travel inside a Parcel.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable

data class BasicValue(
    val value: String
): Parcelable {
    /**
     * The !! throws if the parcel holds a null string at this position, because value is non-null;
     * writeToParcel here always writes a non-null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicValue> {
        override fun createFromParcel(parcel: Parcel): BasicValue {
            return BasicValue(parcel)
        }

        override fun newArray(size: Int): Array<BasicValue?> {
            return arrayOfNulls(size)
        }
    }
}
