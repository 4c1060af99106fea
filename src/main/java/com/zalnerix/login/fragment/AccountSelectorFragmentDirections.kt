/*
 * Supplies the account selector's navigation actions as NavDirections for a NavController to
 * follow.
 */
package com.zalnerix.login.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalnerix.login.R

/** Navigation actions out of the account selector, as Safe Args names them. */
class AccountSelectorFragmentDirections private constructor() {
    companion object {
        /**
         * Carries just the action id and no arguments; the target screen comes from the navigation
         * graph.
         */
        fun actionAccountSelectorFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountSelectorFragment_to_loginFragment)

        /**
         * Same form, for the corporate login action.
         */
        fun actionAccountSelectorFragmentToAccionaLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountSelectorFragment_to_accionaLoginFragment)
    }
}
