/*
 * Models a block entry of a workout list that can be built step by step, mapped to the API's block
 * detail, and sent through an Android Parcel, where writeToParcel and Creator must keep the same
 * field order.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

data class WorkoutBlockItem(
    override var name: String? = null,
    override var id: String? = null,
    override val type: WorkoutItemType = WorkoutItemType.BLOCK,
    override var order: Int = -1,
    var title: String? = null
) : WorkoutItem, Parcelable {

    /**
     * Each build call returns the same instance, so setters called after build change that
     * returned item.
     */
    class Builder {
        private val innerInstance = WorkoutBlockItem()
        fun name(name: String) = apply { innerInstance.name = name }
        fun id(id: String) = apply { innerInstance.id = id }
        fun order(order: Int) = apply { innerInstance.order = order }
        fun build() = innerInstance
    }

    override fun toWorkoutBlockDetail(): WorkoutBlockDetail {
        // The detail's title comes from name, with null turned into an empty string, and type is
        // sent as its numeric id.
        return WorkoutBlockDetail(
            title = name.orEmpty(),
            id = id,
            type = type.idWorkoutItemType,
            order = order
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeString(id)
            // The type is written by enum constant name; Creator reads it back with valueOf.
            writeString(type.name)
            writeInt(order)
            writeString(title)
        }
    }

    class Creator : Parcelable.Creator<WorkoutBlockItem> {
        override fun createFromParcel(parcel: Parcel) = WorkoutBlockItem(
            name = parcel.readString(),
            id = parcel.readString(),
            type = WorkoutItemType.valueOf(parcel.readString()!!),
            order = parcel.readInt(),
            title = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<WorkoutBlockItem?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutBlockItem> = Creator()
    }

}
