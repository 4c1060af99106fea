/*
 * Loads the wallet on the IO dispatcher, then updates the view model's state: on success the
 * wallet data goes to onSuccess and the flags become false, false, 3; otherwise they become false,
 * true, 1.
 */
package login2

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApplyWalletStep(
    private val onSuccess: (Any?) -> Unit,
    private val viewModel: UserInvitedViewModel,
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            viewModel.userInvitedRepository.getWallet()
        }
        // onSuccess runs before the state update, so it already has the data when the new state is
        // published.
        if (result is Success) {
            onSuccess(result.data)
            UserInvitedViewModel.updateState(viewModel, false, false, 3)
        } else {
            UserInvitedViewModel.updateState(viewModel, false, true, 1)
        }
    }
}
