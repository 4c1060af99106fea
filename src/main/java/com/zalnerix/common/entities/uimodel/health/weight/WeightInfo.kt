/*
 * Holds one weight reading with date, hour and nested WeightData, and writes it into a Parcel.
 */
package com.zalnerix.common.entities.uimodel.health.weight

import android.os.Parcel
import android.os.Parcelable

data class WeightInfo(
    var id: Int,
    var date: String,
    var hour: String,
    var data: WeightData
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null date or hour throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        WeightData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(date)
        parcel.writeString(hour)
        // Written inline with no class marker, so the constructor reads it back through
        // WeightData.CREATOR.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WeightInfo> {
        override fun createFromParcel(parcel: Parcel): WeightInfo {
            return WeightInfo(parcel)
        }

        override fun newArray(size: Int): Array<WeightInfo?> {
            return arrayOfNulls(size)
        }
    }
}
