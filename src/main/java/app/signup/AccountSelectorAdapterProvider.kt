package app.signup

import com.zalnerix.login.fragment.AccountSelectorFragment
import app.ui.DelayedDialog
import fragments.FragmentSupport

class AccountSelectorAdapterProvider(
    private val fragment: AccountSelectorFragment,
    private val index: Int
) : () -> Any? {
    /**
     * Index 0 builds a DelayedDialog from the child fragment manager and current config; any other
     * index wraps the fragment.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            val fm = fragment.childFragmentManager
            val vm = fragment.viewModel
            val state = vm.state
            val value = state.config.value()
            DelayedDialog(fm, value)
        }
        else -> FragmentSupport.fromFragment(fragment)
    }
}
