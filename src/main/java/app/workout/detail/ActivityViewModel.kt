/*
 * Specializes BaseDetailEventViewModel for activity items. It rebuilds the ActivityInProgram from
 * detailData and maps it to ExerciseData through ActivityUiMapper, using the unit and time zone
 * settings. On update it publishes the model and sends the item's details DTO. Each override casts
 * workoutItem to ActivityInProgram, so it must hold that subtype.
 */
package app.workout.detail

import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.AnalyticsTracker

class ActivityViewModel(
    title: String,
    program: WorkoutItemInProgram,
    userSettings: SettingsRepository,
    analytics: AnalyticsTracker
) : BaseDetailEventViewModel(
    title = title,
    program = program,
    userSettings = userSettings,
    analytics = analytics
) {
    override fun loadWorkoutItem(): WorkoutItemInProgram {
        val program = workoutItem as WorkoutItemInProgram.ActivityInProgram
        val d = detailData
        // Fields come only from detailData. If it is null, title, typeId and code all become null,
        // and an id of 0 also gives a null typeId.
        return program.copy(
            title = d?.name(),
            typeId = d?.id.takeIf { id -> id != 0 },
            code = d?.code
        )
    }

    override suspend fun fetchEventData(): ExerciseData =
        withContext(viewModelScope.coroutineContext) {
            ActivityUiMapper.toUiModel(
                workoutItem as WorkoutItemInProgram.ActivityInProgram,
                isImperialUnit(),
                userSettings.getTimeZoneData().getTimeZoneByIana()
            )
        }

    override fun updateEventState(uiModel: ExerciseData) {
        viewModelScope.launch {
            // Loading is raised inside a launched coroutine, so this method returns before the
            // model is published or the details are sent.
            uiEvent.value = DetailEventUiEvent(loading = true)
            publishData(uiModel)

            val eventItem = workoutItem as WorkoutItemInProgram.ActivityInProgram
            updateEventDetails(eventItem.toProgramDetailsItemDto())
        }
    }
}
