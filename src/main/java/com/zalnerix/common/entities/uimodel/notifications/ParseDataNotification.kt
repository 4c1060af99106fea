/*
 * Carries a push notification's id, type and three optional strings through a Parcel;
 * writeToParcel writes two ints then three strings, and createFromParcel reads them back in that
 * same order.
 */
package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcel
import android.os.Parcelable

data class ParseDataNotification(
    val idPush: Int,
    val type: Int,
    val identitySender: String? = null,
    val identityOrigin: String? = null,
    val media: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParseDataNotification> {
            override fun createFromParcel(parcel: Parcel): ParseDataNotification {
                // The string reads carry no !!, so any of the three may arrive null, matching
                // their nullable defaults.
                return ParseDataNotification(
                    idPush = parcel.readInt(),
                    type = parcel.readInt(),
                    identitySender = parcel.readString(),
                    identityOrigin = parcel.readString(),
                    media = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ParseDataNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The ints go first; swapping them with the strings on only one side would misread every
        // field.
        parcel.writeInt(idPush)
        parcel.writeInt(type)
        parcel.writeString(identitySender)
        parcel.writeString(identityOrigin)
        parcel.writeString(media)
    }
}
