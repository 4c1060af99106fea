/*
 * Holds one completed training record and moves it through an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so
 * the two must change together. CREATOR exposes Creator to the platform.
 */
package com.zalnerix.common.entities.api.training.historical

import android.os.Parcel
import android.os.Parcelable

data class HistoricalSession(
    val id : Int,
    val idDetail: Long,
    val idWorkoutHeader: Int,
    val load: Double,
    val distance : Int,
    val pulse : Int,
    val numberSeries : Int,
    val duration : Int,
    val numberRepetition : String  ,
    val rest : Int,
    val rhythm : String,
    val dateCompleted : String,
    val weight: Double,
    val observation: String? = null,
    val idExecutionsExercise : Int,
    val platform: Int,
    ): Parcelable {
    /**
     * The field order here is the parcel layout. Each write must match the read at the same
     * position in createFromParcel, or values shift into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeLong(idDetail)
        out.writeInt(idWorkoutHeader)
        out.writeDouble(load)
        out.writeInt(distance)
        out.writeInt(pulse)
        out.writeInt(numberSeries)
        out.writeInt(duration)
        out.writeString(numberRepetition)
        out.writeInt(rest)
        out.writeString(rhythm)
        out.writeString(dateCompleted)
        out.writeDouble(weight)
        // observation is nullable, and writeString accepts null, so an absent note is written as a
        // null string.
        out.writeString(observation)
        out.writeInt(idExecutionsExercise)
        out.writeInt(platform)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HistoricalSession> {
        override fun createFromParcel(parcel: Parcel): HistoricalSession {
            // numberRepetition, rhythm and dateCompleted are read with !!, so a null in any of
            // those slots throws NullPointerException; observation is read without !! and may stay
            // null.
            return HistoricalSession(
                id = parcel.readInt(),
                idDetail = parcel.readLong(),
                idWorkoutHeader = parcel.readInt(),
                load = parcel.readDouble(),
                distance = parcel.readInt(),
                pulse = parcel.readInt(),
                numberSeries = parcel.readInt(),
                duration = parcel.readInt(),
                numberRepetition = parcel.readString()!!,
                rest = parcel.readInt(),
                rhythm = parcel.readString()!!,
                dateCompleted = parcel.readString()!!,
                weight = parcel.readDouble(),
                observation = parcel.readString(),
                idExecutionsExercise = parcel.readInt(),
                platform = parcel.readInt()
            )
        }

        /**
         * Gives the platform an array of the requested size filled with nulls, for unparcelling
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<HistoricalSession?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoricalSession> = Creator()
    }
}
