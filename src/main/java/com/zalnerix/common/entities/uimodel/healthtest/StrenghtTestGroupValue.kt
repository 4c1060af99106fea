/*
 * Groups a named list of StrenghtTestValue entries with a TableData into one Parcel. The parcel
 * holds the name, then the TableData's fields, then a count and each value. The constructor reads
 * in that exact order, so any change to writeToParcel needs the same change there.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class StrenghtTestGroupValue(
    var name: String,
    var info: TableData,
    var values: ArrayList<StrenghtTestValue>
): Parcelable {

    companion object CREATOR : Parcelable.Creator<StrenghtTestGroupValue> {
        override fun createFromParcel(parcel: Parcel): StrenghtTestGroupValue {
            return StrenghtTestGroupValue(parcel)
        }

        override fun newArray(size: Int): Array<StrenghtTestGroupValue?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        info = parcelableCreator<TableData>().createFromParcel(parcel),
        values = ArrayList<StrenghtTestValue>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<StrenghtTestValue>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        info.writeToParcel(parcel,flags)
        parcel.writeInt(values.size)
        values.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
