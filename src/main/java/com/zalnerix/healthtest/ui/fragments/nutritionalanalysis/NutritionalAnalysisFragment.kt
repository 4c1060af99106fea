package com.zalnerix.healthtest.ui.fragments.nutritionalanalysis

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
import bindings.FragmentNutritionalAnalysisBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import app.zalvevex.HealthTestViewModel
import navigation.ReturnableScreen
import androidx.navigation.Navigation.findNavController
import nutritionargs.NutritionalAnalysisFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen that shows the nutritional analysis as a list built from the results the view model loads; it
 * can close its activity or go back to the health test main screen.
 */
class NutritionalAnalysisFragment : Fragment() ,
    ReturnableScreen{

    internal lateinit var binding: FragmentNutritionalAnalysisBinding
    private lateinit var navController: NavController

    private val viewModel by viewModel<HealthTestViewModel>()

    internal val args by navArgs<NutritionalAnalysisFragmentArgs>()

    // The view model delivers the nutritional analysis (null on error); DiaryObserver builds the list's
    // adapter from it.
    private val resultObserver = DiaryObserver(18, this)

    override fun closeScreen() {
        activity?.finish()
    }

    /**
     * The view event is logged once per fragment instance, in onCreate rather than onCreateView,
     * so recreating the view does not log it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("View_Health_AnalisisNutricional", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is rebuilt on every onCreateView; the result observer reads it, so the
        // observer must only run while this view exists.
        binding = FragmentNutritionalAnalysisBinding.inflate(inflater).apply {
            this.progress = viewModel.components.progressBar.build()
        }
        return binding.root
    }

    /**
     * The observer is removed before the view goes, so it never writes an adapter into a binding
     * that is being torn down.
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
        // The observer is tied to viewLifecycleOwner and added before loading starts, so the
        // result that the load produces reaches this view.
        viewModel.helper.addResultObserver(viewLifecycleOwner, resultObserver)

        viewModel.loadNutritionalAnalysis()
    }


    companion object {
        internal const val NO_VALUE = 0
    }

    override fun returnToMenu() {
        // Navigation only happens while this screen is the current destination; otherwise the call
        // does nothing.
        navController.currentDestination?.let { navDestination ->
            if (R.id.nutritionalAnalysisFragment == navDestination.id) {
                navController.navigate(R.id.healthTestMainFragment)
            }
        }
    }
}
