package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable

/**
 * One series of an exercise (idWorkoutExercise) as the workout screens edit it; each value string
 * goes with its type, and either may be null when the series leaves that measure out.
 */
data class WorkoutSeries(
    var idWorkoutExercise: String? = null,
    var numberSerie: Int = 0,
    var volumenValue: String? = null,
    var volumenType: WorkoutVolumenType? = null,
    var intensityValue: String? = null,
    var intensityType: WorkoutIntensityType? = null,
    var effortValue: String? = null,
    var effortType: WorkoutEffortType? = null
) : Parcelable {
    /**
     * Builds a series step by step; each measure is set with its value and type together.
     */
    class Builder {
        private val innerInstance = WorkoutSeries()
        fun numberSerie(value: Int) = apply { innerInstance.numberSerie = value }
        fun volumen(value: String?, type: WorkoutVolumenType?) =
            apply { innerInstance.volumenValue = value; innerInstance.volumenType = type }
        fun intensity(value: String?, type: WorkoutIntensityType?) =
            apply { innerInstance.intensityValue = value; innerInstance.intensityType = type }
        fun effort(value: String?, type: WorkoutEffortType?) =
            apply { innerInstance.effortValue = value; innerInstance.effortType = type }
        fun build() = innerInstance
    }

    /**
     * Field order must match createFromParcel; nullable enums are written by name after a
     * presence flag (0 = null, 1 = name follows).
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idWorkoutExercise)
        out.writeInt(numberSerie)
        out.writeString(volumenValue)
        writeEnum(out, volumenType)
        out.writeString(intensityValue)
        writeEnum(out, intensityType)
        out.writeString(effortValue)
        writeEnum(out, effortType)
    }

    private fun writeEnum(out: Parcel, value: Enum<*>?) {
        value?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WorkoutSeries> {
        override fun createFromParcel(`in`: Parcel) = WorkoutSeries(
            `in`.readString(),
            `in`.readInt(),
            `in`.readString(),
            if (`in`.readInt() == 0) null else WorkoutVolumenType.valueOf(`in`.readString()!!),
            `in`.readString(),
            if (`in`.readInt() == 0) null else WorkoutIntensityType.valueOf(`in`.readString()!!),
            `in`.readString(),
            if (`in`.readInt() == 0) null else WorkoutEffortType.valueOf(`in`.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<WorkoutSeries?>(size)
    }
}
