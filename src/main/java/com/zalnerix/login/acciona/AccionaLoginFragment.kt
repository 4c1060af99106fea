package com.zalnerix.login.acciona

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import login.acciona.AccionaLoginCallbacks
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.auth.PostLoginViewModel

/**
 * Hosts the Compose login screen and routes the post-login view model's navigation, error and
 * two-factor events through AccionaLoginCallbacks.
 */
class AccionaLoginFragment : Fragment() {

    lateinit var binding: NavController

    val viewModel: PostLoginViewModel by viewModel()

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
        // Must be set before the observers below run, since the callbacks may navigate through
        // this controller.
        binding = view.findNavController()

        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is re-added when the view is recreated.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            AccionaLoginCallbacks(this).setPostLoginNavigationListener()
        )

        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            AccionaLoginCallbacks(this).setPostLoginErrorListener()
        )

        viewModel.twoFactorAccount.observe(
            viewLifecycleOwner,
            AccionaLoginCallbacks(this).setPostLoginAccountListener()
        )
    }
}
