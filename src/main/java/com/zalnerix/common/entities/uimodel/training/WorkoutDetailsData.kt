/*
 * Bundles an exercise with its title, executions, historical series and three display flags so it
 * can pass through a Parcel. writeToParcel writes the exercise payload, then the title, then each
 * list as a count plus inline elements, then the flags as ints. The parcel constructor must read
 * them back in that same order, and CREATOR wraps that constructor. Default values apply only when
 * the class is built in Kotlin, since every field is always written and read.
 */
package com.zalnerix.common.entities.uimodel.training

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution
import kotlinx.parcelize.parcelableCreator

data class WorkoutDetailsData(
    val exercise: Exercise,
    val title: String,
    val executions: ArrayList<Execution> = arrayListOf(),
    val series: ArrayList<HistoricalSession> = arrayListOf(),
    val isEditable: Boolean = true,
    val hideValidate: Boolean = false,
    val hideEditCompontents: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcelableCreator<Exercise>().createFromParcel(parcel),
        parcel.readString()!!,
        // Lists are stored as size followed by the elements, without per-item null markers
        parcel.readInt().let { size ->
            ArrayList<Execution>(size).apply {
                repeat(size) { add(Execution.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<HistoricalSession>(size).apply {
                repeat(size) { add(HistoricalSession.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        exercise.writeToParcel(parcel, flags)
        parcel.writeString(title)
        // For example, two executions write 2 followed by both payloads, and the reader's
        // repeat(2) consumes exactly those before moving on to the series count.
        parcel.writeInt(executions.size)
        for (execution in executions) {
            execution.writeToParcel(parcel, flags)
        }
        parcel.writeInt(series.size)
        for (session in series) {
            session.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeInt(if (hideValidate) 1 else 0)
        parcel.writeInt(if (hideEditCompontents) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutDetailsData> {
        override fun createFromParcel(parcel: Parcel): WorkoutDetailsData {
            return WorkoutDetailsData(parcel)
        }

        override fun newArray(size: Int): Array<WorkoutDetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
