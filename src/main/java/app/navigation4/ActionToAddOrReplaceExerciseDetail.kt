/*
 * Holds the inputs for navigating to the exercise detail screen and turns them into a Bundle under
 * the keys action, basicData and newExercise, which the receiving screen must read back under the
 * same keys. Nothing is cached: every read of arguments builds a fresh Bundle.
 */
package app.navigation4

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import java.io.Serializable

/**
 * Navigation action carrying the replacement exercise; arguments packs action, basicData and newExercise
 * into a Bundle.
 */
data class ActionToAddOrReplaceExerciseDetail(
  val action: Int,
  val basicData: AddOrReplaceBasicData,
  val newExercise: ExercisesObjectiveFilterItem
) : NavDirections {
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putInt("action", this.action)
    if (Parcelable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
      result.putParcelable("basicData", this.basicData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
      result.putSerializable("basicData", this.basicData as Serializable)
    } else {
      throw UnsupportedOperationException(AddOrReplaceBasicData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // ExercisesObjectiveFilterItem is stored as a Parcelable when its class implements Parcelable,
    // otherwise as a Serializable. A class implementing neither makes reading arguments throw
    // UnsupportedOperationException after action and basicData were already put, so that partly
    // filled Bundle is never returned.
    if (Parcelable::class.java.isAssignableFrom(ExercisesObjectiveFilterItem::class.java)) {
      result.putParcelable("newExercise", this.newExercise as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ExercisesObjectiveFilterItem::class.java)) {
      result.putSerializable("newExercise", this.newExercise as Serializable)
    } else {
      throw UnsupportedOperationException(ExercisesObjectiveFilterItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Destination id paired with the bundle built in arguments.
   */
  override val actionId: Int get() = R.id.actionToAddOrReplaceExerciseDetail
}
