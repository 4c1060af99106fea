/*
 * Drives the account selector through two StateFlows. `state` carries the account list and the
 * loading flag, and `uiState` carries one-shot outcome flags. Accounts load once on creation and
 * are cached in `accounts`. The top-level accountSelectLambda writes the same internal flows and
 * repositories when the user picks an account. refresh performs a full logout and reports success
 * or failure through `uiState`.
 */
package app.centerselect

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import accountselector.AccountSelector
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.account.usecase.LogoutRepository
import app.account.usecase.SettingsRepository
import app.analytics.AnalyticsHelper
import app.device.UniqueIdDeviceRepository
import app.prefs2.WorkoutPrefs
import app.signalr.HubConnectionManager
import app.ui.FitnessPermissions
import com.zalnerix.common.data.repository.utils.UseCaseResult
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(
    internal val loginRepository: LoginRepository,
    internal val centersRepository: CentersRepository,
    private val settingsRepository: SettingsRepository,
    private val accountSelectorRepository: AccountSelector,
    internal val workoutPreferences: WorkoutPrefs,
    private val logoutRepository: LogoutRepository,
    private val uniqueIdDeviceRepository: UniqueIdDeviceRepository,
) : ViewModel() {

    /**
     * Each update replaces the whole AccountSelectorState, so fields not passed fall back to their
     * defaults.
     */
    internal val mutableState = MutableStateFlow(AccountSelectorState())
    val state = mutableState.asStateFlow()

    internal val mutableUiState = MutableStateFlow(ChangeCenterEvent())
    val uiState = mutableUiState.asStateFlow()

    /**
     * This cache lets restoreAccounts and the 2FA branch of accountSelectLambda show the list
     * again without refetching it.
     */
    internal var accounts: List<Account> = emptyList()

    init {
        viewModelScope.launch {
            loadAccounts()
        }
    }

    private suspend fun loadAccounts() {
        Log.d("TOKEN_LIST", "ACCOUNT QUEST")
        val result = withContext(Dispatchers.IO) { fetchLoginAccounts(this@LoginViewModel) }

        Log.d("TOKEN_LIST", "ACCOUNT AFTER QUEST")

        val success = result is UseCaseResult.Success
        // A failed fetch leaves an empty list, so the selector shows no accounts instead of an
        // error.
        val accountList = if (success) (result as UseCaseResult.Success).data as List<Account>
            else emptyList()
        accounts = accountList

        Log.d("TOKEN_LIST", "ACCOUNT RESULT ${accountList.size}")
        Log.d("TOKEN_LIST", "ACCOUNT RESULT $success")

        mutableState.value = AccountSelectorState(accounts = accounts)
    }



    /**
     * Shows the cached list again without loading and resets the event to its default, which
     * clears any pending outcome flag.
     */
    fun restoreAccounts() {
        mutableState.value = AccountSelectorState(accounts = accounts)
        mutableUiState.value = ChangeCenterEvent()

    }

    /**
     * Resets the event and shows loading, then logs out on the IO dispatcher. A result that is
     * neither Success nor Error emits no event and leaves loading shown.
     */
    fun refresh() {
        mutableUiState.value = ChangeCenterEvent()
        mutableState.value = AccountSelectorState(loading = true)

        viewModelScope.launch {

            val result = withContext(Dispatchers.IO) {
                logoutRepository.logout()
            }

            // Para que vea el loading
            delay(timeMillis = 200)

            if (result is UseCaseResult.Success) {
                logoutRepository.clearAllPreferences()
                FitnessPermissions.getPermissionSet()
                AnalyticsHelper.clearAnalytics(logoutRepository.appContext)

                // A failure while removing the hub connection is ignored, so the chat token is
                // still cleared and signOffSuccess is still emitted.
                try {
                    HubConnectionManager.removeInstance()
                } catch (_: Exception) {
                }

                logoutRepository.chatAuthRepository.setAuthenticationToken(null)
                mutableUiState.value = ChangeCenterEvent(signOffSuccess = true)
            } else if (result is UseCaseResult.Error) {
                mutableUiState.value = ChangeCenterEvent(signOffError = true)
            }
        }
    }
}
