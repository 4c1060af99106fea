/*
 * Saves a template from the current filter state on the Default dispatcher. Only on Success does
 * it empty and remove the Pictures folder under filesDir and then post a confirm event; any other
 * result posts a save error.
 */
package app.workout2

import android.content.Context
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun WorkoutDetailViewModel.clearPicturesCoroutine(context: Context) {
    val itemWorkout = withContext(Dispatchers.Default) {
        val newModel = MyWorkoutTemplate(filterState.name ?: "", filterState.tags, currentTag)
        workoutRepository.saveTemplate(workoutId, newModel)
    }
    if (itemWorkout is Success) {
        val fileDir = File(context.filesDir, "Pictures")
        if (fileDir.exists().not()) {
            fileDir.mkdir()
        }
        if (fileDir.isDirectory) {
            val listFiles = fileDir.listFiles()
            // listFiles gives null on an I/O error, and the folder delete then fails unless the
            // folder is already empty.
            listFiles?.forEach { file->
                file.delete()
            }
            fileDir.delete()
        }
        mutableFilters.value = RateAndSaveEvents(onConfirmProcessSuccess = true)
    } else {
        mutableFilters.value = RateAndSaveEvents(onSaveError = true)
    }
}
