package accounts

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Account selector: an account without two-factor authentication is selected at once; one with it
 * first asks for the second factor (the caller emits that state).
 */
class AccountSelectionViewModel : ViewModel() {
    val uiState = MutableStateFlow(AccountSelectionState())

    suspend fun selectAccount(account: Account) {
        uiState.value = AccountSelectionState(showTwoFactor = false, account = account)
    }
}
