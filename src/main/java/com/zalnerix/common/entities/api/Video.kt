/*
 * Video metadata that can be passed between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed sequence, and the private constructor reads them back in exactly
 * that sequence, so any field added or reordered must change in both places. The CREATOR companion
 * is what the framework calls to rebuild instances, and it delegates to that constructor.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable

data class Video(
    val idVideo: Int,
    val description: String? = null,
    val idVideoUrl: String? = null,
    val image: Image,
    val imageSecondary: Image? = null,
    val isFree: Boolean = true,
    val title: String? = null,
    val type: Int,
    val url: String? = null,
    val isValidated: Boolean = false
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        Image.createFromParcel(parcel),
        parcel.readInt().let { if (it == 0) null else Image.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(idVideo)
            writeString(description)
            writeString(idVideoUrl)
            image.writeToParcel(this, flags)
            if (imageSecondary == null) {
                writeInt(0)
            } else {
                writeInt(1)
                imageSecondary.writeToParcel(this, flags)
            }
            // Booleans are written as 1 or 0 so the != 0 checks in the constructor restore them.
            writeInt(if (isFree) 1 else 0)
            writeString(title)
            writeInt(type)
            writeString(url)
            writeInt(if (isValidated) 1 else 0)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(parcel)
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
