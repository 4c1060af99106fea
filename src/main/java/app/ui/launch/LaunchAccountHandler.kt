/*
 * Adapts a LaunchFragment to a one-argument callback whose behaviour depends on variant. Variant 0
 * shows a string as a long toast, variant 1 asks the fragment's view model to validate an account,
 * and any other variant opens a DiaryActionMapper dialog for the account. The dialog receives a
 * variant-1 handler, so an account passed to its callback goes to validateAccount.
 */
package app.ui.launch

import android.widget.Toast
import app.account2.AccountFragment
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.launch.ui.fragments.LaunchFragment
import dialogs.DiaryActionMapper

public class LaunchAccountHandler(public val fragment: LaunchFragment, public val variant: Int) : Function1<Any?, Unit> {
    public fun handleAccount(account: Account) {
        when (variant) {
            1 -> {
                val companion = LaunchFragment.INITIAL_INDEX
                fragment.viewModel.validateAccount(account)
            }
            else -> {
                val companion = AccountFragment.DEFAULT_FLAG
                // The dialog is shown on the parent fragment manager under the tag
                // VALIDATE_ACCESS_DIALOG.
                DiaryActionMapper.newInstance(account, LaunchAccountHandler(fragment, 1)::handleAccount).show(fragment.parentFragmentManager, "VALIDATE_ACCESS_DIALOG")
            }
        }
    }
    public fun handleMessage(message: String) {
        val companion = LaunchFragment.INITIAL_INDEX
        Toast.makeText(fragment.requireContext(), message, 1).show()
    }
    // Variant 0 receives a message, every other variant an account
    override fun invoke(value: Any?) {
        when (variant) {
            // The cast throws if the value's type does not match the variant, and also if the
            // value is null.
            0 -> handleMessage(value as String)
            else -> handleAccount(value as Account)
        }
    }
}
