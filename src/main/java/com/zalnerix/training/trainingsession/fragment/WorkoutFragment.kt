/*
 * Runs one routine session screen: loads its exercises, shows them in a list, and ends with a
 * satisfaction dialog. Koin builds the view model with the navigation args as parameters. Four
 * LiveData streams (state, data, result, saveButton) are each observed by a WorkoutObserver held
 * in a field, so onDestroyView can remove exactly those instances. onResume clears the items and
 * reloads, and swipe-to-refresh reloads without clearing. The finish button opens
 * ResultScreenFragment, whose SatisfactionListener receives the isEject flag.
 */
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
import app.navigation4.WorkoutActionsListener
import app.navigation4.WorkoutFragmentArgs
import app.navigation4.WorkoutObserver
import app.training.exercise.RoutineSessionViewModel

class WorkoutFragment : Fragment() {
    companion object {
        const val DEFAULT_ARG = 0
    }

    /**
     * The view model is created lazily on first access in onCreateView, and only then are the
     * navigation args read and passed to Koin as parameters.
     */
    val viewModel: RoutineSessionViewModel by viewModel(parameters = { parametersOf(args) })

    lateinit var viewHelper: NavController

    val args by navArgs<WorkoutFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs once each time a fragment instance is created, not on each resume or view
        // recreation.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_Training", null)
    }

    /**
     * Assigned only at the end of onViewCreated, so it must not be touched earlier.
     */
    lateinit var loadingUtil: DelayedDialog
    lateinit var historyAdapter: WorkoutPartsAdapter
    lateinit var binding: ExerciseListBinding


    // region Observers
    private val stateObserver = WorkoutObserver(this, 0)
    /**
     * Each WorkoutObserver takes this fragment and an index; onViewCreated attaches indexes 0 to 3
     * to state, data, result and saveButton respectively.
     */
    private val dataObserver = WorkoutObserver(this, 1)
    private val resultObserver = WorkoutObserver(this, 2)
    private val progressObserver = WorkoutObserver(this, 3)
    // endregion

    // region Listeners
    val dialogCallback = SatisfactionListener(this, false)
    /** The exercise rows' actions; WorkoutObserver hands it to every new parts adapter. */
    @JvmField val actionsListener = WorkoutActionsListener(this)
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        //region DataBinding
        binding = ExerciseListBinding.inflate(
            layoutInflater, null, false)
        // primaryColor is reused by the swipe spinner colours in onViewCreated; secondaryColor
        // comes from the button text colour.
        binding.primaryColor = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        binding.secondaryColor = viewModel.settingsRepository.customAppRepository.buttonTextColorInt()
        //endregion
        return binding.root
    }

    /**
     * Removes the same four observer instances that onViewCreated registered.
     */
    override fun onDestroyView() {
        with(viewModel) {
            state.removeObserver(stateObserver)
            data.removeObserver(dataObserver)
            result.removeObserver(resultObserver)
            saveButton.removeObserver(progressObserver)
        }
        super.onDestroyView()
    }

    /**
     * Hides the list and shows progress, then reloads on every resume, including a return from
     * another screen; numberWeek is passed as the session argument.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            recyclerWorkout.isVisible = false
            progress.isVisible = true
        }
        with(viewModel) {
            val workoutId = args.workoutId
            val sessionId = args.numberWeek
            // Cleared synchronously before the coroutine starts, so each resume reload begins from
            // an empty list; the swipe refresh below reloads without clearing.
            items.clear()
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
            recyclerWorkout.layoutManager = LinearLayoutManager(activity)
            recyclerWorkout.setHasFixedSize(true)
            // The finish button passes false as isEject to the result dialog.
            buttonFinish.setOnClickListener { showResultDialog(false) }
            with(viewModel) {
                state.observe(viewLifecycleOwner, stateObserver)
                data.observe(viewLifecycleOwner, dataObserver)
                result.observe(viewLifecycleOwner, resultObserver)
                saveButton.observe(viewLifecycleOwner, progressObserver)
            }
            swipeRefresh.setOnRefreshListener {
                viewModel.viewModelScope.launch {
                    viewModel.loadRoutineSession(args.workoutId, args.numberWeek)
                }
            }
            swipeRefresh.setColorSchemeColors(primaryColor)
            // Built on childFragmentManager with the primary colour, so the dialog it shows is
            // scoped to this fragment.
            loadingUtil =
                DelayedDialog(childFragmentManager, viewModel.settingsRepository.customAppRepository.primaryColorInt())
        }
    }

    /**
     * Builds the result dialog content. When isActiveWorkoutMemberProgram is true, the title,
     * subtitle and button use the progress variants, and pointsWorkoutMember is formatted into the
     * button text; with 50 points, for example, that value fills screen_result_button. Otherwise
     * the plain texts are used.
     */
    fun showResultDialog(isEject: Boolean) {
        val resultDataModel =
            ResultData(
                title = if (viewModel.settingsRepository.getRewardsSetting().isActiveWorkoutMemberProgram) {
                    getString(R.string.screen_result_title_alert_progress)
                } else {
                    getString(R.string.screen_result_title_alert)
                },
                subtitle = if (viewModel.settingsRepository.getRewardsSetting().isActiveWorkoutMemberProgram) {
                    getString(R.string.screen_result_subtitle_alert_progress)
                } else {
                    getString(R.string.screen_result_subtitle_alert)
                },
                textButton1 =
                if (viewModel.settingsRepository.getRewardsSetting().isActiveWorkoutMemberProgram) {
                    getString(
                        R.string.screen_result_button,
                        viewModel.settingsRepository.getRewardsSetting()
                            .pointsWorkoutMember
                    )
                } else {
                    getString(R.string.screen_result_button_file)
                },
                satisfaction1 = Satisfaction.VERY_DIFFICULT,
                satisfaction2 = Satisfaction.VERY_EASY,
                satisfaction3 = Satisfaction.FINE,
                satisfactionListener = SatisfactionListener(this, isEject),
                type = TypeResultScreen.SATISFACTION,
                level = LevelResultScreen.SUCCESS
            )
        // resultData is set before show, and the tag lets childFragmentManager find this dialog
        // later.
        ResultScreenFragment().apply {
            this.resultData = resultDataModel
        }.show(childFragmentManager, "DIALOG_SATISFACTION_TAG")
    }
}
