/*
 * Carries a booking action between Android components by flattening it into a Parcel.
 * writeToParcel writes the six properties in declaration order, and CREATOR rebuilds an instance
 * by reading them back in that same order, so both methods must change together. The enum travels
 * as its constant name, and only description may come back null.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class BookingAction(
    var id: String,
    var name: String,
    var description: String?,
    var bookingActionType: BookingActionType,
    var idTask: Int,
    var idMemberGroupTask: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingAction> =
            object : Parcelable.Creator<BookingAction> {
                override fun createFromParcel(parcel: Parcel): BookingAction {
                    return BookingAction(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        BookingActionType.valueOf(parcel.readString()!!),
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<BookingAction?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(bookingActionType.name)
        dest.writeInt(idTask)
        dest.writeInt(idMemberGroupTask)
    }
}
