/*
 * Shows the Pro weight details Compose screen: onCreateView inflates and keeps the binding, and
 * onViewCreated fills its compose view with WeightDetailsProScreen, passing the navigation
 * arguments and a callback that navigates with the NavController found from the view.
 */
package com.zalnerix.health.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.screens3.WeightDetailsProArgs
import viewbinding.WeightDetailsProBinding

class WeightDetailsProFragment : Fragment() {
    private var binding: WeightDetailsProBinding? = null
    internal val args: WeightDetailsProArgs by navArgs()
    internal var navController: NavController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = WeightDetailsProBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        binding?.composeView?.setContent {
            WeightDetailsProScreen(args = args) {
                navController?.navigate(it)
            }
        }
    }
}
