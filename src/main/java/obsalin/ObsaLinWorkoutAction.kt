/*
 * Navigation directions that carry one ObsaLinWorkoutInfo to the destination behind
 * action_to_obsaLinListExercise, rebuilding the arguments Bundle on every read with the info
 * stored under "workoutInfo".
 */
package obsalin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.training.ObsaLinWorkoutInfo
import com.zalnerix.training.R
import java.io.Serializable

data class ObsaLinWorkoutAction(
  val workoutInfo: ObsaLinWorkoutInfo
) : NavDirections {
  override val actionId: Int = R.id.action_to_obsaLinListExercise

  override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // A class that implements both interfaces is stored as Parcelable; one that implements
      // neither makes every read of arguments throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(ObsaLinWorkoutInfo::class.java)) {
        result.putParcelable("workoutInfo", this.workoutInfo as Parcelable)
      }
      else if (Serializable::class.java.isAssignableFrom(ObsaLinWorkoutInfo::class.java)) {
        result.putSerializable("workoutInfo", this.workoutInfo as Serializable)
      }
      else {
        throw UnsupportedOperationException(ObsaLinWorkoutInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
    "ActionToObsaLinListExercise(workoutInfo=" + workoutInfo + ")"
}
