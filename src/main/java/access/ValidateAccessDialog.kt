package access

import app.account2.AccountFragment
import com.zalnerix.common.entities.api.login.Account

/**
 * The dialog that asks the member to confirm access with an account whose centre requires
 * validation (the login screens name it). It is the first commit's AccountFragment: confirming hands
 * the account to [newInstance]'s onValidated, closing drops it.
 */
object ValidateAccessDialog {
    const val DEFAULT_STATE = 0

    @JvmStatic
    fun newInstance(account: Account, onValidated: (Account) -> Unit): AccountFragment =
        AccountFragment().also {
            it.account = account
            it.listener = onValidated
        }
}
