/*
 * Shows the weight history screen. Three numbered WeightHistoryObserver instances watch the view
 * model's rangeVisible, dates and points streams for the view's lifetime. loadWeights reveals the
 * frame container and requests the history for the adapter's last position. An index arriving
 * through ChangeListener is mapped to a WeightDataDetailsType and reloads the weight chart. The
 * observers are built with the fragment, attached in onViewCreated and removed in onDestroyView.
 */
package com.zalnerix.healthtest.ui.fragments.weiginghistory

import health.adapters.WeightDetailsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.bindings.ProgressRecyclerAltBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import com.zalnerix.healthtest.R
import listeners.ChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.zalvevex.WeightViewModel
import weighthistory.WeightHistoryArgs
import weighthistory.ui.listeners.WeightHistoryHolder
import weighthistory.ui.listeners.WeightHistoryObserver

class WeigingHistoryFragment : Fragment(), ChangeListener<Int> {
    companion object {
        /**
         * Base for the observers' second argument: rangeVisible's observer gets 0, dates' observer
         * gets 1 and points' observer gets 2.
         */
        private const val INITIAL_STATE = 0
    }

    lateinit var binding: ProgressRecyclerAltBinding

    val viewModel: WeightViewModel by viewModel()
    /**
     * Null until assigned from outside this class, and in that case loadWeights passes null as the
     * position.
     */
    @JvmField var profile: WeightDetailsAdapter? = null
    private lateinit var navController: NavController
    val navArgs by navArgs<WeightHistoryArgs>()


    override fun onNavigateUp() {
        // Up goes to the catalogue only while this fragment is the current destination. Otherwise
        // the call is ignored, and it throws if made before onViewCreated sets navController.
        navController.currentDestination?.let {
            if (R.id.weigingHistoryFragment == it.id)
                navController.navigate(R.id.catalogueFragment, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Health_AnalisisCorporal", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProgressRecyclerAltBinding.inflate(inflater)
        binding.progress = viewModel.settings.theme.primaryColor()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.apply {
            // Each removal mirrors an observe call in onViewCreated, with every stream paired with
            // its own observer.
            dates.removeObserver(rangeObserver)
            points.removeObserver(dataObserver)
            rangeVisible.removeObserver(typeObserver)
        }

        super.onDestroyView()
    }

    private val typeObserver = WeightHistoryObserver(this, INITIAL_STATE)
    private val rangeObserver = WeightHistoryObserver(this, INITIAL_STATE + 1)
    @JvmField val listener = WeightHistoryHolder(this)
    private val dataObserver = WeightHistoryObserver(this, INITIAL_STATE + 2)

    override fun onChanged(value: Int) {
        // value is an index into the enum's declaration order, so 0 picks the first declared type.
        // A value below 0, or at least the number of types, throws ArrayIndexOutOfBoundsException.
        val type = WeightDataDetailsType.values()[value]
        viewModel.loadWeightChart(type, requireContext())
    }

    override fun onBackPressed() {
        activity?.finish()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        navController = Navigation.findNavController(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)

        viewModel.apply {
            // The streams are observed before loadWeights runs, so the loaded history reaches the
            // observers.
            dates.observe(viewLifecycleOwner, rangeObserver)
            points.observe(viewLifecycleOwner, dataObserver)
            rangeVisible.observe(viewLifecycleOwner, typeObserver)
        }

        loadWeights()
    }

    fun loadWeights() {
        binding.frameContainer.visibility = View.VISIBLE
        // With profile unset, idPlanet is null and is passed on as null.
        val idPlanet = profile?.lastPosition
        viewModel.loadWeightHistory(idPlanet, requireContext())
    }
}
