/*
 * Packs a photo record into a parcel as three ints and a string; ExerciseBankItem embeds it by
 * calling these methods directly on its own parcel.
 */
package com.zalnerix.common.entities.api.workout.exercisesbank

import android.os.Parcel
import android.os.Parcelable

data class ExerciseBankPhoto(
    val idExercise: Int,
    val includeNoPhoto: Boolean,
    val isCustomByCenter: Boolean,
    val url: String,
) : Parcelable {
    /**
     * The two flags are written as 1 or 0, and createFromParcel must read them back in this exact
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idExercise)
        parcel.writeInt(if (includeNoPhoto) 1 else 0)
        parcel.writeInt(if (isCustomByCenter) 1 else 0)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExerciseBankPhoto> {
        /**
         * A null url read from the parcel throws through !!.
         */
        override fun createFromParcel(parcel: Parcel): ExerciseBankPhoto =
            ExerciseBankPhoto(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ExerciseBankPhoto?> = arrayOfNulls(size)
    }
}
