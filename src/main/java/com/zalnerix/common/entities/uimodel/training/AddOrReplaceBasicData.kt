/*
 * Bundles the workout header, part, day and week values with an optional exercise so they can
 * travel as one Parcelable. The exercise is written inline after a presence flag, and the Creator
 * checks that flag before handing the parcel to the exercise's own creator.
 */
package com.zalnerix.common.entities.uimodel.training

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.parcelize.parcelableCreator

data class AddOrReplaceBasicData(
    val idWorkoutHeader: Int,
    val idPartWorkout: Int,
    val numberDay: Int,
    val numberWeek: Int,
    val exercise: Exercise? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idWorkoutHeader)
        parcel.writeInt(idPartWorkout)
        parcel.writeInt(numberDay)
        parcel.writeInt(numberWeek)
        // A 0 or 1 marker tells the reader whether exercise fields follow. With exercise null, the
        // parcel holds only the four ints and a 0.
        if (exercise == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            exercise.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddOrReplaceBasicData> {
        /**
         * parcelableCreator finds the CREATOR of Exercise, which reads on from just after the
         * marker.
         */
        override fun createFromParcel(parcel: Parcel): AddOrReplaceBasicData {
            return AddOrReplaceBasicData(
                idWorkoutHeader = parcel.readInt(),
                idPartWorkout = parcel.readInt(),
                numberDay = parcel.readInt(),
                numberWeek = parcel.readInt(),
                exercise = if (parcel.readInt() != 0) parcelableCreator<Exercise>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<AddOrReplaceBasicData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddOrReplaceBasicData> = Creator()
    }
}
