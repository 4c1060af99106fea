package app.workout.detail

import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.AnalyticsTracker

/**
 * ViewModel encargado de gestionar la lógica relacionada con un evento virtual.
 *
 * Esta clase extiende [BaseDetailEventViewModel] delegando toda la lógica común
 * de carga de datos, actualización de detalles y persistencia en el ViewModel base,
 * e implementando únicamente la reconstrucción del modelo de detalle del programa
 * y la conversión del evento a su representación en UI.
 *
 * @property analytics Implementación usada para validar eventos y guardar detalles.
 * @property userSettings Repositorio que provee configuraciones del usuario.
 */
class VirtualEventViewModel(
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

    /**
     * Reconstruye el modelo [WorkoutItemInProgram.VirtualEventInProgram]
     * incorporando información proveniente de `detailData`.
     *
     * @return Copia del evento con los datos de detalle aplicados.
     */
    override fun loadWorkoutItem(): WorkoutItemInProgram {
        // Only a VirtualEventInProgram can be copied here; any other subtype held in workoutItem
        // makes this cast throw ClassCastException.
        val program = workoutItem as WorkoutItemInProgram.VirtualEventInProgram
        // Without detailData every copied field becomes null, and an id of 0 is stored as a null
        // typeId.
        val d = detailData
        return program.copy(
            title = d?.name(),
            typeId = d?.id.takeIf { id -> id != 0 },
            code = d?.code
        )
    }

    /**
     * Construye el modelo [ExerciseData] que representa el evento virtual.
     *
     * @return [ExerciseData] generado por el mapper específico de eventos virtuales.
     */
    override suspend fun fetchEventData(): ExerciseData =
        withContext(viewModelScope.coroutineContext) {
            // The mapper runs in viewModelScope's context, so it is cancelled with the ViewModel
            // and its result is lost.
            VirtualEventUiMapper.toUiModel(
                workoutItem as WorkoutItemInProgram.VirtualEventInProgram,
                isImperialUnit(),
                userSettings.getTimeZoneData().getTimeZoneByIana()
            )
        }

    /**
     * Marca la UI como cargando, publica el modelo y actualiza los detalles del evento.
     *
     * La persistencia final se delega al método genérico de la clase base:
     * [BaseDetailEventViewModel.updateEventDetails].
     *
     * @param uiModel Modelo final a mostrar en la UI.
     */
    override fun updateEventState(uiModel: ExerciseData) {
        // Loading is raised before the model is published, and the details are saved from the
        // current workoutItem rather than from uiModel.
        viewModelScope.launch {
            uiEvent.value = DetailEventUiEvent(loading = true)
            publishData(uiModel)

            // This cast fails whenever workoutItem is not a VirtualEventInProgram or is null.
            val eventItem = workoutItem as WorkoutItemInProgram.VirtualEventInProgram
            updateEventDetails(eventItem.toProgramDetailsItemDto())
        }
    }
}
