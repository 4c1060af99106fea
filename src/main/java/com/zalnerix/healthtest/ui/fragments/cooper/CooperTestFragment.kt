/*
 * Runs the Cooper test screen. On creation it logs a view event, then inflates a binding whose
 * progress comes from the view model's settings state. It sets up a linear list, observes the view
 * model's helper through a DiaryObserver for as long as the view exists, and requests a banner.
 * Registration happens in onViewCreated and removal in onDestroyView, so each view gets a fresh
 * attachment. Back navigation is limited to one destination id, and closing finishes the host
 * activity.
 */
package com.zalnerix.healthtest.ui.fragments.cooper

import Ac.FragmentCooperTestBinding
import Cc.WorkoutHeaderUi
import Gc.CooperTestFragmentArgs
import androidx.navigation.NavController
import app.zalvevex.CooperTestViewModel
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

class CooperTestFragment : BaseFragment(), WorkoutHeaderUi {
    private lateinit var navController: NavController
    internal lateinit var binding: FragmentCooperTestBinding
    /**
     * This view model is internal rather than private, so other code in the module can reach it.
     */
    internal val viewModel: CooperTestViewModel by viewModel()
    internal val args: CooperTestFragmentArgs by navArgs()
    /**
     * Kept as a field so the same instance can be both registered and removed.
     */
    private val observer = DiaryObserver(14, this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment instance, because it sits in onCreate.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_TestCooper", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        binding = FragmentCooperTestBinding.inflate(
            inflater,
        )
        // Progress is read once, at inflation time.
        binding.progress = viewModel.settings.state.getProgress()

        return binding.root
    }

    override fun onDestroyView() {
        // Removing the observer first means it is not left attached after the view goes away.
        viewModel.helper.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
    ) {
        navController = Navigation.findNavController(view)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
        }
        // Scoping to viewLifecycleOwner links the observation to the current view.
        viewModel.helper.observe(viewLifecycleOwner, observer)
        viewModel.requestBanner(requireContext())
    }

    override fun navigateBack() {
        // A missing destination becomes 0, which never equals this constant, so navigation runs
        // only from that one destination.
        if (2131362292 == (navController.currentDestination?.id ?: 0)) {
            navController.navigate(R.id.navigation, null)
        }
    }

    override fun closeActivity() {
        activity?.finish()
    }
}
