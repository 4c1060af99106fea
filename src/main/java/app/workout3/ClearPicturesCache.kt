package app.workout3

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun ProgramTemplateViewModel.clearPicturesCache() {

    val result = withContext(Dispatchers.IO) {
        val program = MyWorkoutTemplate(
            name = workoutTemplate.name,
            isFavorite = workoutTemplate.isFavorite,
            base64photo = workoutTemplate.base64photo
        )
        // The template is saved first; pictures are removed only if this succeeds.
        workoutProgramsRepository.saveProgramTemplate(programId, program)
    }
    when (result) {
        is common.result.Success -> {

            // UI state is replaced with only the saved-confirm flag set, before the folder is deleted.
            state.value = StateSaveWorkoutUI(false, false, null, null, null, true, 31)
            // Creating a missing folder lets the directory check pass; deletion then removes it
            // either way.
            val picturesFolder = File(context.filesDir, "Pictures")
            if (!picturesFolder.exists()) picturesFolder.mkdir()
            if (picturesFolder.isDirectory) {
                picturesFolder.listFiles()?.forEach { f ->
                    f.delete()
                }
                picturesFolder.delete()
            }
        }

        else -> {
            // On any non-success result nothing is deleted and the state shows the save error.
            TemplateViewModel.updateStateWithDefaults(this, true, false, 5)
        }
    }
}
