/*
 * Carries an id, a title and an Exercise through an Android Parcel with hand-written Parcelable
 * code, where writeToParcel emits the fields in a fixed order and the CREATOR companion reads them
 * back in that same order.
 */
package com.zalnerix.common.entities.uimodel.training

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.parcelize.parcelableCreator

data class ObsaLinExerciseDetailsInfo(
    var id: Int,
    var title: String,
    var exercise: Exercise
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        exercise.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ObsaLinExerciseDetailsInfo> {
        /**
         * Reads must follow the write order of int, string, then Exercise; the title read is
         * forced non-null, so a null string there throws.
         */
        override fun createFromParcel(parcel: Parcel): ObsaLinExerciseDetailsInfo {
            return ObsaLinExerciseDetailsInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcelableCreator<Exercise>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ObsaLinExerciseDetailsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
