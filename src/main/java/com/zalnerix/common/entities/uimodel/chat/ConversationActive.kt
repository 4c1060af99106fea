/*
 * Describes a chat conversation entry that can be passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so the two must always change together. lastMessage, isNewMessage,
 * date and connectToChat are mutable and can be updated in place after creation.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcel
import android.os.Parcelable

data class ConversationActive(
    val name: String,
    var lastMessage: String,
    val urlImage: String? = null,
    var isNewMessage: Boolean = false,
    var date: String? = null,
    val idConversation: String,
    val isOnline: Boolean?,
    val idOpponent: String,
    val idUser: Int,
    val isNotification: Boolean = false,
    var connectToChat: Boolean = true
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationActive> = Creator()
    }

    class Creator : Parcelable.Creator<ConversationActive> {
        override fun createFromParcel(parcel: Parcel): ConversationActive {
            // The non-null string fields are read with !!, so a parcel holding null in any of
            // those slots throws.
            return ConversationActive(
                name = parcel.readString()!!,
                lastMessage = parcel.readString()!!,
                urlImage = parcel.readString(),
                isNewMessage = parcel.readInt() != 0,
                date = parcel.readString(),
                idConversation = parcel.readString()!!,
                isOnline = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                idOpponent = parcel.readString()!!,
                idUser = parcel.readInt(),
                isNotification = parcel.readInt() != 0,
                connectToChat = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConversationActive?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(lastMessage)
        out.writeString(urlImage)
        out.writeInt(if (isNewMessage) 1 else 0)
        out.writeString(date)
        out.writeString(idConversation)
        // The nullable isOnline takes one or two ints: 0 alone means null, otherwise 1 is followed
        // by the value, so false is written as 1 then 0.
        if (isOnline == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isOnline) 1 else 0)
        }
        out.writeString(idOpponent)
        out.writeInt(idUser)
        out.writeInt(if (isNotification) 1 else 0)
        out.writeInt(if (connectToChat) 1 else 0)
    }
}
