/*
 * Holds one exercise of a workout list as a mutable data class, filled either through its defaults
 * or through the nested Builder. toWorkoutBlockDetail turns the item into the API's
 * WorkoutBlockDetail, and Parcelable support carries it between Android components. The parcel
 * reader consumes values in exactly the order the writer emits them and passes them positionally
 * to the primary constructor. Any field that is added, removed or reordered must therefore change
 * the constructor, writeToParcel and createFromParcel together.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

/**
 * Fields that are never set keep -1 for the numeric ids and order, null for the strings, EXERCISE
 * as type and PENDING as state.
 */
data class WorkoutExerciseItem(
    override var name: String? = null,
    override var id: String? = null,
    override var type: WorkoutItemType = WorkoutItemType.EXERCISE,
    override var order: Int = -1,
    var idWorkoutSuperSerie: String? = null,
    var title: String? = null,
    var image: String? = null,
    var imageThumbnail: String? = null,
    var video: String? = null,
    var videoEmbedded: String? = null,
    var restTime: Int = 0,
    var idMuscleGroup: Int = -1,
    var typeWorkout: Int = -1,
    var idExercise: Int = -1,
    var idWorkoutPlatform: WorkoutPlatformType = WorkoutPlatformType.N0T_INTEGRATION,
    var observationStaff: String? = null,
    var observationMember: String? = null,
    var description: String? = null,
    var numberOfSeries: Int? = 0,
    var muscleGroup: String? = null,
    var muscleGroupSet: String? = null,
    var state: StateExercise = StateExercise.PENDING,
    var cancellationReasonExercise: CancellationReasonWorkout? = null,
    var series: ArrayList<WorkoutSeries> = arrayListOf()
) : WorkoutItem, Parcelable {
    /**
     * Every setter writes into the one instance created with the Builder, and build returns that
     * same object rather than a copy. A setter called after build still changes the built item,
     * and two build calls return the same reference.
     */
    class Builder {
        private val innerInstance = WorkoutExerciseItem()
        fun name(value: String) = apply { innerInstance.name = value }
        fun id(value: String) = apply { innerInstance.id = value }
        fun type(value: WorkoutItemType) = apply { innerInstance.type = value }
        fun order(value: Int) = apply { innerInstance.order = value }
        fun idWorkoutSuperseries(value: String?) =
            apply { innerInstance.idWorkoutSuperSerie = value }

        fun title(value: String) = apply { innerInstance.title = value }
        fun image(value: String?) = apply { innerInstance.image = value }
        fun imageThumbnail(value: String?) = apply { innerInstance.imageThumbnail = value }
        fun video(value: String?) = apply { innerInstance.video = value }
        fun videoEmbedded(value: String?) = apply { innerInstance.videoEmbedded = value }
        fun restTime(value: Int) = apply { innerInstance.restTime = value }
        fun idMuscleGroup(value: Int) = apply { innerInstance.idMuscleGroup = value }
        fun typeWorkout(value: Int) = apply { innerInstance.typeWorkout = value }
        fun idExercise(value: Int) = apply { innerInstance.idExercise = value }
        fun idWorkoutPlatform(value: WorkoutPlatformType) =
            apply { innerInstance.idWorkoutPlatform = value }
        fun observationStaff(value: String) = apply { innerInstance.observationStaff = value }
        fun observationMember(value: String) = apply { innerInstance.observationMember = value }
        fun description(value: String?) = apply { innerInstance.description = value }
        fun muscleGroup(value: String?) = apply { innerInstance.muscleGroup = value }
        fun muscleGroupSet(value: String?) = apply { innerInstance.muscleGroupSet = value }
        fun state(value: StateExercise) = apply { innerInstance.state = value }
        fun cancellationReason(value: CancellationReasonWorkout?) =
            apply { innerInstance.cancellationReasonExercise = value }

        /**
         * The list reference is stored as passed, so later changes to the caller's list show up in
         * the item.
         */
        fun series(value: ArrayList<WorkoutSeries>) = apply { innerInstance.series = value }
        fun build() = innerInstance
    }

    /**
     * A null title becomes an empty string, while the other nullable strings stay null. Type,
     * state, platform and cancellation reason are sent as their numeric ids, and a missing reason
     * stays null. Series are converted one by one through toSeriesDto, keeping their order.
     */
    override fun toWorkoutBlockDetail(): WorkoutBlockDetail = WorkoutBlockDetail(
        title = title.orEmpty(),
        id = id,
        order = order,
        type = type.idWorkoutItemType,
        image = image,
        imageThumbnail = imageThumbnail,
        video = video,
        videoEmbedded = videoEmbedded,
        idTypeWorkout = typeWorkout,
        state = state.idStateExercise,
        cancellationReason = cancellationReasonExercise?.idCancellationReason,
        restTime = restTime,
        idExercise = idExercise,
        description = description,
        observationStaff = observationStaff,
        observationMember = observationMember,
        idMuscleGroup = idMuscleGroup,
        muscleGroup = muscleGroup,
        muscleGroupSet = muscleGroupSet,
        series = series.map { WorkoutUiWrapperKt.toSeriesDto(it) },
        idWorkoutSuperSerie = idWorkoutSuperSerie,
        idWorkoutPlatform = idWorkoutPlatform.idWorkoutPlatform
    )

    /**
     * Enums are written by constant name, so renaming a constant makes valueOf throw on any parcel
     * that still holds the old name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(id)
        out.writeString(type.name)
        out.writeInt(order)
        out.writeString(idWorkoutSuperSerie)
        out.writeString(title)
        out.writeString(image)
        out.writeString(imageThumbnail)
        out.writeString(video)
        out.writeString(videoEmbedded)
        out.writeInt(restTime)
        out.writeInt(idMuscleGroup)
        out.writeInt(typeWorkout)
        out.writeInt(idExercise)
        out.writeString(idWorkoutPlatform.name)
        out.writeString(observationStaff)
        out.writeString(observationMember)
        out.writeString(description)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        numberOfSeries?.let {
            // For numberOfSeries = 5 the parcel gets 1 followed by 5; for null it gets only 0.
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(muscleGroup)
        out.writeString(muscleGroupSet)
        out.writeString(state.name)
        cancellationReasonExercise?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
        // The count comes before the records so the reader knows how many WorkoutSeries to read;
        // an empty list writes just 0.
        out.writeInt(series.size)
        series.forEach { it.writeToParcel(out, flags) }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Each read must line up with both the constructor's parameter order and the write order. The
     * !! on the enum names throws if a null string is read.
     */
    companion object CREATOR : Parcelable.Creator<WorkoutExerciseItem> {
        override fun createFromParcel(`in`: Parcel) = WorkoutExerciseItem(
            `in`.readString(),
            `in`.readString(),
            WorkoutItemType.valueOf(`in`.readString()!!),
            `in`.readInt(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            `in`.readInt(),
            WorkoutPlatformType.valueOf(`in`.readString()!!),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            `in`.readString(),
            `in`.readString(),
            StateExercise.valueOf(`in`.readString()!!),
            `in`.readInt().let {
                // A flag of 0 means nothing more is read for this field.
                if (it == 0) null else CancellationReasonWorkout.valueOf(`in`.readString()!!)
            },
            arrayListOf<WorkoutSeries>().apply {
                // Reads the count, then that many series through WorkoutSeries.CREATOR in their
                // written order; a count of 0 gives an empty list.
                repeat(`in`.readInt()) { add(WorkoutSeries.CREATOR.createFromParcel(`in`)) }
            }
        )

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<WorkoutExerciseItem?>(size)
    }
}
