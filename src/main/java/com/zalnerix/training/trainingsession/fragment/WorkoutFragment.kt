package com.zalnerix.training.trainingsession.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import trainingsession.adapters.WorkoutPartsAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.Satisfaction
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.training.R
import databinding.ExerciseListBinding
import app.ui.DelayedDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.dialog.ResultScreenFragment
import app.navigation4.SatisfactionListener
import app.navigation4.WorkoutFragmentArgs
import app.navigation4.WorkoutObserver
import app.training.exercise.RoutineSessionViewModel

class WorkoutFragment : Fragment() {
    companion object {
        private const val DEFAULT_ARG = 0
    }

    /**
     * The navigation arguments are passed to the view model when it is created; args is read
     * lazily, so it is only resolved at that moment.
     */
    private val viewModel: RoutineSessionViewModel by viewModel(parameters = { parametersOf(args) })

    private lateinit var viewHelper: NavController

    private val args by navArgs<WorkoutFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate rather than onResume, so the view is counted once per fragment
        // instance, not on every return to the screen.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Training", null)
    }

    private lateinit var pagerAdapter: DelayedDialog
    private lateinit var historyAdapter: WorkoutPartsAdapter
    private lateinit var binding: ExerciseListBinding


    // region Observers
    private val stateObserver = WorkoutObserver(this, 0)
    private val dataObserver = WorkoutObserver(this, 1)
    private val resultObserver = WorkoutObserver(this, 2)
    private val progressObserver = WorkoutObserver(this, 3)
    // endregion

    // region Listeners
    private val dialogCallback = SatisfactionListener(this)
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        //region DataBinding
        binding = ExerciseListBinding.inflate(
            layoutInflater, null, false)
        binding.color = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        binding.secondaryColor = viewModel.settingsRepository.customAppRepository.buttonTextColorInt()
        //endregion
        return binding.root
    }

    override fun onDestroyView() {
        with(viewModel) {
            // Each observer is removed from the stream it was attached to in onViewCreated; the
            // pairs must match or one stays registered.
            state.removeObserver(stateObserver)
            data.removeObserver(dataObserver)
            result.removeObserver(resultObserver)
            saveButton.removeObserver(progressObserver)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            recyclerView.isVisible = false
            progressBar.isVisible = true
        }
        with(viewModel) {
            val workoutId = args.workoutId
            val sessionId = args.sessionId
            // Items are cleared before every reload so a resumed screen does not add the session's
            // entries a second time.
            items.clear()
            // The workout and session ids are read from the navigation arguments on each resume,
            // so a reload always targets the session this screen was opened for.
            viewModelScope.launch {
                loadRoutineSession(
                    workoutId,
                    sessionId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewHelper = view.findNavController()
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.setHasFixedSize(true)
            // The finish button always opens the dialog with isEject false; that flag is only
            // passed back to the satisfaction listener.
            buttonFinish.setOnClickListener { showResultDialog(false) }
            with(viewModel) {
                state.observe(viewLifecycleOwner, stateObserver)
                data.observe(viewLifecycleOwner, dataObserver)
                result.observe(viewLifecycleOwner, resultObserver)
                saveButton.observe(viewLifecycleOwner, progressObserver)
            }
            swiperefresh.setOnRefreshListener {
                viewModel.viewModelScope.launch {
                    viewModel.loadRoutineSession(args.workoutId, args.sessionId)
                }
            }
            swiperefresh.setColorSchemeColors(color)
            // The dialog helper is created with the child fragment manager, so dialogs it shows
            // belong to this fragment and go away with it.
            pagerAdapter =
                DelayedDialog(childFragmentManager, viewModel.settingsRepository.customAppRepository.primaryColorInt())
        }
    }

    private fun showResultDialog(isEject: Boolean) {
        // Title, subtitle and button text each switch on whether the member has an active workout
        // program; with one, the button text also shows the member's workout points.
        val resultDataModel =
            ResultData(
                title = if (viewModel.sessionManager.memberData().isActiveWorkoutMemberProgram()) {
                    getString(R.string.screen_result_title_alert_progress)
                } else {
                    getString(R.string.screen_result_title_alert)
                },
                subtitle = if (viewModel.sessionManager.memberData().isActiveWorkoutMemberProgram()) {
                    getString(R.string.screen_result_subtitle_alert_progress)
                } else {
                    getString(R.string.screen_result_subtitle_alert)
                },
                textButton =
                if (viewModel.sessionManager.memberData().isActiveWorkoutMemberProgram()) {
                    getString(
                        R.string.screen_result_button,
                        viewModel.sessionManager.memberData()
                            .getPointsWorkoutMember()
                    )
                } else {
                    getString(R.string.screen_result_button_file)
                },
                satisfaction1 = Satisfaction.VERY_DIFFICULT,
                satisfaction2 = Satisfaction.VERY_EASY,
                satisfaction3 = Satisfaction.FINE,
                onClick = { type, statisfaction ->
                    dialogCallback.onDialogResult(type, isEject)
                },
                typeResultScreen = TypeResultScreen.SATISFACTION,
                levelResultScreen = LevelResultScreen.SUCCESS
            )
        // The dialog is shown through the child fragment manager under a fixed tag, so it is tied
        // to this fragment rather than to the activity.
        ResultScreenFragment().apply {
            this.resultData = resultDataModel
        }.show(childFragmentManager, "DIALOG_SATISFACTION_TAG")
    }
}
