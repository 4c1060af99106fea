/*
 * Shows the sessions of one workout header, whose id arrives in the navigation arguments, and lets
 * the user ask to assign the routine. It pairs SelfTrainingViewModel, which loads sessions into
 * sessionLiveData, with SelfTrainingExerciseViewModel, whose data and state live data feed the
 * other two observers. onViewCreated attaches the observers, and every onResume resets the screen
 * to its loading state and reloads the sessions, so data is fetched again each time the user
 * returns.
 */
package com.zalnerix.training.obsalin.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import fragment.BaseFragment
import app.ui.click.ClickDispatcher
import databinding.ExerciseListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import obsalin.ObsaLinSessionListFragmentArgs
import obsalin.ObsaLinSessionListObserver
import viewmodel.SelfTrainingExerciseViewModel
import viewmodel.SelfTrainingViewModel

class ObsaLinSessionListFragment : BaseFragment() {

    val sessionListViewModel by viewModel<SelfTrainingViewModel>()
    val exerciseViewModel by viewModel<SelfTrainingExerciseViewModel>()
    /**
     * Lazy navigation arguments; idWorkoutHeader matches the key ObsaLinFragment puts in its
     * bundle.
     */
    val navArgsLazy by navArgs<ObsaLinSessionListFragmentArgs>()

    // The index tells the shared observer class which live data it handles
    private val sessionObserver = ObsaLinSessionListObserver(this, 0)
    private val exerciseObserver = ObsaLinSessionListObserver(this, 1)
    /**
     * stateObserver is registered on dataLiveData and exerciseObserver on stateLiveData, as
     * onViewCreated and onDestroyView both show.
     */
    private val stateObserver = ObsaLinSessionListObserver(this, 2)

    lateinit var navController: NavController

    lateinit var binding: ExerciseListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = ExerciseListBinding.inflate(layoutInflater)
        binding.header = exerciseViewModel.settingsRepository.customAppRepository.buttonTextColorInt()
        binding.settings = exerciseViewModel.settingsRepository.customAppRepository.primaryColorInt()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the observers are already attached when
        // loadSession starts; the list and loading view are hidden and only the progress bar shows
        // while sessions load.
        binding.recyclerObsaLinContent.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.loadingProgress.visibility = View.VISIBLE
        sessionListViewModel.loadSession(navArgsLazy.idWorkoutHeader)
    }

    override fun onDestroyView() {
        // Each removal pairs with the live data the same observer was registered on in
        // onViewCreated.
        sessionListViewModel.sessionLiveData.removeObserver(sessionObserver)
        exerciseViewModel.stateLiveData.removeObserver(exerciseObserver)
        exerciseViewModel.dataLiveData.removeObserver(stateObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        navController = view.findNavController()
        sessionListViewModel.sessionLiveData.observe(viewLifecycleOwner, sessionObserver)
        exerciseViewModel.dataLiveData.observe(viewLifecycleOwner, stateObserver)
        exerciseViewModel.stateLiveData.observe(viewLifecycleOwner, exerciseObserver)
        binding.buttonBack.setOnClickListener(ClickDispatcher(8, this))
        // The assign button asks for the confirmation that exerciseObserver shows.
        binding.layoutButtonAssignRoutine.setOnClickListener { exerciseViewModel.stateLiveData.value = true }
        // Only fixed size and the layout manager are set here; this fragment attaches no adapter
        // itself.
        binding.recyclerObsaLinContent.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
