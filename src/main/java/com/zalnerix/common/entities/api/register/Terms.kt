/*
 * Carries the two sign-up consent switches across a Parcel as two ints, accepted first, and
 * rebuilds them in that same order.
 */
package com.zalnerix.common.entities.api.register

import android.os.Parcel
import android.os.Parcelable

/**
 * The sign-up consents: accepted is the LOPD terms switch, answered the biometric data one.
 */
data class Terms(
    val accepted: Boolean,
    val answered: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each boolean goes as 1 or 0; the reader treats any non-zero int as true.
        out.writeInt(if (accepted) 1 else 0)
        out.writeInt(if (answered) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Terms> = object : Parcelable.Creator<Terms> {
            override fun createFromParcel(`in`: Parcel): Terms {
                return Terms(
                    accepted = `in`.readInt() != 0,
                    answered = `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Terms?> {
                return arrayOfNulls(size)
            }
        }
    }
}
