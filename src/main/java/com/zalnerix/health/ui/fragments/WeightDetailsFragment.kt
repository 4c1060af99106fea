/*
 * Shows the weight details Compose screen inside a fragment: onCreateView inflates and keeps the
 * view binding, then onViewCreated finds the NavController and puts WeightDetailsScreen into the
 * binding's compose view, passing the navigation arguments and a callback that forwards each
 * navigation request to the NavController.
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
import app.ui.screens3.WeightDetailsArgs
import viewbinding.WeightDetailsBinding

class WeightDetailsFragment : Fragment() {
    private var binding: WeightDetailsBinding? = null
    internal var navController: NavController? = null

    /**
     * Read from the fragment's arguments on first access, which happens when the screen content is
     * built.
     */
    internal val args: WeightDetailsArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WeightDetailsBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        binding?.composeView?.setContent {
            WeightDetailsScreen(args = args) {
                navController?.navigate(it)
            }
        }
    }
}
