/*
 * Holds one body-part perimeter measurement and makes it Parcelable, so it can be carried in
 * Android Bundles or Intents; writeToParcel and Creator must agree on field order.
 */
package com.zalnerix.common.entities.api.healthtest.measurements

import android.os.Parcel
import android.os.Parcelable

data class MeasurementsDataItem (
    val bodyPart: Int,
    val date: String,
    val id: Int,
    val perimeter: Double
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this sequence, so reordering either side mixes up the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(bodyPart)
            writeString(date)
            writeInt(id)
            writeDouble(perimeter)
        }
    }

    class Creator : Parcelable.Creator<MeasurementsDataItem> {
        override fun createFromParcel(parcel: Parcel): MeasurementsDataItem {
            // The !! throws if the date string read back is null.
            return MeasurementsDataItem(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<MeasurementsDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeasurementsDataItem> = Creator()
    }
}
