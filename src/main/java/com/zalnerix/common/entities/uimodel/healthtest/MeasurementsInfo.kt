/*
 * Holds the unit and dated values for one MuscleGroup. writeToParcel flattens them as the type's
 * name, the unit, a value count, then each MeasurementValue in turn. The private Parcel
 * constructor reads them back in exactly that order.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class MeasurementsInfo(
    var type: MuscleGroup,
    var unit: String,
    var values: ArrayList<MeasurementValue>
): Parcelable {

    companion object CREATOR : Parcelable.Creator<MeasurementsInfo> {
        override fun createFromParcel(parcel: Parcel): MeasurementsInfo {
            return MeasurementsInfo(parcel)
        }

        override fun newArray(size: Int): Array<MeasurementsInfo?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        type = MuscleGroup.valueOf(parcel.readString()!!),
        unit = parcel.readString()!!,
        values = ArrayList<MeasurementValue>().apply {
            // The count written by writeToParcel says how many values follow. A count of zero
            // gives an empty list.
            repeat(parcel.readInt()) {
                add(MeasurementValue.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(unit)
        parcel.writeInt(values.size)
        values.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
