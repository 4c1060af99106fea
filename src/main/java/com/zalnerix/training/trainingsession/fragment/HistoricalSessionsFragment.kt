/*
 * Lists the past sessions of one exercise and opens a detail screen when the view model emits a
 * navigation event. onCreateView inflates the binding and sets its colour. onViewCreated then
 * stores the NavController, sets up the toolbar, registers both observers on the view lifecycle,
 * and starts loading with the two ids taken from the navigation args. Navigation events arrive as
 * a pair of ids and go only through sessionObserver.
 */
package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnerix.training.R
import databinding.FragmentHistoricalSessionsBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navigation4.HistoricalSessionsFragmentArgs
import app.training.exercise.HistoricalSessionsViewModel
import app.settings.listeners.FragmentResultObserver

class HistoricalSessionsFragment : Fragment() {
    companion object {
        const val DEFAULT_ARG = 0
    }

    var viewHelper: NavController? = null

    val viewModel: HistoricalSessionsViewModel by viewModel()

    val args by navArgs<HistoricalSessionsFragmentArgs>()

    /**
     * Unpacks the pair as (exerciseLineId, idDetail) and navigates only while this screen is the
     * current destination, since the Navigation component throws if the action is not defined on
     * the current destination; while viewHelper is still null the check fails and nothing happens.
     */
    private val sessionObserver = Observer<Pair<Long, Long>> { (exerciseLineId, idDetail) ->
        if (viewHelper?.currentDestination?.id == R.id.HistoricalSessions) {
            findNavController().navigate(
                HistoricalSessionsFragmentDirections.actionHistoricalSessionsToHistoricalSessionsDetailFragment(
                    exerciseLineId, idDetail
                )
            )
        }
    }

    lateinit var binding: FragmentHistoricalSessionsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHistoricalSessionsBinding.inflate(
            layoutInflater, null, false)
        binding.color = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the navigation observer before the view goes, so no event can trigger
        // navigation without a view.
        viewModel.events.removeObserver(sessionObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewHelper = view.findNavController()
        binding.toolbar.toolbarBinding.backButton.setOnClickListener { findNavController().navigateUp() }
        val text = this.getString(R.string.title_historical_sessions)
        binding.toolbar.setTitle(text)

        viewModel.events.observe(viewLifecycleOwner, sessionObserver)
        viewModel.sessions.observe(viewLifecycleOwner, FragmentResultObserver(6, this))
        val idWorkoutHeader = args.exercise.idWorkoutHeader
        val idExercise = args.exercise.idExercise
        // The load runs in viewModelScope and starts on every onViewCreated, so returning from the
        // detail screen with a recreated view reloads the list.
        viewModel.viewModelScope.launch {
            viewModel.loadHistoricalSessions(
                idWorkoutHeader,
                idExercise
            )
        }
    }
}
