/*
 * Shows the Acciona login screen in Compose and turns the view model's navigation, error and
 * two-factor events into fragment callbacks. onCreateView only builds the ComposeView.
 * onViewCreated then stores the NavController and registers the observers, so navController is set
 * before any event can reach a callback. Each observer is bound to viewLifecycleOwner, so it stops
 * when the view is destroyed and is registered again if the view is recreated.
 */
package com.zalnerix.login.acciona

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import login.acciona.AccionaLoginCallbacks
import org.koin.androidx.viewmodel.ext.android.viewModel
import auth.LoginViewModel2
import app.auth.settingsLoadJob
import com.zalnerix.login.R
import kotlinx.coroutines.launch

class AccionaLoginFragment : Fragment() {

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    val viewModel: LoginViewModel2 by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(inflater.context).apply {
            setContent {
                AccionaLoginScreen(viewModel = viewModel)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()

        // Each event stream gets its own AccionaLoginCallbacks, built from this fragment and a
        // distinct index (0, 1 and 3 here).
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            Observer(AccionaLoginCallbacks(this, 0))
        )

        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            Observer(AccionaLoginCallbacks(this, 1))
        )

        viewModel.twoFactorEvent.observe(
            viewLifecycleOwner,
            Observer(AccionaLoginCallbacks(this, 3))
        )

        // An account picked in the account selector is kept already (auth.LoginViewModel.addPostLoginData):
        // its settings lead on from here (app.auth.SettingsLoadJob), home or to what the member still owes.
        if (navController.previousBackStackEntry?.destination?.id == R.id.accountSelectorFragment) {
            viewModel.viewModelScope.launch { viewModel.settingsLoadJob() }
        }
    }
}
