/*
 * Workout screen model that loads its workout on creation and mirrors each refresh into a saveable
 * manager as JSON. fetchWorkout builds a UI snapshot from header state and items, serializes it
 * with Gson and stores it, then notifies stateStatic on a new coroutine. onWorkoutChanged and
 * initializeWorkout clear the stored copy with null. onCleared passes null to seeWorkout, while
 * releaseResources passes an origin.
 */
package app.workout4

import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.toWorkoutData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.account.usecase.SettingsRepository
import app.workout.WorkoutRepository
import app.workout.WorkoutItemsKt
import app.workout.WorkoutSaveableManager
import coroutines.ContextRepository

class WorkoutEditViewModel(
    workoutId: String,
    defaultCanEdit: Boolean,
    settingsRepository: SettingsRepository,
    workoutRepository: WorkoutRepository,
    manager: WorkoutItemsKt,
    machinesRepository: ContextRepository,
    private val workoutSaveableManager: WorkoutSaveableManager
) : WorkoutViewModel(
    workoutId,
    defaultCanEdit,
    settingsRepository,
    workoutRepository,
    manager,
    machinesRepository
) {
    init {
        // The load runs in viewModelScope, so it is cancelled if the model is cleared first.
        viewModelScope.launch {
            loadWorkoutById(workoutId)
        }
    }

    override fun onCleared() {
        workoutSaveableManager.seeWorkout(null)
    }

    override fun onWorkoutChanged() {
        workoutSaveableManager.saveWorkout(null)
    }

    override suspend fun fetchWorkout() {
        val headerUi = stateWorkout

        val workoutUi = WorkoutUiData(
            name = headerUi.name,
            description = headerUi.description,
            image = headerUi.urlImage,
            isFavorite = stateWorkout.isFavorite,
            details = workoutItems.toMutableList()
        )

        val workoutUiDto = workoutUi.toWorkoutData()

        workoutSaveableManager.saveWorkout(
            data = Gson().toJson(workoutUiDto)
        )

        // The notification runs in its own coroutine, so fetchWorkout returns without waiting for
        // stateStatic.onWorkoutChanged to finish.
        viewModelScope.launch {
            stateStatic.onWorkoutChanged()
        }
    }

    override fun resetDialogState() {
        viewModelScope.launch { super.resetDialogState() }
    }

    override fun initializeWorkout() {
        workoutSaveableManager.saveWorkout(null)
        closeWorkout()
    }

    override fun releaseResources() {
        // The ASSIGNED origin is used every time, both for the manager and for the state loader
        // below.
        val workoutOrigin = WorkoutMobileOrigin.ASSIGNED
        workoutSaveableManager.seeWorkout(workoutOrigin)
        viewModelScope.launch {
            stateStatic.loadWorkout(workoutOrigin)
        }
    }
}
