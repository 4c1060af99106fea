/*
 * Rebuilds the workout details fragment's seven arguments from a Bundle, such as one built by
 * ActionNavWorkoutDetailsBlankToWorkoutDetailsFragment. fromBundle checks the keys in a fixed
 * order: exercise, title, executions, series. It throws IllegalArgumentException at the first one
 * that is missing or null. The three boolean flags are optional and fall back to defaults, and
 * only a full set of required values produces an instance.
 */
package training.workoutdetails

import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution
import java.io.Serializable
import androidx.navigation.NavArgs

data class WorkoutDetailsFragmentArgs(
    val exercise: Exercise,
    val title: String,
    val executions: Array<Execution>,
    val series: Array<HistoricalSession>,
    val isEditable: Boolean,
    val hideValidate: Boolean,
    val hideEditComponents: Boolean
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutDetailsFragmentArgs {
            // Setting this class's loader lets the Bundle find the classes of the Parcelable
            // values it unpacks below.
            bundle.setClassLoader(WorkoutDetailsFragmentArgs::class.java.classLoader)
            // Presence is checked before the type test, so a Bundle without exercise fails with
            // IllegalArgumentException even when Exercise is neither Parcelable nor Serializable.
            if (!bundle.containsKey("exercise")) {
                throw IllegalArgumentException("Required argument \"exercise\" is missing and does not have an android:defaultValue")
            } else {
                val exercise: Exercise?
                if (Parcelable::class.java.isAssignableFrom(Exercise::class.java) || Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
                    // A stored object of another class fails this cast with ClassCastException,
                    // while a stored null passes it and is rejected on the next line.
                    exercise = bundle.get("exercise") as Exercise?
                    exercise ?: throw IllegalArgumentException("Argument \"exercise\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("title")) {
                        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                    } else {
                        val title: String?
                        title = bundle.getString("title")
                        // getString yields null both for a stored null and for a value that is not
                        // a String, so either case ends here.
                        title ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                        if (!bundle.containsKey("executions")) {
                            throw IllegalArgumentException("Required argument \"executions\" is missing and does not have an android:defaultValue")
                        } else {
                            // Every element of the stored array is cast to Execution into a new
                            // array, and a wrong or null element fails the cast. A null or
                            // non-array value leaves executions null and is reported at the else
                            // branch below.
                            val executions: Array<Execution>? =
                                bundle.getParcelableArray("executions")?.map { it as Execution }?.toTypedArray()
                            if (executions != null) {
                                if (!bundle.containsKey("series")) {
                                    throw IllegalArgumentException("Required argument \"series\" is missing and does not have an android:defaultValue")
                                } else {
                                    // Series is rebuilt element by element the same way as
                                    // executions.
                                    val series: Array<HistoricalSession>? =
                                        bundle.getParcelableArray("series")?.map { it as HistoricalSession }?.toTypedArray()
                                    if (series != null) {
                                        val isEditable: Boolean
                                        // Absent flags take defaults: isEditable true,
                                        // hideValidate and hideEditComponents false; for example,
                                        // a Bundle holding only the four required keys yields
                                        // isEditable true with both hide flags false.
                                        if (bundle.containsKey("isEditable")) {
                                            isEditable = bundle.getBoolean("isEditable")
                                        } else {
                                            isEditable = true
                                        }

                                        val hideValidate: Boolean
                                        if (bundle.containsKey("hideValidate")) {
                                            hideValidate = bundle.getBoolean("hideValidate")
                                        } else {
                                            hideValidate = false
                                        }

                                        val hideEditComponents: Boolean
                                        if (bundle.containsKey("hideEditComponents")) {
                                            hideEditComponents = bundle.getBoolean("hideEditComponents")
                                        } else {
                                            hideEditComponents = false
                                        }

                                        // The arrays passed in are the ones built above, so the
                                        // instance holds new arrays rather than the Bundle's own.
                                        return WorkoutDetailsFragmentArgs(
                                            exercise,
                                            title,
                                            executions,
                                            series,
                                            isEditable,
                                            hideValidate,
                                            hideEditComponents
                                        )
                                    } else {
                                        throw IllegalArgumentException("Argument \"series\" is marked as non-null but was passed a null value.")
                                    }
                                }
                            } else {
                                throw IllegalArgumentException("Argument \"executions\" is marked as non-null but was passed a null value.")
                            }
                        }
                    }
                } else {
                    // Reached only after the exercise key exists, when Exercise implements neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(Exercise::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }
}
