/*
 * Navigation step to the workout detail fragment that flattens an exercise, a title, two arrays of
 * records and three display flags into a Bundle; each key matches its property name, and the
 * Bundle is rebuilt whenever arguments is read.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution
import java.io.Serializable

internal data class WorkoutDetailsFragmentAction(
    val exercise: Exercise,
    val title: String,
    val executions: Array<Execution?>,
    val series: Array<HistoricalSession?>,
    val isEditable: Boolean,
    val hideValidate: Boolean,
    val hideEditComponents: Boolean,
) : NavDirections {

    override val actionId: Int = R.id.action_workoutDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Exercise is stored as Parcelable when its class implements it, otherwise as
            // Serializable, otherwise the getter throws.
            @Suppress("UNCHECKED_CAST")
            if (Parcelable::class.java.isAssignableFrom(Exercise::class.java)) {
                putParcelable("exercise", exercise as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
                putSerializable("exercise", exercise as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Exercise::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putString("title", title)
            // The cast relies on Execution being Parcelable, because the JVM checks the array's
            // element type; null entries pass through unchanged.
            @Suppress("UNCHECKED_CAST")
            putParcelableArray("executions", executions as Array<Parcelable>)
            // The same requirement applies to HistoricalSession for the series array.
            @Suppress("UNCHECKED_CAST")
            putParcelableArray("series", series as Array<Parcelable>)
            putBoolean("isEditable", isEditable)
            putBoolean("hideValidate", hideValidate)
            putBoolean("hideEditComponents", hideEditComponents)
        }

    /**
     * contentToString prints the array elements rather than the identity hashes that default array
     * printing would give.
     */
    override fun toString(): String =
        "NavigateToWorkoutDetailsFragment(exercise=$exercise, title=$title, " +
                "executions=${executions.contentToString()}, series=${series.contentToString()}, " +
                "isEditable=$isEditable, hideValidate=$hideValidate, hideEditComponents=$hideEditComponents)"
}
