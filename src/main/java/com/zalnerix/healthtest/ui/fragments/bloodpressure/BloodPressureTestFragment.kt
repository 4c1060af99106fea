/*
 * Runs the blood pressure test screen with the same lifecycle pattern as the other test fragments.
 * It logs a view event, inflates a binding with a progress value from the view model's settings
 * state, and configures a linear list. It registers a DiaryObserver on the view model's helper
 * while a view exists and requests a banner through the view model. The observer is attached in
 * onViewCreated and detached in onDestroyView, so it tracks each view's lifetime. Back navigation
 * goes to the navigation graph only from one specific destination.
 */
package com.zalnerix.healthtest.ui.fragments.bloodpressure

import Ac.FragmentBloodPressureTestBinding
import Cc.WorkoutHeaderUi
import Fc.BloodPressureTestFragmentArgs
import androidx.navigation.NavController
import app.zalvevex.ProfileHealthTestViewModel
import fragment.BaseFragment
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

class BloodPressureTestFragment : BaseFragment(), WorkoutHeaderUi {
    internal lateinit var binding: FragmentBloodPressureTestBinding
    private lateinit var navController: NavController
    private val viewModel: ProfileHealthTestViewModel by viewModel()
    internal val args: BloodPressureTestFragmentArgs by navArgs()
    /**
     * One observer per fragment instance, so the add and remove calls work on the same object.
     */
    private val observer = DiaryObserver(13, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate, so this happens once per fragment instance.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View Health_TensionArterial", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        binding = FragmentBloodPressureTestBinding.inflate(
            inflater,
        )
        // The progress value is read once, when the binding is created.
        binding.progress = viewModel.settings.state.getProgress()

        return binding.root
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView leaves no registration that outlives the view.
        viewModel.helper.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
    ) {
        navController = Navigation.findNavController(view)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // This file passes the context to the layout manager, where its siblings pass the
            // activity.
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The view lifecycle owner ties the observation to this view instance.
        viewModel.helper.observe(viewLifecycleOwner, observer)
        viewModel.requestBanner(requireContext())
    }

    override fun navigateBack() {
        // A null current destination compares unequal to the constant, so navigate is skipped.
        if (2131362043 == (navController.currentDestination?.id)) {
            navController.navigate(R.id.navigation, null)
        }
    }

    override fun closeActivity() {
        // The safe call means nothing happens if the fragment is no longer attached to an
        // activity.
        activity?.finish()
    }
}
