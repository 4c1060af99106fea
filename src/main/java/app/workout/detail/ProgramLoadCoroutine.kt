package app.workout.detail

class ProgramLoadCoroutine(private val viewModel: BaseDetailEventViewModel) {

    // Reinicia el elemento de trabajo al programa original y publica sus datos
    suspend operator fun invoke() {
        // workoutItem is reset to the original program before fetching, so any edits applied
        // earlier are discarded.
        viewModel.uiState.value = DetailEventUiState(true, null, 2)
        viewModel.workoutItem = viewModel.program
        viewModel.publishData(viewModel.fetchEventData())
    }
}
