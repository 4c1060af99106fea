/*
 * Publishes a loading state with an empty list and no active filter, keeping the assign mode. It
 * then starts loading assigned data in the given scope.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import kotlinx.coroutines.CoroutineScope

private class ShowLoadingCoroutine(
    private val viewModel: SelfAssignedViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = SelfAssignedWorkoutsUiState(
            true, SelfAssignedListData(), false,
            viewModel.assignMode
        )

        viewModel.loadAssignedData(scope)
    }
}
