/*
 * Specializes BaseDetailEventViewModel for sport items. It rebuilds a SportInProgram from
 * detailData, adding a distance adjusted for the unit system and its distance type id. It maps the
 * item to ExerciseData through SportMapper, and on update publishes the model and sends its
 * details DTO. Every override casts workoutItem to SportInProgram.
 */
package app.workout.detail

import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.AnalyticsTracker

class SportViewModel(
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
        val program = workoutItem as WorkoutItemInProgram.SportInProgram
        val d = detailData

        // Con unidades imperiales la distancia positiva se convierte según su unidad
        val normalizedDistanceKm = d?.distance?.let { dist ->
            val value = dist.toDouble()
            // Example: imperial 10 with METERS gives 9.144 and with KILOMETERS about 16.09, while
            // metric 5 stays 5. Zero or negative gives null in both branches.
            when {
                !d.isImperial -> value.takeIf { it > 0 }
                value <= 0 -> null
                else -> when (d.distanceUnit) {
                    DistanceUnit.METERS -> value * 0.9144
                    DistanceUnit.KILOMETERS -> value / 0.621371
                }
            }

        }

        // The type id is set only for a positive distance, so a zero distance leaves both distance
        // and distanceTypeId null, as does a null detailData or distance.
        val normalizedDistanceUnit = d?.distance?.let {
            val v = it.toDouble()
            if (v > 0) d.distanceUnit.idSportDistanceType else null
        }

        val programTitle = d?.name()
        // An id of 0 is treated as absent.
        val typeId = d?.id.takeIf { id -> id != 0 }
        val eventCode = d?.code

        return program.copy(
            title = programTitle,
            typeId = typeId,
            code = eventCode,
            distance = normalizedDistanceKm,
            distanceTypeId = normalizedDistanceUnit
        )
    }

    override suspend fun fetchEventData(): ExerciseData =
        withContext(viewModelScope.coroutineContext) {
            SportMapper.toUiModel(
                workoutItem as WorkoutItemInProgram.SportInProgram,
                isImperialUnit(),
                userSettings.getTimeZoneData().getTimeZoneByIana()
            )
        }

    override fun updateEventState(uiModel: ExerciseData) {
        viewModelScope.launch {
            uiEvent.value = DetailEventUiEvent(loading = true)
            publishData(uiModel)

            val eventItem = workoutItem as WorkoutItemInProgram.SportInProgram
            updateEventDetails(eventItem.toProgramDetailsItemDto())
        }
    }
}
