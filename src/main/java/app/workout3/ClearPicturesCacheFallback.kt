/*
 * Saves the workout template's name, favorite flag and photo on the IO dispatcher. On success it
 * sets a saved-confirm UI state and deletes the Pictures folder under app files, with its
 * contents. On any other result it only updates the state through the TemplateViewModel defaults
 * helper.
 */
package app.workout3

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun WorkoutTemplateViewModel.clearPicturesCacheFallback() {

    val result = withContext(Dispatchers.IO) {
        val workout = MyWorkoutTemplate(
            name = workoutTemplate.name,
            isFavorite = workoutTemplate.isFavorite,
            base64photo = workoutTemplate.base64photo
        )
        workoutRepository.saveWorkoutTemplate(workoutId, workout)
    }

    when (result) {
        is common.result.Success -> {

            state.value = StateSaveWorkoutUI(false, false, null, null, null, true, 31)
            val picturesFolder = File(context.filesDir, "Pictures")
            // An absent folder is created here, so the directory check passes and the folder is
            // then deleted.
            if (!picturesFolder.exists()) picturesFolder.mkdir()
            if (picturesFolder.isDirectory) {
                // Only direct children are removed; the folder's delete returns false if anything
                // still remains in it.
                picturesFolder.listFiles()?.forEach { f ->
                    f.delete()
                }
                picturesFolder.delete()
            }
        }

        else -> {
            // Failure leaves pictures intact and the state shows the save error.
            TemplateViewModel.updateStateWithDefaults(this, true, false, 5)
        }
    }
}
