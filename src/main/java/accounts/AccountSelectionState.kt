package accounts

import com.zalnerix.common.entities.api.login.Account

/** What the account selector shows: the chosen account and whether it asks for the second factor. */
data class AccountSelectionState(
    val showTwoFactor: Boolean = false,
    val account: Account? = null
)
