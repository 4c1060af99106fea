/*
 * Carries a list of BookingException values through an Android Parcel. writeToParcel stores the
 * element count and then each element's own fields in list order. CREATOR reads the count back and
 * rebuilds the list in that same order.
 */
package com.zalnerix.common.entities.api.signalr

import android.os.Parcel
import android.os.Parcelable

data class BookingArrayException(val errors: List<BookingException>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count has to be written first so createFromParcel knows how many elements to read.
        // An empty list writes only 0, which reads back as an empty list.
        parcel.writeInt(errors.size)
        errors.forEach { m ->
            m.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingArrayException> = object : Parcelable.Creator<BookingArrayException> {
            override fun createFromParcel(parcel: Parcel): BookingArrayException {
                val size = parcel.readInt()
                // The list is pre-sized to the count, and each element is read through
                // BookingException's CREATOR, which consumes exactly the fields its writeToParcel
                // wrote.
                val mList = ArrayList<BookingException>(size).apply {
                    repeat(size) {
                        add(BookingException.CREATOR.createFromParcel(parcel))
                    }
                }
                return BookingArrayException(mList)
            }

            override fun newArray(size: Int): Array<BookingArrayException?> {
                return arrayOfNulls(size)
            }
        }
    }
}
