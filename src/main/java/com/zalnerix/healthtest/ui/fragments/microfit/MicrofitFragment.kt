/*
 * Shows the Microfit health test results using HealthTestOverviewViewModel. After the layout is
 * inflated and tinted, onViewCreated sets up a fixed-size linear recycler view, binds
 * storeSelectedDate to its visibility and passes resultEvent to DiaryObserver, then calls load.
 * The observer that touches the binding is removed in onDestroyView before the view goes away.
 */
package com.zalnerix.healthtest.ui.fragments.microfit

import app.chat.ui.DiaryObserver
import Ac.MicrofitLayout
import Cc.WorkoutHeaderUi
import Jc.MicrofitHcUi
import app.zalvevex.HealthTestOverviewViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MicrofitFragment : Fragment(), WorkoutHeaderUi {
	private val viewModel: HealthTestOverviewViewModel by viewModel()

	private lateinit var navController: NavController

	internal val hcViewModel: MicrofitHcUi by navArgs()

	override fun navigateBack() {
		activity?.finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Logged in onCreate, so it fires once per fragment instance, not again when only the view
		// is recreated.
		FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Microfit", null)
	}

	internal lateinit var binding: MicrofitLayout
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = MicrofitLayout.inflate(inflater)
		binding.primaryColor = viewModel.settings.palette.primaryColor()
		return binding.root
	}

	private val visibilityObserver = Observer<Boolean> { isVisible ->
		binding.recyclerViewHealthTest.visibility = if (isVisible) View.VISIBLE else View.GONE
	}

	override fun onDestroyView() {
		// Removes the observer before the view is torn down, so it cannot write to the binding of
		// a destroyed view.
		viewModel.storeSelectedDate.removeObserver(visibilityObserver)
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		navController = view.findNavController()
		binding.recyclerViewHealthTest.setHasFixedSize(true)
		binding.recyclerViewHealthTest.layoutManager = LinearLayoutManager(context)
		viewModel.storeSelectedDate.observe(viewLifecycleOwner, visibilityObserver)

		// Unlike the other health screens, this view model's load takes no context.
		// The loaded documents are drawn by DiaryObserver's case for this screen.
		viewModel.resultEvent.observe(viewLifecycleOwner, DiaryObserver(17, this))
		viewModel.load()
	}

	override fun navigateToHome() {
		val destination = navController.currentDestination ?: return
		// Only when the current destination is rucHealthTestFragment does this go to
		// workoutSessionViewPager; a null destination has already returned early.
		if (destination.id == R.id.rucHealthTestFragment) {
			navController.navigate(R.id.workoutSessionViewPager)
		}
	}
}
