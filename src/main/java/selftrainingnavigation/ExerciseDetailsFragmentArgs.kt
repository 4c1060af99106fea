/*
 * Carries one parcelable exercise-details value between screens: toBundle writes it under "args"
 * and fromBundle reads it back, so both must keep the same key.
 */
package selftrainingnavigation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo

/**
 * Navigation arguments of the self-training exercise details screen, under the "args" key that
 * obsalin.ObsaLinExerciseListToDetailsAction writes.
 */
data class ExerciseDetailsFragmentArgs(
    val args: ObsaLinExerciseDetailsInfo,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("args", args) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExerciseDetailsFragmentArgs {
            // The class loader is set before reading so the parcelable's own class can be found
            // when the bundle is unparcelled.
            bundle.classLoader = ExerciseDetailsFragmentArgs::class.java.classLoader
            // A missing key and a stored null both end in IllegalArgumentException, each with its
            // own message.
            require(bundle.containsKey("args")) { "Required argument \"args\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val args = bundle.getParcelable<ObsaLinExerciseDetailsInfo>("args")
                ?: throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
            return ExerciseDetailsFragmentArgs(args)
        }
    }
}
