/*
 * Holds one activity filter entry (id, group id and name) and passes it between Android components
 * as a Parcelable, with writeToParcel and the nested Creator sharing one field order.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import android.os.Parcel
import android.os.Parcelable

data class ActivityFilterType(
    val id: Int,
    val idGroupActivity: Int,
    val name: String,
) : Parcelable {
    /**
     * This order is the parcel layout: two ints, then the string. createFromParcel must read the
     * same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(idGroupActivity)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ActivityFilterType> {
        override fun createFromParcel(parcel: Parcel): ActivityFilterType {
            return ActivityFilterType(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ActivityFilterType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityFilterType> = Creator()
    }
}
