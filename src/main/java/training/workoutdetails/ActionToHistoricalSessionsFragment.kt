/*
 * Describes the navigation action to the historical sessions fragment, rebuilding a Bundle with
 * four values on every read of arguments; unlike the workout details action it carries no title,
 * series or hideValidate.
 */
package training.workoutdetails

import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.Execution
import com.zalnerix.training.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionToHistoricalSessionsFragment(
    val exercise: Exercise,
    val executions: Array<Execution>,
    val isEditable: Boolean,
    val hideEditComponents: Boolean
): NavDirections {
    override val actionId: Int
        get() = R.id.action_to_historicalSessionsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Exercise is stored as Parcelable if its class implements that interface, otherwise
            // as Serializable; a class with neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(Exercise::class.java)) {
                result.putParcelable("exercise", this.exercise as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
                    throw UnsupportedOperationException(Exercise::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("exercise", this.exercise as Serializable)
            }

            // Executions go in as a Parcelable array under their own key.
            result.putParcelableArray("executions", this.executions)
            result.putBoolean("isEditable", this.isEditable)
            result.putBoolean("hideEditComponents", this.hideEditComponents)
            return result
        }
}
