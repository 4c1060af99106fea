/*
 * Holds a booking error's numeric code and four nullable strings, and flattens them into a Parcel
 * and back.
 */
package com.zalnerix.common.entities.api.signalr

import android.os.Parcel
import android.os.Parcelable

data class BookingException(
    val code: Int,
    val msg: String?,
    val message: String?,
    val actionFee: String?,
    val actionCredits: String?
) : Parcelable {

    /**
     * Parcel fields carry no names, so this write order (code, msg, message, actionFee,
     * actionCredits) must match the read order in createFromParcel exactly. A null string is
     * written as null and reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        parcel.writeString(message)
        parcel.writeString(actionFee)
        parcel.writeString(actionCredits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingException> = object : Parcelable.Creator<BookingException> {

            // Kotlin evaluates constructor arguments left to right, so the four readString calls
            // line up one-to-one with the four writeString calls above.
            override fun createFromParcel(parcel: Parcel): BookingException {
                return BookingException(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BookingException?> {
                return arrayOfNulls(size)
            }
        }
    }
}
