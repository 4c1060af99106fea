package com.zalnerix.common.entities.uimodel.health.weight

import android.os.Parcel
import android.os.Parcelable

/**
 * A full body-composition reading, from the scale or from the API: the WeightData totals plus the
 * fat and muscle mass of each body segment. bodyFat is the reading's fat rate and
 * bodyFatPercentage the one shown and sent; gender and age are the member's at the time of the
 * reading and set the healthy ranges. Only weight, date, gender, age and height have no default.
 */
data class WeightDataPro(
    var weight: Float,
    var date: String,
    var bodyFat: Float = 0.0F,
    var muscleMass: Float = 0.0F,
    var imc: Float = 0.0F,
    var visceralFat: Float = 0.0F,
    var basalMetabolism: Float = 0.0F,
    var boneMass: Float = 0.0F,
    var percentageWater: Float = 0.0F,
    var calories: Float = 0.0F,
    var adiposity: Float = 0.0F,
    var muscleKgTrunk: Float = 0.0F,
    var muscleKgLeftLeg: Float = 0.0F,
    var muscleKgRightLeg: Float = 0.0F,
    var muscleKgLeftArm: Float = 0.0F,
    var muscleKgRightArm: Float = 0.0F,
    var bodyFatPercentage: Float = 0.0F,
    var bodyFatKgTrunk: Float = 0.0F,
    var bodyFatKgLeftLeg: Float = 0.0F,
    var bodyFatKgRightLeg: Float = 0.0F,
    var bodyFatKgLeftArm: Float = 0.0F,
    var bodyFatKgRightArm: Float = 0.0F,
    var gender: Int,
    var age: Int,
    var height: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightDataPro> = Creator()
    }

    class Creator : Parcelable.Creator<WeightDataPro> {
        /**
         * Reads in the order writeToParcel writes: weight, date, the twenty floats in constructor
         * order, then gender, age and height.
         */
        override fun createFromParcel(parcel: Parcel): WeightDataPro {
            val weight = parcel.readFloat()
            val date = parcel.readString()!!
            val values = FloatArray(20) { parcel.readFloat() }
            return WeightDataPro(
                weight, date,
                values[0], values[1], values[2], values[3], values[4], values[5], values[6],
                values[7], values[8], values[9], values[10], values[11], values[12], values[13],
                values[14], values[15], values[16], values[17], values[18], values[19],
                parcel.readInt(), parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WeightDataPro?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(weight)
        parcel.writeString(date)
        floatArrayOf(
            bodyFat, muscleMass, imc, visceralFat, basalMetabolism, boneMass, percentageWater,
            calories, adiposity, muscleKgTrunk, muscleKgLeftLeg, muscleKgRightLeg, muscleKgLeftArm,
            muscleKgRightArm, bodyFatPercentage, bodyFatKgTrunk, bodyFatKgLeftLeg,
            bodyFatKgRightLeg, bodyFatKgLeftArm, bodyFatKgRightArm
        ).forEach { parcel.writeFloat(it) }
        parcel.writeInt(gender)
        parcel.writeInt(age)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }
}
