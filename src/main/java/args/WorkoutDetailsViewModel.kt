// Stands for args.WorkoutDetailsViewModel, which no file held: WorkoutDetailsActivity's navigation arguments.
package args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import java.io.Serializable

/**
 * Navigation arguments of the workout details activity: the exercise's details that the workout's and
 * the calendar's exercise lists put under "workoutDetailsData" (NavigateToWorkoutDetailsAction,
 * ActionToWorkoutDetails); the activity reads them as its header.
 */
data class WorkoutDetailsViewModel(val header: WorkoutDetailsData) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutDetailsViewModel {
            bundle.classLoader = WorkoutDetailsViewModel::class.java.classLoader
            if (!bundle.containsKey("workoutDetailsData")) {
                throw IllegalArgumentException("Required argument \"workoutDetailsData\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(WorkoutDetailsData::class.java) &&
                !Serializable::class.java.isAssignableFrom(WorkoutDetailsData::class.java)) {
                throw UnsupportedOperationException(WorkoutDetailsData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("DEPRECATION")
            val header = bundle.get("workoutDetailsData") as WorkoutDetailsData?
                ?: throw IllegalArgumentException("Argument \"workoutDetailsData\" is marked as non-null but was passed a null value.")
            return WorkoutDetailsViewModel(header)
        }
    }
}
