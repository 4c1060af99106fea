package accounts

import androidx.core.os.bundleOf
import centerstate.AccountSelectorViewModel
import com.zalnerix.center.fragments.AccountSelectorFragment
import com.zalnerix.common.entities.api.login.Account

/**
 * Written for app/compose/lambda/MultiLambda.kt (case 19): the first commit names it and holds no
 * file for it. Account callbacks of the account selector screen: kind 1 picks the tapped account,
 * kind 2 confirms it (the result goes to the parent under "ACCOUNT_SELECTED", then back).
 */
class AccountSelectorAction(val fragment: AccountSelectorFragment, val kind: Int) : (Account) -> Unit {
    override fun invoke(account: Account) {
        val viewModel = fragment.viewModelLazy.value as AccountSelectorViewModel
        viewModel.selected.value = account
        if (kind == 2) {
            fragment.parentFragmentManager.setFragmentResult(
                "ACCOUNT_SELECTED",
                bundleOf("idUser" to account.idUser, "centerId" to account.centerId)
            )
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
