/*
 * Turns login-flow results into UI actions, with the kind number fixed at construction choosing
 * the branch. Kind 0 navigates by LoginScreenDestination, kind 1 shows a toast, kinds 2 and 3
 * handle one Account, and any other kind passes an account list to the view model. Kind 3 opens
 * ValidateAccessDialog with a kind-2 instance as its callback, so an account sent back through
 * that callback is saved. Each branch casts the untyped value and throws on a wrong type.
 */
package login.acciona

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.login.acciona.AccionaLoginFragment
import auth.LoginScreenDestination
import access.ValidateAccessDialog
import kotlinx.coroutines.launch

// Navigates only when the current destination declares the action.
private fun NavController.navigateIfAllowed(directions: NavDirections) {
    // NavController.navigate throws when the current destination lacks the action, so a missing
    // action or a null destination makes this do nothing.
    val destination = currentDestination
    if (destination != null && destination.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

class AccionaLoginCallbacks(
    private val fragment: AccionaLoginFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Called only from the kind 2 and 3 branches, so the else branch is the kind-3 path.
     */
    private fun handleAccount(account: Account) {
        when (kind) {
            2 -> fragment.viewModel.saveAccount(account)
            else ->
                ValidateAccessDialog.newInstance(
                    account,
                    AccionaLoginCallbacks(fragment, 2)
                )
                    .show(fragment.childFragmentManager, "VALIDATE_ACCESS_DIALOG")
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Each destination maps to a fixed action id; any other enum value falls into the
                // empty else.
                when (value as LoginScreenDestination) {
                    LoginScreenDestination.ACCESS_ACCIONA -> fragment.navController.navigateIfAllowed(ActionOnlyNavDirections(2131361851))
                    LoginScreenDestination.VALIDATE_PASSWORD -> fragment.navController.navigateIfAllowed(ActionOnlyNavDirections(2131361849))
                    LoginScreenDestination.VALIDATE_EMAIL -> fragment.navController.navigateIfAllowed(ActionOnlyNavDirections(2131361852))
                    LoginScreenDestination.REGISTER -> fragment.navController.navigateIfAllowed(ActionOnlyNavDirections(2131361848))
                    LoginScreenDestination.REGISTER_METHOD -> fragment.navController.navigateIfAllowed(ActionOnlyNavDirections(2131361850))
                    LoginScreenDestination.LOGIN -> fragment.navController.navigateIfAllowed(ActionOnlyNavDirections(2131361987))
                    // finish runs even when navigateIfAllowed skipped the action, and does nothing
                    // while the fragment has no activity.
                    LoginScreenDestination.HOME -> {
                        fragment.navController.navigateIfAllowed(ActionOnlyNavDirections(2131361963))
                        fragment.activity?.finish()
                    }
                    else -> {}
                }
            }

            1 ->
                Toast.makeText(
                    fragment.requireContext(),
                    value as String,
                    Toast.LENGTH_SHORT
                ).show()

            2 -> handleAccount(value as Account)
            3 -> handleAccount(value as Account)
            else -> {
                // The cast is unchecked, so the list's elements are not verified as Account here.
                val accounts = value as List<Account>
                val viewModel = fragment.viewModel
                // Launched in viewModelScope, so the work is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    viewModel.accountSelectionUi(accounts)
                }
            }
        }
    }
}
