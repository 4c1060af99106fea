/*
 * Describes one media item and implements Parcelable by hand: writeToParcel writes the five fields
 * as strings in declaration order, and Creator reads them back in that same order.
 */
package com.zalnerix.common.entities.api.chat

import android.os.Parcel
import android.os.Parcelable

data class MediaDto(
    val category: String,
    val content_type: String,
    val filename: String? = null,
    val sid: String,
    val size: String
) : Parcelable{

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
       out.writeString(category)
        out.writeString(content_type)
        out.writeString(filename)
        out.writeString(sid)
        out.writeString(size)
    }

    class Creator : Parcelable.Creator<MediaDto> {
        override fun createFromParcel(parcel: Parcel): MediaDto {
            // Reads must match the write order; only filename may come back null, and the others
            // are asserted non-null.
            return MediaDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MediaDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaDto> = Creator()
    }


}
