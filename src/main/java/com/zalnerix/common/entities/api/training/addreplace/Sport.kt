/*
 * Sport holds an id, an image and a name, and implements Parcelable by hand so it can travel
 * between Android components. writeToParcel writes id, then image, then name, and Creator reads
 * them back in that same order. The image's bytes are handled by ItemImage's own writeToParcel and
 * CREATOR.
 */
package com.zalnerix.common.entities.api.training.addreplace

import android.os.Parcel
import android.os.Parcelable

data class Sport(
    val id: Int,
    val image: ItemImage,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Any change to this write order must be mirrored in createFromParcel, or fields are read
        // back from the wrong positions.
        image.writeToParcel(parcel, flags)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Sport> {
        override fun createFromParcel(parcel: Parcel): Sport {
            return Sport(
                parcel.readInt(),
                ItemImage.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Sport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sport> = Creator()
    }
}
