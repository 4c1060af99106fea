/*
 * Represents a workout block in which a list of exercises is done as a super-series, with a rest
 * time and a number of series. It can be turned into a WorkoutBlockDetail, filled in step by step
 * through its Builder, and passed between Android components as a Parcelable. The private parcel
 * constructor must read values in exactly the order writeToParcel writes them: name, id, type
 * name, order, rest time, series count, then the exercise count followed by each exercise.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

data class WorkoutSuperSerieItem(
    override var name: String? = null,
    override var id: String? = null,
    override val type: WorkoutItemType = WorkoutItemType.SUPERSERIES,
    override var order: Int = -1,
    var restTime: Int = 0,
    var numberOfSeries: Int = 0,
    var exercises: ArrayList<WorkoutExerciseItem> = arrayListOf()
) : WorkoutItem, Parcelable {

    /**
     * A null name becomes an empty string. The type is sent as its numeric id, and each exercise
     * is converted by its own toWorkoutBlockDetail.
     */
    override fun toWorkoutBlockDetail(): WorkoutBlockDetail {
        return WorkoutBlockDetail(
            id = id,
            name = name.orEmpty(),
            order = order,
            type = type.idWorkoutItemType,
            numberOfSeries = numberOfSeries,
            restTime = restTime,
            exercises = exercises.map { it.toWorkoutBlockDetail() }
        )
    }

    /**
     * Builder class for [WorkoutSuperSerieItem]
     */
    class Builder {
        /**
         * Every setter changes this one shared instance, and build returns it without copying.
         * Setters called after build therefore still change the object that was already returned.
         */
        private val innerInstance = WorkoutSuperSerieItem()

        fun name(name: String) = apply { this.innerInstance.name = name }
        fun id(id: String) = apply { this.innerInstance.id = id }
        fun order(order: Int) = apply { this.innerInstance.order = order }
        fun restTime(restTime: Int) = apply { this.innerInstance.restTime = restTime }
        fun numberOfSeries(numberOfSeries: Int) =
            apply { this.innerInstance.numberOfSeries = numberOfSeries }

        fun exercises(exercises: ArrayList<WorkoutExerciseItem>) =
            apply { this.innerInstance.exercises = exercises }

        fun build() = innerInstance
    }

    /**
     * The type is restored from its enum name. valueOf throws if the stored name matches no
     * constant, and the !! throws if the string read is null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        WorkoutItemType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<WorkoutExerciseItem>().apply {
            // The count written by writeToParcel says how many nested exercise records follow. For
            // example, a count of 3 reads three exercises in a row from the same parcel.
            repeat(parcel.readInt()) {
                this.add(WorkoutExerciseItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * If a field is added or moved here, the same change must be made in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(type.name)
        parcel.writeInt(order)
        parcel.writeInt(restTime)
        parcel.writeInt(numberOfSeries)
        parcel.writeInt(exercises.size)
        exercises.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    /**
     * The exercise lists are compared element by element through the list's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutSuperSerieItem) return false

        if (name != other.name) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (order != other.order) return false
        if (restTime != other.restTime) return false
        if (numberOfSeries != other.numberOfSeries) return false
        if (exercises != other.exercises) return false

        return true
    }

    /**
     * A null name or id adds 0. Each later field is folded in as 31 times the running result plus
     * its hash.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + order
        result = 31 * result + restTime
        result = 31 * result + numberOfSeries
        result = 31 * result + exercises.hashCode()
        return result
    }

    override fun toString(): String {
        return "WorkoutSuperSerieItem(name=$name, " +
            "id=$id, " +
            "type=$type, " +
            "order=$order, " +
            "restTime=$restTime, " +
            "numberOfSeries=$numberOfSeries, " +
            "exercises=$exercises)"
    }

    class Creator : Parcelable.Creator<WorkoutSuperSerieItem> {
        override fun createFromParcel(parcel: Parcel) = WorkoutSuperSerieItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<WorkoutSuperSerieItem?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutSuperSerieItem> = Creator()
    }
}
