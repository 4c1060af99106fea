/*
 * Carries a schedule's booking and streaming settings between Android components through a Parcel.
 * writeToParcel emits seventeen values in constructor order, and CREATOR reads them back in the
 * same order, so adding or moving a property needs the same change in both places. Booleans are
 * stored as ints, while the two nullable strings go through writeString so a null survives the
 * round trip.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class BookingInfo(
    val bookedPlaces: Int,
    val bookedPlacesOnline: Int,
    val idSchedule: Int,
    val isAccessOpen: Boolean,
    val isCustomAccessConfiguration: Boolean,
    val isCustomUrl: Boolean,
    val isNumberedSeat: Boolean,
    val isReservable: Boolean,
    val isStreaming: Boolean,
    val maxSeatOnline: Int,
    val mustStartByStaff: Boolean,
    val seatByRow: Int,
    val urlStreaming: String?,
    val isPayment: Boolean,
    val amountCredits: Int,
    val idWorkout: String? = null,
    val isWorkout: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingInfo> =
            object : Parcelable.Creator<BookingInfo> {
                override fun createFromParcel(parcel: Parcel): BookingInfo {
                    return BookingInfo(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<BookingInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bookedPlaces)
        dest.writeInt(bookedPlacesOnline)
        dest.writeInt(idSchedule)
        // Encodes the flag as 1 for true and 0 for false; for example isAccessOpen = true writes
        // 1, which createFromParcel reads back as true.
        dest.writeInt(if (isAccessOpen) 1 else 0)
        dest.writeInt(if (isCustomAccessConfiguration) 1 else 0)
        dest.writeInt(if (isCustomUrl) 1 else 0)
        dest.writeInt(if (isNumberedSeat) 1 else 0)
        dest.writeInt(if (isReservable) 1 else 0)
        dest.writeInt(if (isStreaming) 1 else 0)
        dest.writeInt(maxSeatOnline)
        dest.writeInt(if (mustStartByStaff) 1 else 0)
        dest.writeInt(seatByRow)
        dest.writeString(urlStreaming)
        dest.writeInt(if (isPayment) 1 else 0)
        dest.writeInt(amountCredits)
        dest.writeString(idWorkout)
        dest.writeInt(if (isWorkout) 1 else 0)
    }
}
