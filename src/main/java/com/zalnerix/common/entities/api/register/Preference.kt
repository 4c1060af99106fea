/*
 * Parcels a single boolean choice by storing it as an int flag.
 */
package com.zalnerix.common.entities.api.register

import android.os.Parcel
import android.os.Parcelable

data class Preference(
    val wantPreference: Boolean
) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The value true is written as 1 and false as 0.
        out.writeInt(if (wantPreference) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Preference> = object : Parcelable.Creator<Preference> {
            override fun createFromParcel(`in`: Parcel): Preference {
                // Any nonzero int reads back as true, so 1 restores true and 0 restores false.
                return Preference(
                    wantPreference = `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Preference?> {
                return arrayOfNulls(size)
            }
        }
    }
}
