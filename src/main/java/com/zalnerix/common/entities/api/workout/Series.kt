/*
 * Describes one numbered set for an exercise, with optional value and type pairs for volume,
 * intensity and effort, and makes it Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: id, set number, then for each of
 * volume, intensity and effort a string followed by a flagged type. A change on one side must be
 * mirrored on the other, or every later read will land on the wrong field.
 */
package com.zalnerix.common.entities.api.workout

import android.os.Parcel
import android.os.Parcelable

/**
 * Series complete for an exercise(idWorkoutExercise)
 */
data class Series(
        val idWorkoutExercise: String? = null,
        val numberSerie: Int,
        val volumeValue: String? = null,
        val volumeType: Int? = null,
        val intensityValue: String? = null,
        val intensityType: Int? = null,
        val effortValue: String? = null,
        val effortType: Int? = null
) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Series> {
                /**
                 * Kotlin evaluates constructor arguments left to right, so the reads consume the
                 * parcel in exactly the order writeToParcel wrote it.
                 */
                override fun createFromParcel(parcel: Parcel): Series {
                        // Nullable ints are stored as a presence flag followed by the value
                        return Series(
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                                parcel.readString(),
                                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                                parcel.readString(),
                                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
                        )
                }

                /**
                 * Returns an array of the requested size with every slot null, for typed-array
                 * unparceling.
                 */
                override fun newArray(size: Int): Array<Series?> {
                        return arrayOfNulls(size)
                }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(idWorkoutExercise)
                writeInt(numberSerie)
                writeString(volumeValue)
                // A null type writes only the flag 0, while volumeType = 3 writes 1 and then 3, so
                // a type takes one int when absent and two when present.
                if (volumeType == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(volumeType)
                }
                writeString(intensityValue)
                if (intensityType == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(intensityType)
                }
                writeString(effortValue)
                if (effortType == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        writeInt(effortType)
                }
        }

        /**
         * Nothing written here needs special handling such as file descriptors, so no content
         * flags are reported.
         */
        override fun describeContents(): Int {
                return 0
        }
}
