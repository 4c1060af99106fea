/*
 * Packs a message summary into a Parcel as five strings, written and read in the same order;
 * reordering either side would shift every field.
 */
package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcel
import android.os.Parcelable

data class NewMessage(
    val name: String,
    val lastMessage: String,
    val identitySender: String,
    val identityOrigin: String,
    val media: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewMessage> {
            override fun createFromParcel(parcel: Parcel): NewMessage {
                // The first four reads use !!, so a parcel holding null in any of those positions
                // throws a NullPointerException; only media may come back null.
                return NewMessage(
                    name = parcel.readString()!!,
                    lastMessage = parcel.readString()!!,
                    identitySender = parcel.readString()!!,
                    identityOrigin = parcel.readString()!!,
                    media = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NewMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(lastMessage)
        parcel.writeString(identitySender)
        parcel.writeString(identityOrigin)
        // Written last so that the reader's single nullable read lines up with it.
        parcel.writeString(media)
    }
}
