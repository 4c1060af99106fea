/*
 * Describes the navigation action from the blank workout-details destination to the workout
 * details fragment, carrying seven values packed into a new Bundle each time arguments is read.
 * The keys match those WorkoutDetailsFragmentArgs.fromBundle reads back, so a Bundle from here
 * restores all seven fields.
 */
package training.workoutdetails

import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution
import com.zalnerix.training.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionNavWorkoutDetailsBlankToWorkoutDetailsFragment(
    val exercise: Exercise,
    val title: String,
    val executions: Array<Execution>,
    val series: Array<HistoricalSession>,
    val isEditable: Boolean,
    val hideValidate: Boolean,
    val hideEditComponents: Boolean
): NavDirections {
    override val actionId: Int
        get() = R.id.action_navWorkoutDetailsBlank_to_workoutDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The storage form of exercise is chosen at runtime from its class: Parcelable first,
            // then Serializable, and reading arguments throws UnsupportedOperationException when
            // the class is neither.
            if (Parcelable::class.java.isAssignableFrom(Exercise::class.java)) {
                result.putParcelable("exercise", this.exercise as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
                    throw UnsupportedOperationException(Exercise::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("exercise", this.exercise as Serializable)
            }

            result.putString("title", this.title)
            result.putParcelableArray("executions", this.executions)
            result.putParcelableArray("series", this.series)
            // All three flags are written, so the defaults fromBundle applies for absent keys
            // never come into play here.
            result.putBoolean("isEditable", this.isEditable)
            result.putBoolean("hideValidate", this.hideValidate)
            result.putBoolean("hideEditComponents", this.hideEditComponents)
            return result
        }
}
