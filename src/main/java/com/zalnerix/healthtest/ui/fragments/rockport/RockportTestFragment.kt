package com.zalnerix.healthtest.ui.fragments.rockport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.chat.ui.DiaryObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.FragmentRockportBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import app.zalvevex.HealthTestListViewModel
import navigation.ReturnableScreen
import androidx.navigation.Navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import rockportargs.RockportTestFragmentArgs

/**
 * Screen that shows the Rockport test as a list built from the results the view model loads; it can
 * close its activity or go back to the health test main screen.
 */
class RockportTestFragment : Fragment(), ReturnableScreen{

    internal lateinit var binding: FragmentRockportBinding
    private lateinit var navController: NavController

    private val viewModel by viewModel<HealthTestListViewModel>()

    internal val args by navArgs<RockportTestFragmentArgs>()

    // The view model delivers the Rockport test and its chart (null on error); DiaryObserver builds the list's
    // adapter from it.
    private val resultObserver = DiaryObserver(20, this)

    override fun closeScreen() {
        activity?.finish()
    }

    /**
     * Logging here fires once per fragment instance, not once per view creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("View_Health_RockPort", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRockportBinding.inflate(inflater).apply {
            this.progress = viewModel.components.progressBar.build()
        }
        return binding.root
    }

    /**
     * The result observer touches the binding, so it is dropped before the view is destroyed.
     */
    override fun onDestroyView() {
        viewModel.helper.removeResultObserver(resultObserver)
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController(view)
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)

        binding.recyclerView.layoutManager = layoutManager
        // Observed with the view lifecycle and set up before the load call, so the result that
        // loadRockportTest produces is shown.
        viewModel.helper.addResultObserver(viewLifecycleOwner, resultObserver)

        viewModel.loadRockportTest(requireContext())
    }


    companion object {
        internal const val NO_VALUE = 0
    }

    override fun returnToMenu() {
        // Only navigates while the Rockport screen is the current destination; otherwise the call
        // is ignored.
        navController.currentDestination?.let { navDestination ->
            if (R.id.rockportTestFragment == navDestination.id) {
                navController.navigate(R.id.healthTestMainFragment)
            }
        }
    }
}
