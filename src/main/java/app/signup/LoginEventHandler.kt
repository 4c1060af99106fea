/*
 * Turns the login view model's events into UI effects for LoginFragment. Each instance is bound to
 * one event kind by eventID and used as a LiveData observer callback, and it casts the emitted
 * value to the type that kind carries. Error events dismiss the loading dialog and show a toast or
 * a single-button dialog, and navigation events go through the fragment's NavController. Account
 * events open ValidateAccessDialog, which is handed a second handler bound to EVENT_ACCOUNT so
 * that the account can be saved from there. The handler reads owner's loadingDialog, viewModel and
 * navController, so those must be set before an event arrives.
 */
package app.signup

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import app.dialog.DismissListener
import app.dialog.SingleButtonDialogData
import app.dialog.SingleButtonDialogFragment
import access.ValidateAccessDialog
import auth.LoginScreenDestination
import com.zalnerix.common.entities.api.login.Account

/**
 * Implements Function1 so it can be passed straight to Observer(...); eventID fixes which branch
 * every call takes.
 */
class LoginEventHandler(
        private val owner: LoginFragment,
        private val eventID: Int
): Function1<Any, Unit> {

    companion object {
        const val EVENT_NAVIGATION = 0
        const val EVENT_ERROR_MESSAGE = 1
        const val EVENT_ERROR_MESSAGE_BOOLEAN = 2
        const val EVENT_ACCOUNT = 3
        // Account that still has to be confirmed in the validate access dialog
        const val EVENT_VALIDATE_ACCOUNT = 4
    }

    /**
     * If the emitted value does not match the type its eventID expects, the cast throws
     * ClassCastException. EVENT_VALIDATE_ACCOUNT and any unlisted id fall to the else branch and
     * are handled as an Account.
     */
    override fun invoke(response: Any) {
        when (eventID) {
            EVENT_ACCOUNT -> handleAccount(response as Account )
            EVENT_NAVIGATION -> handleNavigation(response as LoginScreenDestination)
            EVENT_ERROR_MESSAGE -> handleErrorMessages(response as String)
            EVENT_ERROR_MESSAGE_BOOLEAN -> handleErrorMessages(response as Boolean)
            else -> handleAccount(response as Account)
        }
    }

    private fun handleErrorMessages(message: String) {
        owner.loadingDialog?.dismiss()
        Toast.makeText(
            owner.activity, message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Only true produces a dialog; false does nothing at all, not even dismissing the loading
     * dialog.
     */
    private fun handleErrorMessages(message: Boolean) {
        if (message) {
            owner.loadingDialog?.dismiss()
            val appName = owner.getString(R.string.preference_app_name_key)
            val title = owner.getString(R.string.screen_login_validateclient_textview_err)
            val btnText = owner.getString(R.string.screen_login_validateclient_button)
            // The dialog gets an empty DismissListener, so this handler adds no action of its own
            // on dismiss, and the button takes the app's primary colour.
            val data = SingleButtonDialogData(
                appName,
                title,
                btnText,
                DismissListener { },
                owner.viewModel.settingsRepository.customAppRepository.primaryColorInt()
            )
            val dialog = SingleButtonDialogFragment()
            dialog.data = data
            // The dialog is attached to the fragment's child manager, so it belongs to
            // LoginFragment rather than to the activity.
            dialog.show(owner.childFragmentManager, "")
        }
    }

    /**
     * The else branch gives ValidateAccessDialog a new handler bound to EVENT_ACCOUNT. When that
     * handler is invoked with an account, this method takes the first branch and saves it.
     */
    private fun handleAccount(account: Account) {
        when (eventID) {
            EVENT_ACCOUNT -> {
                owner.viewModel.saveAccount(account)
                // The loading dialog is shown here, while the other branches of this class dismiss
                // it.
                owner.loadingDialog?.show()
            }
            else -> {
                owner.loadingDialog?.dismiss()
                // The tag lets the dialog be looked up by name in childFragmentManager.
                val map = ValidateAccessDialog.newInstance(account, LoginEventHandler(owner, EVENT_ACCOUNT))
                map.show(owner.childFragmentManager, "VALIDATE_ACCESS_DIALOG")
            }
        }
    }

    // Each navigation only happens when the current destination offers the action
    private fun handleNavigation(destination: LoginScreenDestination) {
        // The dialog is dismissed first for every destination, including those whose action is not
        // offered and those the else branch ignores.
        owner.loadingDialog?.dismiss()
        when (destination) {
            LoginScreenDestination.DESTINATION_SIGN_UP -> {
                val arguments = Bundle()
                // NavController.navigate throws IllegalArgumentException when the action is
                // unknown from the current destination. A repeated event after the screen has
                // already moved on is therefore dropped instead of crashing.
                owner.navController.currentDestination?.getAction(R.id.action_LoginFragment_to_SingUpFragment)?.also {
                    owner.navController.navigate(R.id.action_LoginFragment_to_SingUpFragment, arguments)
                }
            }
            LoginScreenDestination.DESTINATION_FORGET_PASSWORD -> {
                val arguments = Bundle()
                owner.navController.currentDestination?.getAction(R.id.action_LoginFragment_to_ChangePasswordFragment)?.also {
                    owner.navController.navigate(R.id.action_LoginFragment_to_ChangePasswordFragment, arguments)
                }
            }
            LoginScreenDestination.DESTINATION_USE_ANOTHER_CENTER_FORGET_PASSWORD -> {
                val arguments = Bundle()
                owner.navController.currentDestination?.getAction(R.id.action_LoginFragment_to_ForgetPasswordFragment)?.also {
                    owner.navController.navigate(R.id.action_LoginFragment_to_ForgetPasswordFragment, arguments)
                }
            }
            LoginScreenDestination.DESTINATION_SING_UP_DIALOG -> {
                val arguments = Bundle()
                owner.navController.currentDestination?.getAction(R.id.action_LoginFragment_to_SingUpDialog)?.also {
                    owner.navController.navigate(R.id.action_LoginFragment_to_SingUpDialog, arguments)
                }
            }
            LoginScreenDestination.DESTINATION_CONDITIONS -> {
                val arguments = Bundle()
                owner.navController.currentDestination?.getAction(R.id.action_navigate_to_dialog)?.also {
                    owner.navController.navigate(R.id.action_navigate_to_dialog, arguments)
                }
            }
            LoginScreenDestination.DESTINATION_SING_DIALOG_NO_MODIF_DATA -> {
                // This branch wraps the id in ActionOnlyNavDirections, which carries no arguments;
                // the other branches pass an empty Bundle or nothing.
                val directions = ActionOnlyNavDirections(R.id.action_navigate_to_SingUpFragmentNoModify)
                owner.navController.currentDestination?.getAction(directions.actionId)?.also {
                    owner.navController.navigate(directions)
                }
            }
            LoginScreenDestination.DESTINATION_SING_UP -> {
                val arguments = Bundle()
                owner.navController.currentDestination?.getAction(R.id.action_LoginFragment_To_SignUpFlow)?.also {
                    owner.navController.navigate(R.id.action_LoginFragment_To_SignUpFlow, arguments)
                }
                // finish() sits outside the also block, so the activity finishes even when the
                // sign-up action is not offered.
                owner.activity?.finish()
            }
            // After a successful login (auth.UpdateEventDetailsCoroutine / accountSelectionUi)
            LoginScreenDestination.HOME -> {
                // The login activity is only finished once home was really opened.
                owner.navController.currentDestination?.getAction(R.id.action_loginFragment_to_homeActivity)?.also {
                    owner.navController.navigate(R.id.action_loginFragment_to_homeActivity)
                    owner.activity?.finish()
                }
            }
            LoginScreenDestination.SELECTOR_ACCOUNT -> {
                owner.navController.currentDestination?.getAction(R.id.action_loginFragment_to_accountSelectorFragment)?.also {
                    owner.navController.navigate(R.id.action_loginFragment_to_accountSelectorFragment)
                }
            }
            LoginScreenDestination.CONFIG_2FA -> {
                owner.navController.currentDestination?.getAction(R.id.action_loginFragment_to_configVerifyAccess2faFragment)?.also {
                    owner.navController.navigate(R.id.action_loginFragment_to_configVerifyAccess2faFragment)
                }
            }
            LoginScreenDestination.CHANGE_PASSWORD -> {
                owner.navController.currentDestination?.getAction(R.id.action_loginFragment_to_createNewPasswordFragment)?.also {
                    owner.navController.navigate(R.id.action_loginFragment_to_createNewPasswordFragment)
                }
            }
            // The member's e-mail is not verified yet (app.auth.SettingsLoadJob): its screen, in place
            // of the login's activity.
            LoginScreenDestination.VERIFY_EMAIL -> {
                owner.navController.currentDestination?.getAction(R.id.action_loginFragment_to_verifyEmailActivity)?.also {
                    owner.navController.navigate(R.id.action_loginFragment_to_verifyEmailActivity)
                    owner.activity?.finish()
                }
            }
            // The member still has to accept the terms (auth.UpdateEventDetailsCoroutine).
            LoginScreenDestination.TERMS_CONDITION -> {
                owner.navController.currentDestination?.getAction(R.id.action_loginFragment_to_termsConditionsFragment)?.also {
                    owner.navController.navigate(R.id.action_loginFragment_to_termsConditionsFragment)
                }
            }
            LoginScreenDestination.INDUCTION -> {
                owner.navController.currentDestination?.getAction(R.id.action_to_induction)?.also {
                    owner.navController.navigate(R.id.action_to_induction)
                }
            }
            else -> Unit
        }
    }


}
