package com.zalnerix.training.obsalin.fragment

import app.obsalin.ExerciseListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import fragment.BaseFragment
import app.ui.click.ClickDispatcher
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo
import com.zalnerix.training.R
import databinding.ExerciseListBinding
import app.dialog.NotEditableDialogData
import app.dialog.NotEditableDialogFragment
import app.dialog.SimpleDialogConfirmationData
import app.ui.adapter.ExerciseListHeaderData
import app.workout.listeners.ExerciseListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import obsalin.ObsaLinExerciseListFragmentArgs
import obsalin.ObsaLinExerciseListObserver
import obsalin.ObsaLinExerciseListToDetailsAction
import androidx.core.view.isGone
import viewmodel.SelfTrainingExerciseViewModel

class ObsaLinExerciseListFragment : BaseFragment(), ExerciseListener {

    private val obsaLinViewModel = viewModel<SelfTrainingExerciseViewModel>()
    private val sessionViewModel = navArgs<ObsaLinExerciseListFragmentArgs>()

    // The index tells the shared observer class which live data it handles
    private val stateObserver = ObsaLinExerciseListObserver(this, 0)
    private val dataObserver = ObsaLinExerciseListObserver(this, 1)

    private lateinit var navController: NavController
    val getExerciseViewModel get() = sessionViewModel.value
    val getObsaLinViewModel get() = obsaLinViewModel.value

    lateinit var binding: ExerciseListBinding

    /**
     * Header and list colours are read from app settings once per view; a settings change shows
     * only after the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = ExerciseListBinding.inflate(layoutInflater)
        binding.settings = getObsaLinViewModel.settingsRepository.customAppRepository.primaryColorInt()
        binding.header = getObsaLinViewModel.settingsRepository.customAppRepository.buttonTextColorInt()
        return binding.root
    }

    /**
     * Loading here only steps back through the activity's back dispatcher. Nothing is reloaded.
     */
    override fun onLoad() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onDestroyView() {
        getObsaLinViewModel.stateLiveData.removeObserver(stateObserver)
        getObsaLinViewModel.dataLiveData.removeObserver(dataObserver)
        super.onDestroyView()
    }

    /**
     * The adapter is built from the navigation arguments' session data. The live data only
     * switches between the list and the loading views.
     */
    override fun onViewCreated(view: View) {
        navController = view.findNavController()
        val header = ExerciseListHeaderData(
            getExerciseViewModel.workoutInfo.session,
            "",
            null,
            getExerciseViewModel.workoutInfo.urlImage,
            getExerciseViewModel.workoutInfo.urlImageBackground
        )
        binding.recyclerObsaLinContent.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = ExerciseListAdapter(
                header,
                getExerciseViewModel.workoutInfo.listExercise,
                this@ObsaLinExerciseListFragment,
                getObsaLinViewModel.settingsRepository.getRegionalConfiguration(),
                getObsaLinViewModel.settingsRepository.customAppRepository.primaryColorInt(),
                getObsaLinViewModel.settingsRepository.customAppRepository.buttonTextColorInt(),
                getExerciseViewModel.workoutInfo.session
            )
        }
        binding.loadingProgress.visibility = View.GONE
        // The list starts hidden and the spinner stays off. The observers decide what to show once
        // the live data emits.
        binding.recyclerObsaLinContent.isGone = true
        // Data is observed before state. Both are tied to viewLifecycleOwner, so a recreated view
        // registers afresh.
        getObsaLinViewModel.dataLiveData.observe(viewLifecycleOwner, dataObserver)
        getObsaLinViewModel.stateLiveData.observe(viewLifecycleOwner, stateObserver)
        // The back button's handling depends on the number given to ClickDispatcher. Keep it in
        // step with that class.
        binding.buttonBack.setOnClickListener(ClickDispatcher(7, this))
    }

    /**
     * The details screen gets the session id and name with the chosen exercise, not the whole
     * exercise list.
     */
    override fun onExerciseSelected(exercise: Exercise) {
        val directions = ObsaLinExerciseListToDetailsAction(
            ObsaLinExerciseDetailsInfo(
                getExerciseViewModel.workoutInfo.id,
                getExerciseViewModel.workoutInfo.session,
                exercise
            )
        )
        // Navigation runs only while the current destination still owns this action. A second tap
        // after leaving is ignored instead of throwing.
        if (navController.currentDestination?.getAction(2131361984) != null) {
            navController.navigate(directions)
        }
    }

    /**
     * Refreshing never reloads. It always opens the not-editable dialog, tinted with the main
     * colour.
     */
    override fun onRefresh() {
        val notEditableDialogData = NotEditableDialogData(
            title = getString(R.string.no_editable_dialog_header_title),
            message = getString(R.string.no_editable_dialog_message_one_body),
        )
        val mainColor = getObsaLinViewModel.settingsRepository.customAppRepository.primaryColorInt()
        val notEditableDialogFragment = NotEditableDialogFragment()
        notEditableDialogFragment.dialogConfig =
            SimpleDialogConfirmationData(notEditableDialogData.message, getString(R.string.accept))
        notEditableDialogFragment.colorOverride = mainColor
        // Each call shows a new dialog under this tag, so repeated calls can stack dialogs.
        notEditableDialogFragment.show(parentFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
