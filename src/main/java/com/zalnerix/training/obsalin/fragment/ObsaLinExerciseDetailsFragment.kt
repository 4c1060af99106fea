/*
 * Shows the details of one exercise in a RecyclerView and manages the video player of its item
 * holder. onViewCreated attaches observers to exerciseDetailsViewModel's state and caseState,
 * hides the options layout and starts the load on the main dispatcher. onPause pauses the player,
 * and onDestroyView detaches the observers and releases the player. The back button and onOpen
 * both go through the activity's back dispatcher, and onClose shows a dialog saying that only the
 * current phase can be modified.
 */
package com.zalnerix.training.obsalin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import databinding.FragmentSelfTrainingExerciseDetailsBinding
import app.dialog.NotEditableDialogData
import app.dialog.NotEditableDialogFragment
import workout.ui.ExerciseItemViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.workout.listeners.SerieEditListener
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import recycler.RecyclerViewUtils
import obsalin.ExerciseDetailsViewModel
import viewmodel.SelfTrainingExerciseViewModel
import selftrainingnavigation.ExerciseDetailsFragmentArgs

class ObsaLinExerciseDetailsFragment : Fragment(), SerieEditListener {

    val exerciseDetailsViewModel: ExerciseDetailsViewModel by viewModel()
    val args: ExerciseDetailsFragmentArgs by navArgs()
    /** Reloads the exercise by its argument id when the dispatcher (kind 10) retries the load. */
    val obsaLinViewModel: SelfTrainingExerciseViewModel by viewModel()
    private val exerciseObserver = Observer<Any?> { }
    private val caseObserver = Observer<Any?> { }
    lateinit var binding: FragmentSelfTrainingExerciseDetailsBinding
    private lateinit var navController: NavController
    /**
     * Nullable, and every player call goes through safe calls, so pause and release do nothing
     * while it is null.
     */
    private var exerciseItemHolder: ExerciseItemViewHolder? = null

    override fun onOpen() {
        // Acts like the system back press, so any enabled back callbacks run first; nothing
        // happens when the fragment is detached.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentSelfTrainingExerciseDetailsBinding.inflate(layoutInflater)
        binding.primaryColor = exerciseDetailsViewModel.settingsRepository.customAppRepository.primaryColorInt()
        binding.secondaryColor = exerciseDetailsViewModel.settingsRepository.customAppRepository.buttonTextColorInt()
        return binding.root
    }

    override fun onDestroyView() {
        exerciseDetailsViewModel.state.removeObserver(exerciseObserver)
        exerciseDetailsViewModel.caseState.removeObserver(caseObserver)
        // Releases the player rather than only pausing it, because this view will not be shown
        // again.
        exerciseItemHolder?.binding?.playerComponent?.releasePlayer()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.recyclerObsaLinContent.setHasFixedSize(true)
        binding.recyclerObsaLinContent.layoutManager = LinearLayoutManager(requireContext())
        exerciseDetailsViewModel.caseState.observe(viewLifecycleOwner, caseObserver)
        exerciseDetailsViewModel.state.observe(viewLifecycleOwner, exerciseObserver)
        binding.btnBack.setOnClickListener { onOpen() }
        binding.layoutOptions.visibility = View.GONE
        // Dispatchers.Main queues the coroutine instead of running it at once, so the recycler
        // setup below runs before the load starts.
        CoroutineScope(Dispatchers.Main).launch {
            exerciseDetailsViewModel.loadExerciseDetails()
        }
        RecyclerViewUtils.prepare(binding.recyclerObsaLinContent)
    }

    override fun onClose() {
        val dialogData = NotEditableDialogData(
            getString(R.string.phase_ended),
            getString(R.string.you_can_only_modify_current_phase_data)
        )
        val primaryColor = exerciseDetailsViewModel.settingsRepository.customAppRepository.primaryColorInt()
        // Shown through childFragmentManager under a fixed tag, so the dialog belongs to this
        // fragment.
        NotEditableDialogFragment().apply {
            this.dialogData = dialogData
            this.primaryColor = primaryColor
        }.show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    override fun onPause() {
        super.onPause()
        // Only pauses the player; it stays alive until onDestroyView releases it.
        exerciseItemHolder?.binding?.playerComponent?.exoPlayer?.pause()
    }

    override fun onSerieSaved(editSerie: EditSerie) {
    }

    companion object {
        /** Default status value read by the fragment's click dispatcher. */
        const val DEFAULT_VALUE = 0
    }
}
