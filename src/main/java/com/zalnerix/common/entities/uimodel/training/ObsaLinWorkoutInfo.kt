/*
 * Moves a workout's id, title, session label, two optional image URLs and its exercise list
 * between Android components as a Parcelable. writeToParcel and the parcel constructor must use
 * the same field order. The list is stored as a count followed by each exercise's own payload.
 */
package com.zalnerix.common.entities.uimodel.training

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.parcelize.parcelableCreator

data class ObsaLinWorkoutInfo(
    var id: Int,
    var title: String,
    var session: String,
    var urlImage: String? = null,
    var urlImageBackground: String? = null,
    var listExercise: ArrayList<Exercise>,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. Title and session are always written
     * non-null, so the !! holds for parcels made by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        // Size followed by the elements, without per-item null markers
        parcel.readInt().let { size ->
            ArrayList<Exercise>(size).apply {
                repeat(size) { add(parcelableCreator<Exercise>().createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(session)
        parcel.writeString(urlImage)
        parcel.writeString(urlImageBackground)
        parcel.writeInt(listExercise.size)
        for (exercise in listExercise) {
            // Exercises are written inline with no class name, so the reader must build them with
            // Exercise's own creator, as the constructor does.
            exercise.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObsaLinWorkoutInfo> {
        override fun createFromParcel(parcel: Parcel): ObsaLinWorkoutInfo {
            return ObsaLinWorkoutInfo(parcel)
        }

        override fun newArray(size: Int): Array<ObsaLinWorkoutInfo?> {
            return arrayOfNulls(size)
        }
    }
}
