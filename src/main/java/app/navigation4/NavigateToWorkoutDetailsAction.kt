/*
 * Navigation step to the workout details destination carrying one WorkoutDetailsData value, stored
 * under the key workoutDetailsData in a Bundle rebuilt on every arguments read.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import java.io.Serializable

internal data class NavigateToWorkoutDetailsAction(
    val workoutDetailsData: WorkoutDetailsData,
) : NavDirections {

    override val actionId: Int = R.id.navigateToWorkoutDetails
    override val arguments: Bundle
        get() = Bundle().apply {
            // Storage is decided from WorkoutDetailsData's declared class, Parcelable first and
            // Serializable second; without either, every arguments access throws
            // UnsupportedOperationException, so navigating with this object cannot proceed.
            @Suppress("UNCHECKED_CAST")
            if (Parcelable::class.java.isAssignableFrom(WorkoutDetailsData::class.java)) {
                putParcelable("workoutDetailsData", workoutDetailsData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WorkoutDetailsData::class.java)) {
                putSerializable("workoutDetailsData", workoutDetailsData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    WorkoutDetailsData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String =
        "NavigateToWorkoutDetails(workoutDetailsData=$workoutDetailsData)"
}
