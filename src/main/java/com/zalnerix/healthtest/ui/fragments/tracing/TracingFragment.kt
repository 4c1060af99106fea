/*
 * Shows the tracing summary screen. Once the view exists, one observer subscribes to the summary
 * view model's helper stream and loadTracingData starts. Each emission re-tints the progress view
 * and hands the value to DiaryObserver for drawing. Up-navigation returns to the catalogue, and
 * back finishes the activity.
 */
package com.zalnerix.healthtest.ui.fragments.tracing

import app.chat.ui.DiaryObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.TracingBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import listeners.NavigationListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracing.TracingArgs
import app.zalvevex.HealthTestSummaryViewModel

class TracingFragment : Fragment(), NavigationListener {

    internal lateinit var binding: TracingBinding

    private val viewModel: HealthTestSummaryViewModel by viewModel()
    private lateinit var navController: NavController
    internal val navArgs by navArgs<TracingArgs>()

    override fun onNavigateUp() {
        // Navigates only while this fragment is current. navController is set in onViewCreated, so
        // calling this before then throws.
        navController.currentDestination?.let {
            if (R.id.tracingFragment == it.id)
                navController.navigate(R.id.catalogueFragment, null)
        }
    }

    override fun onBackPressed() {
        // Back closes the activity instead of returning to an earlier destination.
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Seguimiento", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TracingBinding.inflate(inflater)
        // Tinted at inflation, so the progress view has the theme colour before any data arrives.
        binding.progress = viewModel.settings.theme.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.apply {
            // Removed before the view is destroyed, so the observer, which writes to binding, gets
            // no further values for the old view.
            helper.removeObserver(observer)
        }

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        navController = Navigation.findNavController(view)
        binding.recyclerView.setHasFixedSize(true)
        // Uses the nullable context, which is set by onViewCreated because the fragment is
        // attached by then.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        viewModel.apply {
            helper.observe(viewLifecycleOwner, observer)
        }

        // Started after subscribing, so the observer is in place when the data arrives.
        viewModel.loadTracingData()
    }

    /**
     * Each emission refreshes the theme colour, flushes the binding at once and draws the results.
     */
    private val observer = Observer<Any?> { value ->
        binding.progress = viewModel.settings.theme.primaryColor()
        binding.executePendingBindings()
        // The loaded results are drawn by DiaryObserver's case for this screen.
        DiaryObserver(22, this).onChanged(value)
    }

}
