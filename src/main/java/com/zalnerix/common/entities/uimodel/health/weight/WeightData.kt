/*
 * Holds one weight reading, with ten body measurements and a date string, and makes it Parcelable
 * by hand. writeToParcel and Creator.createFromParcel must keep the same field order: ten floats
 * in declaration order, then the date.
 */
package com.zalnerix.common.entities.uimodel.health.weight

import android.os.Parcel
import android.os.Parcelable

data class WeightData(
    var weight: Float,
    var bodyFat: Float = 0.0F,
    var muscleMass: Float = 0.0F,
    var imc: Float = 0.0F,
    var boneMass: Float = 0.0F,
    var visceralFat: Float = 0.0F,
    var basalMetabolism: Float = 0.0F,
    var percentageWater: Float = 0.0F,
    var calories: Float = 0.0F,
    var adiposity: Float = 0.0F,
    var date: String
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WeightData> = Creator()
    }

    class Creator : Parcelable.Creator<WeightData> {
        override fun createFromParcel(parcel: Parcel): WeightData {
            // Reads values in the exact order writeToParcel wrote them; if the date string comes
            // back null, the !! throws.
            return WeightData(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WeightData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(weight)
        parcel.writeFloat(bodyFat)
        parcel.writeFloat(muscleMass)
        parcel.writeFloat(imc)
        parcel.writeFloat(boneMass)
        parcel.writeFloat(visceralFat)
        parcel.writeFloat(basalMetabolism)
        parcel.writeFloat(percentageWater)
        parcel.writeFloat(calories)
        parcel.writeFloat(adiposity)
        parcel.writeString(date)
    }

    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
