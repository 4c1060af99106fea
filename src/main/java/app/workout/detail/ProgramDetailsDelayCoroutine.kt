package app.workout.detail

import kotlinx.coroutines.delay

/**
 * Clase auxiliar que refresca los detalles del programa (`ProgramItemDetailsDto`)
 * de un [BaseDetailEventViewModel] tras una breve espera.
 *
 * @property viewModel ViewModel propietario que expone `workoutItem` y `updateEventDetails`.
 */
class ProgramDetailsDelayCoroutine(private val viewModel: BaseDetailEventViewModel) {

    /**
     * Ejecuta el flujo: espera de 2 segundos → mapeo a DTO → actualización del evento.
     *
     * La actualización solo se realiza si `workoutItem` existe y su DTO no es `null`.
     * No altera `uiEvent` ni estados de carga.
     */
    suspend operator fun invoke() {
        // A fixed 2000 ms pause runs first, and the save uses workoutItem as it stands after that
        // pause.
        delay(2000)
        // When workoutItem or its DTO is null, nothing is saved and no UI event is emitted.
        viewModel.workoutItem?.toProgramDetailsItemDto()?.let {
            viewModel.updateEventDetails(it)
        }
    }
}
