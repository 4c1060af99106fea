/*
 * Wraps one Boolean for Parcel transport, written as the int 1 for true and 0 for false.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable

data class BasicValueBoolean(
    val value: Boolean
): Parcelable {
    /**
     * Any nonzero int reads as true, so the 1 or 0 that writeToParcel writes comes back as the
     * same value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (value) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasicValueBoolean> {
        override fun createFromParcel(parcel: Parcel): BasicValueBoolean {
            return BasicValueBoolean(parcel)
        }

        override fun newArray(size: Int): Array<BasicValueBoolean?> {
            return arrayOfNulls(size)
        }
    }
}
