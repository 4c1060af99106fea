/*
 * Flattens a tree of workout elements into a Parcel and back: writeToParcel writes the fields in
 * declaration order, and createFromParcel reads them in the same order. Nested exercises are
 * written by calling writeToParcel on each child and read by calling createFromParcel recursively,
 * so a block holding superseries holding exercises comes back whole; series use Series' own parcel
 * code. The private writeNullableInt and readNullableInt pair must stay symmetric, because any
 * mismatch in order or flag shifts every later read.
 */
package com.zalnerix.common.entities.api.workout

import android.os.Parcel
import android.os.Parcelable

/**
 * One element of a workout's details as the API sends and takes it: a block, a superserie (with
 * its exercises) or an exercise (with its series). type is the WorkoutItemType code; every other
 * field may be absent and defaults to null.
 */
data class WorkoutBlockDetail(
    val id: String? = null,
    val name: String? = null,
    val title: String? = null,
    val order: Int = 0,
    val type: Int = 0,
    val restTime: Int? = null,
    val numberOfSeries: Int? = null,
    val exercises: List<WorkoutBlockDetail>? = null,
    val image: String? = null,
    val imageThumbnail: String? = null,
    val video: String? = null,
    val videoEmbedded: String? = null,
    val idExercise: Int? = null,
    val idWorkoutSuperSerie: String? = null,
    val idTypeWorkout: Int? = null,
    val idWorkoutPlatform: Int? = null,
    val observationStaff: String? = null,
    val observationMember: String? = null,
    val description: String? = null,
    val idMuscleGroup: Int? = null,
    val muscleGroup: String? = null,
    val muscleGroupSet: String? = null,
    val series: List<Series>? = null,
    val state: Int? = null,
    val cancellationReason: Int? = null
) : Parcelable {

    /**
     * Field order must match createFromParcel. Nullable ints and lists are preceded by a presence
     * flag (0 = null, 1 = value follows); a list then writes its size and each element.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(id)
        writeString(name)
        writeString(title)
        writeInt(order)
        writeInt(type)
        writeNullableInt(restTime)
        writeNullableInt(numberOfSeries)
        if (exercises == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Example: two exercises write 1, then 2, then both children in full; the reader reads
            // the 1, takes the 2 as the list size and calls createFromParcel twice.
            writeInt(exercises.size)
            // Each child writes its own nested exercises and series, so the recursion follows the
            // tree to any depth.
            exercises.forEach { it.writeToParcel(dest, flags) }
        }
        writeString(image)
        writeString(imageThumbnail)
        writeString(video)
        writeString(videoEmbedded)
        writeNullableInt(idExercise)
        writeString(idWorkoutSuperSerie)
        writeNullableInt(idTypeWorkout)
        writeNullableInt(idWorkoutPlatform)
        writeString(observationStaff)
        writeString(observationMember)
        writeString(description)
        writeNullableInt(idMuscleGroup)
        writeString(muscleGroup)
        writeString(muscleGroupSet)
        if (series == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(series.size)
            // Series elements are laid out by Series.writeToParcel, so the reader must use
            // Series.CREATOR to read exactly that layout.
            series.forEach { it.writeToParcel(dest, flags) }
        }
        writeNullableInt(state)
        writeNullableInt(cancellationReason)
    }

    private fun Parcel.writeNullableInt(value: Int?) {
        // A null and a value are told apart by the leading flag alone, so 0 stays a valid value:
        // restTime 0 writes 1 then 0, while null writes just 0.
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutBlockDetail> {
        /**
         * Named arguments keep the read order visible; the calls still run top to bottom, and that
         * order is what must match the write order.
         */
        override fun createFromParcel(parcel: Parcel): WorkoutBlockDetail = with(parcel) {
            WorkoutBlockDetail(
                id = readString(),
                name = readString(),
                title = readString(),
                order = readInt(),
                type = readInt(),
                restTime = readNullableInt(),
                numberOfSeries = readNullableInt(),
                exercises = if (readInt() == 0) null else List(readInt()) { createFromParcel(this) },
                image = readString(),
                imageThumbnail = readString(),
                video = readString(),
                videoEmbedded = readString(),
                idExercise = readNullableInt(),
                idWorkoutSuperSerie = readString(),
                idTypeWorkout = readNullableInt(),
                idWorkoutPlatform = readNullableInt(),
                observationStaff = readString(),
                observationMember = readString(),
                description = readString(),
                idMuscleGroup = readNullableInt(),
                muscleGroup = readString(),
                muscleGroupSet = readString(),
                series = if (readInt() == 0) null else List(readInt()) { Series.CREATOR.createFromParcel(this) },
                state = readNullableInt(),
                cancellationReason = readNullableInt()
            )
        }

        /**
         * Reads the flag first and only then the value, mirroring writeNullableInt; reading a
         * value without its flag would misalign every later field.
         */
        private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

        override fun newArray(size: Int): Array<WorkoutBlockDetail?> {
            return arrayOfNulls(size)
        }
    }
}
