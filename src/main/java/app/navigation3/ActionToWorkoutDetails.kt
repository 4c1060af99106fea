/*
 * Builds the navigation request for R.id.action_to_WorkoutDetailFragment, carrying one
 * WorkoutDetailsData under the key "workoutDetailsData" in a Bundle rebuilt on each read of
 * arguments.
 */
package app.navigation3

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData

import java.io.Serializable

data class ActionToWorkoutDetails(
    val workoutDetailsData: WorkoutDetailsData
) : NavDirections {
    override val actionId: Int = R.id.action_to_WorkoutDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is chosen first. A WorkoutDetailsData that implements neither interface
            // makes every read of arguments throw UnsupportedOperationException instead of
            // returning a Bundle without it.
            if (Parcelable::class.java.isAssignableFrom(WorkoutDetailsData::class.java)) {
                result.putParcelable("workoutDetailsData", this.workoutDetailsData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WorkoutDetailsData::class.java)) {
                result.putSerializable("workoutDetailsData", this.workoutDetailsData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    WorkoutDetailsData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
