package app.login.adapters

import com.zalnerix.common.entities.api.login.Account

/** Told which account the member tapped in the account selector. */
interface AccountState {
    fun onAccountSelected(account: Account)
}
