/*
 * Navigation directions that carry one ObsaLinExerciseDetailsInfo to the destination behind
 * action_to_obsaLinListExerciseDetails. Each read of arguments builds a fresh Bundle holding the
 * info under the key "exerciseInfo".
 */
package obsalin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo
import com.zalnerix.training.R
import java.io.Serializable

data class ObsaLinExerciseDetailsAction(
  val exerciseInfo: ObsaLinExerciseDetailsInfo
) : NavDirections {
  override val actionId: Int = R.id.action_to_obsaLinListExerciseDetails

  override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // The check runs on the declared class, not the instance, so every instance takes the same
      // branch; Parcelable is chosen over Serializable when both apply, and neither makes the
      // getter throw.
      if (Parcelable::class.java.isAssignableFrom(ObsaLinExerciseDetailsInfo::class.java)) {
        result.putParcelable("exerciseInfo", this.exerciseInfo as Parcelable)
      }
      else if (Serializable::class.java.isAssignableFrom(ObsaLinExerciseDetailsInfo::class.java)) {
        result.putSerializable("exerciseInfo", this.exerciseInfo as Serializable)
      }
      else {
        throw UnsupportedOperationException(ObsaLinExerciseDetailsInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
    "ActionToObsaLinListExerciseDetails(exerciseInfo=" + exerciseInfo + ")"
}
