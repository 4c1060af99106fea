/*
 * Holds one measured float with its date string and flattens both into a Parcel. MeasurementsInfo
 * nests a list of these inside its own parcel.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcel
import android.os.Parcelable

data class MeasurementValue(
    var perimeterValue: Float,
    var date: String
): Parcelable {

    companion object CREATOR : Parcelable.Creator<MeasurementValue> {
        override fun createFromParcel(parcel: Parcel): MeasurementValue {
            return MeasurementValue(parcel)
        }

        override fun newArray(size: Int): Array<MeasurementValue?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the float first, then the string, matching writeToParcel. A null date makes the !!
     * throw.
     */
    private constructor(parcel: Parcel) : this(
        perimeterValue = parcel.readFloat(),
        date = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(perimeterValue)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

}
