/*
 * Runs the VO2 test screen. It logs a view event on creation and inflates a binding whose progress
 * value comes from the view model's settings state. It then sets up a linear list and attaches a
 * DiaryObserver to the view model's helper, tied to the view lifecycle. The observer is added in
 * onViewCreated and removed in onDestroyView, so it is hooked up only while a view exists.
 * navigateBack navigates only from one specific destination, and closeActivity finishes the host
 * activity.
 */
package com.zalnerix.healthtest.ui.fragments.VO2

import Cc.WorkoutHeaderUi
import Ec.VO2TestFragmentArgs
import androidx.navigation.NavController
import app.zalvevex.HealthTestHistoryViewModel
import fragment.BaseFragment
import Ac.ProgressRecyclerBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.Navigation
import app.chat.ui.DiaryObserver

class VO2TestFragment : BaseFragment(), WorkoutHeaderUi {
    internal lateinit var binding: ProgressRecyclerBinding
    private lateinit var navController: NavController
    private val viewModel: HealthTestHistoryViewModel by viewModel()
    internal val args: VO2TestFragmentArgs by navArgs()
    /**
     * One observer instance lives as long as the fragment, so the object passed to observe is the
     * same one removeObserver detaches later.
     */
    private val observer = DiaryObserver(12, this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sits in onCreate, so the event fires once per fragment instance and not on each
        // view recreation.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_TestVO2", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding =
            ProgressRecyclerBinding.inflate(
                inflater
            )
        // Progress is copied into the binding once, when the view is inflated.
        binding.progress = viewModel.settings.state.getProgress()

        return binding.root
    }

    override fun onDestroyView() {
        // The observer is removed before super tears down the view, so it no longer points at this
        // view's binding.
        viewModel.helper.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
    ) {
        // Resolving the controller here needs a view already attached to a navigation host.
        navController = Navigation.findNavController(view)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
        }
        // Registering with viewLifecycleOwner scopes the observation to the view rather than to
        // the fragment.
        viewModel.helper.observe(viewLifecycleOwner, observer)
        viewModel.requestBanner(requireContext())
    }

    override fun navigateBack() {
        // If the current destination is null, the comparison is false and nothing happens.
        if (2131363822 == (navController.currentDestination?.id)) {
            navController.navigate(R.id.navigation, null)
        }
    }

    override fun closeActivity() {
        activity?.finish()
    }
}
