/*
 * Carries a notification's title and body through a Parcel, written and read as two strings in the
 * same order.
 */
package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcel
import android.os.Parcelable

data class ParseAlertNotification(
    val title: String,
    val body: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParseAlertNotification> {
            override fun createFromParcel(parcel: Parcel): ParseAlertNotification {
                // Both reads use !!, so a parcel holding a null string in either position throws
                // instead of building an object.
                return ParseAlertNotification(
                    title = parcel.readString()!!,
                    body = parcel.readString()!!
                )
            }

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<ParseAlertNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
    }
}
