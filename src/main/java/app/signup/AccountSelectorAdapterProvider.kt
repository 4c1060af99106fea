package app.signup

import com.zalnerix.login.fragment.AccountSelectorFragment
import app.ui.DelayedDialog
import androidx.navigation.fragment.NavHostFragment

class AccountSelectorAdapterProvider(
    private val fragment: AccountSelectorFragment,
    private val index: Int
) : () -> Any? {
    /**
     * Index 0 builds a DelayedDialog from the child fragment manager and the center's colour; any
     * other index finds the fragment's NavController.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            val fm = fragment.childFragmentManager
            val vm = fragment.viewModel
            val value = vm.settingsRepository.customAppRepository.primaryColorInt()
            DelayedDialog(fm, value)
        }
        else -> NavHostFragment.findNavController(fragment)
    }
}
