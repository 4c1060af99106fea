/*
 * Rebuilds the arguments for the historical sessions screen from a Bundle. fromBundle reads four
 * keys, requires exercise and executions to be present and non-null, and fills the two boolean
 * flags with defaults when they are absent. The data class then holds the typed values for the
 * fragment.
 */
package app.navigation4

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.Execution
import java.io.Serializable

data class HistoricalSessionsFragmentArgs(
  val exercise: Exercise,
  val executions: Array<Execution>,
  val isEditable: Boolean = true,
  val hideEditComponents: Boolean = false
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistoricalSessionsFragmentArgs {
      // The class loader is set before any get so that stored values of app-defined Parcelable or
      // Serializable types can be unmarshalled.
      bundle.setClassLoader(HistoricalSessionsFragmentArgs::class.java.getClassLoader())
      val __exercise : Exercise?
      if (bundle.containsKey("exercise")) {
        if (Parcelable::class.java.isAssignableFrom(Exercise::class.java) ||
            Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
          __exercise = bundle.get("exercise") as Exercise?
        } else {
          throw UnsupportedOperationException(Exercise::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__exercise == null) {
          throw IllegalArgumentException("Argument \"exercise\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"exercise\" is missing and does not have an android:defaultValue")
      }
      val __executions : Array<Execution>?
      if (bundle.containsKey("executions")) {
        // executions is read as a Parcelable array and each element is cast to Execution, so an
        // element of another type throws ClassCastException. A stored null array yields null and
        // is rejected just below.
        __executions = bundle.getParcelableArray("executions")?.map { it as Execution }?.toTypedArray()
        if (__executions == null) {
          throw IllegalArgumentException("Argument \"executions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"executions\" is missing and does not have an android:defaultValue")
      }
      val __isEditable : Boolean
      // A missing flag falls back to the same defaults as the constructor. For example, a Bundle
      // with only exercise and executions gives isEditable true and hideEditComponents false.
      if (bundle.containsKey("isEditable")) {
        __isEditable = bundle.getBoolean("isEditable")
      } else {
        __isEditable = true
      }
      val __hideEditComponents : Boolean
      if (bundle.containsKey("hideEditComponents")) {
        __hideEditComponents = bundle.getBoolean("hideEditComponents")
      } else {
        __hideEditComponents = false
      }
      return HistoricalSessionsFragmentArgs(__exercise, __executions, __isEditable,
          __hideEditComponents)
    }
  }
}
