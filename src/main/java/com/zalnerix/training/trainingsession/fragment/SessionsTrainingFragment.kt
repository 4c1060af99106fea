/*
 * Shows a summary list of training sessions that is reloaded on each onResume and on each
 * swipe-to-refresh. Results reach sessionObserver through the sessions LiveData. For each emission
 * the observer builds a new WorkoutResumeAdapter and swaps the progress bar for the list.
 * onViewCreated must set the layout manager and observer before onResume hides the list and starts
 * a load.
 */
package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import trainingsession.adapters.WorkoutResumeAdapter
import databinding.FragmentSessionsTrainingBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navigation4.SessionsTrainingListener
import app.training.exercise.SessionResumeViewModel

class SessionsTrainingFragment : Fragment() {
    companion object {
        const val DEFAULT_ARG = 0
    }

    lateinit var viewHelper: NavController

    val viewModel: SessionResumeViewModel by viewModel()
    /**
     * Builds a fresh adapter for each emitted list, so every load fully replaces the previous
     * rows; it also ends the swipe spinner, which is how a refresh finishes.
     */
    private val sessionObserver = Observer<List<Any>> { sessions ->
        adapter = WorkoutResumeAdapter(
            viewModel.sessionResume.memberWorkoutResume, sessions, refreshHelper,
            viewModel.settingsRepository.getRegionalConfiguration().date,
            viewModel.settingsRepository.customAppRepository.getHomeImageUrl()
        )
        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.isVisible = true
            progressBar.isVisible = false
            swiperefresh.isRefreshing = false
        }
    }
    lateinit var binding: FragmentSessionsTrainingBinding
    lateinit var adapter: WorkoutResumeAdapter
    /**
     * Created once with the fragment and passed to every adapter the observer builds, so all
     * adapters share one listener.
     */
    val refreshHelper = SessionsTrainingListener(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSessionsTrainingBinding.inflate(
            layoutInflater, null, false)
        binding.color = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.sessions.removeObserver(sessionObserver)
        super.onDestroyView()
    }

    /**
     * Runs after onViewCreated, so binding is already set; the list stays hidden behind the
     * progress bar until sessionObserver receives the loaded sessions.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            recyclerView.isVisible = false
            progressBar.isVisible = true
        }
        viewModel.viewModelScope.launch {
            viewModel.loadSessions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewHelper = view.findNavController()
        with(binding) {
            recyclerView.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            viewModel.sessions.observe(viewLifecycleOwner, sessionObserver)
            // A swipe reloads without hiding the list or showing the progress bar; only the swipe
            // spinner shows until the observer clears it.
            swiperefresh.setOnRefreshListener {
                viewModel.viewModelScope.launch {
                    viewModel.loadSessions()
                }
            }
            // color here is binding.color, set from the primary colour in onCreateView.
            swiperefresh.setColorSchemeColors(color)
        }
    }
}
