/*
 * Shows the strength test screen. Once the view exists, one observer is attached to the view
 * model's helper stream and the tests start loading. Each emission re-tints the progress view and
 * passes the value to DiaryObserver for drawing. A type change arriving through ChangeListener
 * starts a chart load. The chart header's buttons go to up-navigation or finish the activity.
 */
package com.zalnerix.healthtest.ui.fragments.strength

import app.chat.ui.DiaryObserver
import health.adapters.StrengthTestAdapter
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
import bindings.StrengthTestBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.healthtest.R
import Cc.WorkoutHeaderUi
import listeners.ChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import strength.StrengthTestArgs
import app.zalvevex.StrengthTestViewModel

class StrengthTestFragment : Fragment(), ChangeListener<String>, WorkoutHeaderUi {

    /**
     * Set in onCreateView, and the observer writes to it, so the observer must not run before the
     * view is inflated.
     */
    internal lateinit var binding: StrengthTestBinding
    private lateinit var navController: NavController

    internal val viewModel: StrengthTestViewModel by viewModel()
    internal val navArgs by navArgs<StrengthTestArgs>()

    internal var adapter: StrengthTestAdapter? = null

    /**
     * Navigates only while this fragment is the current destination, so a repeated call after
     * navigation has moved on does nothing. navController is lateinit and only set in
     * onViewCreated, so calling this earlier throws.
     */
    override fun onNavigateUp() {
        navController.currentDestination?.let {
            if (R.id.strengthTestFragment == it.id)
                navController.navigate(R.id.catalogueFragment, null)
        }
    }

    /** The chart header's left button navigates up, as the toolbar does. */
    override fun navigateBack() {
        onNavigateUp()
    }

    /** The chart header's right button leaves the activity. */
    override fun closeActivity() {
        onBackPressed()
    }

    /**
     * Finishes the whole activity rather than popping the back stack, and does nothing while no
     * activity is attached.
     */
    override fun onBackPressed() {
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the event is logged once per fragment creation, including
        // recreation.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_Fuerza", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StrengthTestBinding.inflate(inflater)
        binding.progress = viewModel.settings.theme.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.apply {
            // Detached before super.onDestroyView, so no emission reaches a binding whose view is
            // being torn down.
            helper.removeObserver(observer)
        }

        super.onDestroyView()
    }

    /**
     * Any emission from helper reapplies the theme colour (executePendingBindings applies it
     * immediately instead of waiting for the next frame) and draws the results.
     */
    private val observer = Observer<Any?> { value ->
        binding.progress = viewModel.settings.theme.primaryColor()
        binding.executePendingBindings()
        // The loaded results are drawn by DiaryObserver's case for this screen.
        DiaryObserver(21, this).onChanged(value)
    }

    override fun onChanged(type: String) {
        // The type string from the listener goes unchecked to the view model, together with the
        // context.
        viewModel.loadStrengthChart(type, requireContext())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        navController = Navigation.findNavController(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)

        viewModel.apply {
            // Tied to viewLifecycleOwner, so a recreated view gets its own subscription.
            helper.observe(viewLifecycleOwner, observer)
        }

        // The observer is attached first, so results of this load are drawn.
        viewModel.loadStrengthTests(requireContext())
    }
}
