/*
 * Saves the chosen account, makes its center current, clears the workout preferences and shows
 * loading. It then loads the account's data on the IO dispatcher and turns the outcome into
 * exactly one ChangeCenterEvent. The saving steps run before loadSelectedAccountData, which
 * receives the same view model.
 */
package app.centerselect

import com.zalnerix.common.data.repository.utils.UseCaseResult
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun accountSelectLambda(vm: LoginViewModel, account: Account) {
    vm.loginRepository.saveLoginData(account)
    val center = CentersData(
        uid = account.centerId,
        name = account.centerName,
        is2FAEnabled = account.centerRequired2FA
    )
    vm.centersRepository.setCenter(center)
    vm.workoutPreferences.prefs.edit().clear().apply()
    vm.mutableState.value = AccountSelectorState(loading = true)

    // Any result that is not Success, whatever its subtype, takes the error branch.
    when (withContext(Dispatchers.IO) { loadSelectedAccountData(vm) }) {
        is UseCaseResult.Success -> {
            // Example: the center requires 2FA and the account has not enabled it. The saved
            // account list is shown again, so the selector stays usable while the UI asks for 2FA
            // setup.
            if (account.centerRequired2FA && !account.isEnabled2FA) {
                vm.mutableState.value = AccountSelectorState(
                    loading = false,
                    accounts = vm.accounts
                )
                vm.mutableUiState.value = ChangeCenterEvent(requires2FAConfig = true)
            } else {
                vm.mutableState.value = AccountSelectorState(loading = false)
                vm.mutableUiState.value = ChangeCenterEvent(changeCenterSuccess = true)
            }
        }

        else -> {
            vm.mutableState.value = AccountSelectorState(loading = false)
            vm.mutableUiState.value = ChangeCenterEvent(controlErrorInChangeCenter = true)
        }
    }
}
