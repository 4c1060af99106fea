package account

import app.signalr.HubConnectionManager
import app.ui.FitnessPermissions
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Written for SettingsClickListener (the hub's sign-out row): the first commit names it and holds no
 * file for it. Logs out through LogoutRepository (LogoutApi); once the server has closed the session
 * it clears what the app kept, as the account deletion does (LogoutHandler), and answers on
 * [MainSettingsViewModel.permissionObserver]. The listener passes no continuation: launch gives its own.
 */
class SignOutCoroutine(
    private val viewModel: MainSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.logoutRepository
        val result = withContext(Dispatchers.IO) { repository.logout() }
        if (result is Success) {
            repository.clearAllPreferences()
            FitnessPermissions.revokePermissions(repository.context)
            HubConnectionManager.instance = null
            repository.chatAuthRepository.authToken = null
        }
        viewModel.permissionObserver.value = result is Success
    }
}
