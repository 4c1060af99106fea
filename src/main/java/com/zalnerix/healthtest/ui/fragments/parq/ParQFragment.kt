package com.zalnerix.healthtest.ui.fragments.parq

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
import bindings.FragmentParqBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import app.zalvevex.HealthTestDetailViewModel
import navigation.ReturnableScreen
import androidx.navigation.Navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import parqargs.ParQFragmentArgs

/**
 * Screen that shows the PAR-Q results as a list built from the results the view model loads; it can
 * close its activity or go back to the health test main screen.
 */
class ParQFragment : Fragment() ,
    ReturnableScreen {

    internal lateinit var binding: FragmentParqBinding
    private lateinit var navController: NavController

    private val viewModel by viewModel<HealthTestDetailViewModel>()

    internal val args by navArgs<ParQFragmentArgs>()

    // The view model delivers the PAR-Q answers (null on error); DiaryObserver builds the list's
    // adapter from it.
    private val resultObserver = DiaryObserver(19, this)

    override fun closeScreen() {
        activity?.finish()
    }

    /**
     * Logged in onCreate so a view recreated on the same fragment does not log the event twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("View_Health_Parq", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentParqBinding.inflate(inflater).apply {
            this.progress = viewModel.components.progressBar.build()
        }
        return binding.root
    }

    /**
     * Removing the observer first keeps it from setting an adapter on a binding whose view is
     * being destroyed.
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
        // Registered before loadParQ so the result that the load delivers is observed, and bound
        // to the view lifecycle rather than the fragment.
        viewModel.helper.addResultObserver(viewLifecycleOwner, resultObserver)

        viewModel.loadParQ()
    }


    companion object {
        internal const val NO_VALUE = 0
    }

    override fun returnToMenu() {
        // Navigates only when this screen is the current destination; a null or different
        // destination leaves the back stack as it is.
        navController.currentDestination?.let { navDestination ->
            if (R.id.parQFragment == navDestination.id) {
                navController.navigate(R.id.healthTestMainFragment)
            }
        }
    }
}
