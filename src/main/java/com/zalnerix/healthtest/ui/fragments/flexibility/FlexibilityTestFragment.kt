/*
 * Shows the flexibility test screen, backed by FlexibilityViewModel. On creation it logs a
 * screen-view analytics event, then inflates a data-bound layout tinted with the palette's primary
 * color. storeSelectedDate toggles the recycler view's visibility, and flexibilityEvent is handed
 * to DiaryObserver; both are tied to the view lifecycle before load starts. The WorkoutHeaderUi
 * callbacks either finish the host activity or move to workoutSessionViewPager.
 */
package com.zalnerix.healthtest.ui.fragments.flexibility

import app.chat.ui.DiaryObserver
import Ac.FlexibilityTestBinding
import Cc.WorkoutHeaderUi
import Hc.WorkoutViewModel
import app.zalvevex.FlexibilityViewModel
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

class FlexibilityTestFragment : Fragment(), WorkoutHeaderUi {
	internal val viewModel: FlexibilityViewModel by viewModel()

	private lateinit var navController: NavController
	internal val hcViewModel: WorkoutViewModel by navArgs()

	/**
	 * Closes the whole host activity rather than popping a back stack entry, and does nothing if
	 * the fragment is no longer attached.
	 */
	override fun navigateBack() {
		activity?.finish()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Flexibilidad", null)
	}

	internal lateinit var binding: FlexibilityTestBinding
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = FlexibilityTestBinding.inflate(inflater)
		binding.primaryColor = viewModel.settings.palette.primaryColor()
		return binding.root
	}

	/**
	 * Kept in a field so onDestroyView can remove this exact instance; false uses GONE, so the
	 * list takes no space in the layout.
	 */
	private val visibilityObserver = Observer<Boolean> { isVisible ->
		binding.recyclerViewHealthTest.visibility = if (isVisible) View.VISIBLE else View.GONE
	}

	override fun onDestroyView() {
		viewModel.storeSelectedDate.removeObserver(visibilityObserver)
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		navController = view.findNavController()
		binding.recyclerViewHealthTest.setHasFixedSize(true)
		binding.recyclerViewHealthTest.layoutManager = LinearLayoutManager(context)
		viewModel.storeSelectedDate.observe(viewLifecycleOwner, visibilityObserver)
		// The loaded test and its chart are drawn by DiaryObserver's case for this screen.
		viewModel.flexibilityEvent.observe(viewLifecycleOwner, DiaryObserver(15, this))
		viewModel.load(requireContext())
	}

	override fun navigateToHome() {
		// A null current destination ends the call; after one successful switch,
		// workoutSessionViewPager is current, so a second call finds a different id and does
		// nothing.
		val destination = navController.currentDestination ?: return
		if (destination.id == R.id.rucFlexibilityTestFragment) {
			navController.navigate(R.id.workoutSessionViewPager)
		}
	}
}
