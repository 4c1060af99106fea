package app.workout2

import kotlinx.coroutines.CoroutineScope

private class ShowLoadingCoroutine(
    private val viewModel: SelfAssignedViewModel
) {
    /**
     * The loading state is emitted before the load starts; the scope is passed on to
     * loadAssignedData.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = SelfAssignedWorkoutsUiState(
            isLoading = true,
            hasAssignMode = viewModel.assignMode
        )

        viewModel.loadAssignedData(scope)
    }
}
