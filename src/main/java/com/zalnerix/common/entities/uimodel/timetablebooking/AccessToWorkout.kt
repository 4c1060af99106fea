/*
 * Carries a schedule id and an optional workout id between Android components by writing both to a
 * Parcel and rebuilding them through the nested Creator.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcel
import android.os.Parcelable

data class AccessToWorkout(val idShedudle: Int, val idWorkout: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idShedudle)
        parcel.writeString(idWorkout)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AccessToWorkout> {
        override fun createFromParcel(parcel: Parcel): AccessToWorkout {
            // Reads the Int and then the String, in the same order writeToParcel wrote them;
            // swapping the two reads would misread the data.
            return AccessToWorkout(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AccessToWorkout?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessToWorkout> = Creator()
    }
}
