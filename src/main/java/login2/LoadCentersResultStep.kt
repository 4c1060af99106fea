/*
 * Fetches the invited-user list on the IO dispatcher and stores it in the view model, then sets
 * the state flags to false, false, 3 on success or to false, true, 1 on failure.
 */
package login2

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadCentersResultStep(
    private val viewModel: UserInvitedViewModel,
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            viewModel.userInvitedRepository.getUserInvited()
        }
        if (result is Success) {
            // The data is stored untyped, so readers of userInvitedList must cast each element
            // themselves.
            viewModel.userInvitedList = result.data as List<*>
            UserInvitedViewModel.updateState(viewModel, false, false, 3)
        } else {
            UserInvitedViewModel.updateState(viewModel, false, true, 1)
        }
    }
}
