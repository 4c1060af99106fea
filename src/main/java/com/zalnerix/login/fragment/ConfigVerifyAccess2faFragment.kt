/*
 * Shows the two-factor access configuration screen in Compose and carries out the view model's
 * navigation events on this fragment's NavController. onViewCreated stores that NavController in
 * binding before it starts observing.
 */
package com.zalnerix.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import twofactor.BaseViewModel

class ConfigVerifyAccess2faFragment() : Fragment() {

    /** ViewModel installed to this Fragment. */
    val viewModel: BaseViewModel by viewModel()

    /**
     * Set in onViewCreated and used by observer for every navigation.
     */
    lateinit var binding: NavController


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(inflater.context).apply {
            setContent {
                ConfigVerifyAccess2faScreen()
            }
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = view.findNavController()

        viewModel.navigationEvent.observe(viewLifecycleOwner, this.observer)
    }
    /**
     * Events with an action run only when their source names this fragment class. Route events
     * pass clearBackStack(popUpTo) as options when popUpTo is given, and otherwise navigate
     * plainly.
     */
    private val observer = Observer<NavigationEvent> {
        if (it.action != null) {
            if (it.source == this::class.java.simpleName) {
                binding.navigate(it.action, it.args)
            }
        } else if (it.route != null && it.popUpTo != null) {
            binding.navigate(it.route, it.args, clearBackStack(it.popUpTo))
        } else {
            binding.navigate(it.route, it.args)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.navigationEvent.removeObserver(observer)
    }
}
