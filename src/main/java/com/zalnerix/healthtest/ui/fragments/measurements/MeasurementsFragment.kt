/*
 * Shows the body measurements screen and lets the user switch the chart type.
 * MeasurementsViewModel supplies the palette color for the bound layout, a storeSelectedDate flag
 * that shows or hides the recycler view, and measurementsEvent, which goes to DiaryObserver. Both
 * observers follow the view lifecycle and are attached before load runs. Header selections feed
 * updateSelectedGraphType, and the navigation callbacks finish the activity or, from this screen's
 * own destination only, go to workoutSessionViewPager.
 */
package com.zalnerix.healthtest.ui.fragments.measurements

import app.chat.ui.DiaryObserver
import Ac.MeasurementsLayout
import Cc.MeasurementsHeaderUi
import Ic.MeasurementsHcUi
import app.zalvevex.MeasurementsViewModel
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
import health.adapters.MeasurementsAdapter

class MeasurementsFragment : Fragment(), MeasurementsHeaderUi {
	internal val sessionViewModel: MeasurementsViewModel by viewModel()

	internal var sessionHelper: MeasurementsAdapter? = null

	private lateinit var navController: NavController

	internal val hcViewModel: MeasurementsHcUi by navArgs()

	override fun navigateBack() {
		activity?.finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Mediciones", null)
	}

	/**
	 * Assigned in onCreateView; visibilityObserver reads it, so that observer must not run before
	 * the view exists.
	 */
	internal lateinit var binding: MeasurementsLayout
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = MeasurementsLayout.inflate(inflater)
		binding.primaryColor = sessionViewModel.settings.palette.primaryColor()
		return binding.root
	}

	private val visibilityObserver = Observer<Boolean> { isVisible ->
		binding.recyclerViewHealthTest.visibility = if (isVisible) View.VISIBLE else View.GONE
	}

	override fun onDestroyView() {
		sessionViewModel.storeSelectedDate.removeObserver(visibilityObserver)
		super.onDestroyView()
	}

	/**
	 * The selected item must be an Int graph type; any other value makes the cast throw
	 * ClassCastException.
	 */
	override fun onItemSelected(item: Any) {
		sessionViewModel.updateSelectedGraphType(item as Int, requireContext())
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Set first because navController is lateinit, and navigateToHome would throw if it ran
		// before this assignment.
		navController = view.findNavController()
		binding.recyclerViewHealthTest.layoutManager = LinearLayoutManager(requireContext())
		binding.recyclerViewHealthTest.setHasFixedSize(true)
		sessionViewModel.storeSelectedDate.observe(viewLifecycleOwner, visibilityObserver)
		// The loaded measurements and their chart are drawn by DiaryObserver's case for this screen.
		sessionViewModel.measurementsEvent.observe(viewLifecycleOwner, DiaryObserver(16, this))
		sessionViewModel.load(requireContext())
	}

	override fun navigateToHome() {
		// Navigates only while rucMeasurementsFragment is current, so repeated calls after the
		// move do nothing.
		val destination = navController.currentDestination ?: return
		if (destination.id == R.id.rucMeasurementsFragment) {
			navController.navigate(R.id.workoutSessionViewPager)
		}
	}
}
