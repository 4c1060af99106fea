/*
 * Parses the saved workout template JSON with Gson into a WorkoutDataDto and maps it to UI data,
 * or gives null when nothing is saved.
 */
package app.workout2

import com.google.gson.Gson
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.toWorkoutUiData

internal suspend fun WorkoutEditorViewModel.LoadCachedWorkoutSuspend() =
    saveableManager.workoutStorage.getSavedWorkoutTemplate()?.let {
        Gson().fromJson(
            it,
            WorkoutDataDto::class.java
        ).toWorkoutUiData()
    }
