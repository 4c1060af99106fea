/*
 * Shows the top bar, then tries to rebuild the workout from JSON cached in the workout
 * preferences. A cached copy fills screenState and the item list and switches to the plan toolbar.
 * If nothing is stored under the key, the function falls back to the view model's loadWorkout.
 */
package app.workout4

import com.google.gson.Gson
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.toWorkoutUiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadWorkoutUi(
    scope: CoroutineScope,
    viewModel: WorkoutEditViewModel,
    workoutId: String
) {
    viewModel.toolbarState.value = StateWorkoutUI(
        showTopBar = true,
    )

    // Reading the preferences and parsing with Gson both run on IO; the block yields null when no
    // JSON is stored under the key.
    val uiData = withContext(Dispatchers.IO) {
        val json = viewModel.saveableManager.workoutPrefs
            .prefs
            .getString(viewModel.saveableManager.workoutPrefs.seeWorkoutDataKey, null)

        if (json != null) {
            val dto = Gson().fromJson(json, WorkoutDataDto::class.java)
            dto.toWorkoutUiData()
        } else {
            null
        }
    }

    if (uiData != null) {
        val basicData = BasicDataWorkout(
            workoutName = uiData.name,
            workoutId = workoutId,
            workoutDescription = uiData.description,
            workoutImageUrl = uiData.urlImage,
            isFavorite = uiData.isFavorite
        )

       viewModel.screenState = basicData

       viewModel.setWorkoutItems(uiData.details)

        viewModel.toolbarState.value = StateWorkoutUI(
            showPlanToolbar =  true,
        )

    } else {
        viewModel.loadWorkout()
    }
}
