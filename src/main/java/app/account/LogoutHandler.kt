/*
 * Deletes the account on the IO dispatcher. Only on success does it clear local session state and
 * report true on the delete event. An error reports false and leaves local state as it was.
 */
package app.account

import app.signalr.HubConnectionManager
import app.ui.FitnessPermissions
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutHandler(private val viewModel: DeleteAccountViewModel) {
    suspend fun handle() {
        when (val result = withContext(Dispatchers.IO) {
            viewModel.deleteAccountRepository.deleteAccount()
        }) {
            is Success -> {
                // Preferences, fitness permissions, the hub connection and the chat token are
                // cleared before the event fires, so observers of true see a cleared session.
                viewModel.logoutRepository.clearAllPreferences()
                FitnessPermissions.permissionSet
                FitnessPermissions.revokePermissions(viewModel.logoutRepository.context)
                try {
                    HubConnectionManager.instance = null
                } catch (e: Exception) {
                    // Failures while dropping the connection are ignored
                }
                viewModel.logoutRepository.chatAuthRepository.authToken = null
                viewModel.deleteEvent.value = true
            }
            is Error -> {
                viewModel.deleteEvent.value = false
            }
        }
    }
}
