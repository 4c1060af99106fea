package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

/**
 * The activity a schedule slot belongs to. colorScheduler is a hex colour without the leading
 * '#'; description and urlPhoto may be absent.
 */
data class Activity(
    val id: Int,
    val idGroupActivity: Int,
    val name: String,
    val colorScheduler: String,
    val description: String? = null,
    val urlPhoto: String? = null
) : Parcelable {

    /**
     * Field order must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(idGroupActivity)
        dest.writeString(name)
        dest.writeString(colorScheduler)
        dest.writeString(description)
        dest.writeString(urlPhoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Activity> {
        override fun createFromParcel(parcel: Parcel): Activity {
            return Activity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Activity?> {
            return arrayOfNulls(size)
        }
    }
}
