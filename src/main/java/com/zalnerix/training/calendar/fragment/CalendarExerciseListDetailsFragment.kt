/*
 * Shows the exercises of one calendar workout session, taken from navigation arguments, as a
 * single list and turns the list's listener callbacks into navigation or view-model calls.
 * `onCreateView` inflates and colours the binding, and `onViewCreated` then sets the nav
 * controller, the loading dialog, the adapter and the observers. Because `navController` and
 * `loadingUtil` are lateinit and set in `onViewCreated`, callbacks must not arrive before it runs.
 * Editing and deleting show the loading dialog, and any emission on either view-model event stream
 * dismisses it. Pull-to-refresh doesn't reload; it shows a not-editable dialog.
 */
package com.zalnerix.training.calendar.fragment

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
import databinding.ExerciseListBinding
import app.navigation3.ActionToAddOrReplaceActivity
import app.navigation3.ActionToWorkoutDetails
import app.navigation3.CalendarExerciseListDetailsFragmentArgs
import app.training.calendar.TrainingViewModel
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import com.zalnerix.training.R
import app.dialog.NotEditableDialogData
import app.dialog.NotEditableDialogFragment
import exercise.ui.showCancelExerciseDialog
import exercise.ui.showDeleteExerciseDialog
import app.workout.listeners.ExerciseActionListener
import app.ui.DelayedDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import trainingsession.adapters.WorkoutPartsAdapter
import app.ui.adapter.ExerciseListHeaderData

class CalendarExerciseListDetailsFragment : Fragment(), ExerciseActionListener {

    private lateinit var binding: ExerciseListBinding
    private lateinit var navController: NavController
    private var adapter: WorkoutPartsAdapter? = null
    /**
     * This field is set in `onViewCreated`; an observer emitting earlier would hit an
     * uninitialized lateinit.
     */
    lateinit var loadingUtil: DelayedDialog

    val argsViewModel by navArgs<CalendarExerciseListDetailsFragmentArgs>()
    val viewModel: TrainingViewModel by viewModel()

    /**
     * The emitted Boolean is ignored, so any event, success or failure, closes the loading dialog.
     */
    private val partsObserver = Observer<Boolean> {
        loadingUtil.dismiss()
    }

    private val progressObserver = Observer<Boolean> {
        loadingUtil.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ExerciseListBinding.inflate(layoutInflater)
        binding.apply {
            primaryColor = viewModel.settingsRepository.customAppRepository.primaryColorInt()
            secondaryColor = viewModel.settingsRepository.customAppRepository.buttonTextColorInt()
        }

        return binding.root
    }

    /**
     * The observers are removed by hand here as well, although observing with `viewLifecycleOwner`
     * also detaches them when the view is destroyed.
     */
    override fun onDestroyView() {
        viewModel.activityEvents.removeObserver(partsObserver)
        viewModel.sportEvents.removeObserver(progressObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = view.findNavController()
        loadingUtil = DelayedDialog(
            childFragmentManager,
            viewModel.settingsRepository.customAppRepository.primaryColorInt()
        )
        // The toolbar title puts the session's `numberSession` into a format string, for example
        // "Day 3" when that number is 3.
        val headerData = ExerciseListHeaderData(
            titleToolbar = getString(
                R.string.exercise_list_number_day,
                argsViewModel.session.numberSession
            ),
            sessionSubtitle = getString(R.string.exercise_list_complete_circuit),
            titleHeaderSubtitle = null,
            mainImageUrl = argsViewModel.urlImage,
            mainImageBackgroundUrl = argsViewModel.urlImageBackground
        )

        val settings = viewModel.settingsRepository.getRegionalConfiguration()

        // The three parts are joined in warm-up, main, calm-down order, so a 2/5/1 session gives 8
        // rows with the main part at positions 2 to 6.
        val data = ArrayList<Exercise>()
        data.addAll(argsViewModel.session.warmUpPart)
        data.addAll(argsViewModel.session.mainPart)
        data.addAll(argsViewModel.session.calmDownPart)

        // The flags are positional: the first `true`, the two `false` values and the final null
        // keep their meaning only by argument order in the adapter's constructor.
        adapter = WorkoutPartsAdapter(
            true,
            headerData,
            data,
            this,
            settings,
            false,
            false,
            viewModel.settingsRepository.customAppRepository.primaryColorInt(),
            viewModel.settingsRepository.customAppRepository.buttonTextColorInt(),
            null
        )

        binding.apply {
            recyclerWorkout.layoutManager = LinearLayoutManager(requireContext())
            recyclerWorkout.setHasFixedSize(true)
            recyclerWorkout.adapter = adapter

            // The empty and loading views are always hidden, because the data comes from the
            // arguments and needs no load.
            emptyView.visibility = View.GONE
            loadingView.visibility = View.GONE
            recyclerWorkout.visibility = View.VISIBLE

            swipeRefresh.apply {
                isRefreshing = false
                // Pulling to refresh calls `onRefresh`, which shows a dialog instead of fetching
                // data; the spinner is never set back to false here.
                setOnRefreshListener { onRefresh() }
                setColorSchemeColors(viewModel.settingsRepository.customAppRepository.primaryColorInt())
            }
        }

        viewModel.activityEvents.observe(viewLifecycleOwner, partsObserver)
        viewModel.sportEvents.observe(viewLifecycleOwner, progressObserver)
    }

    /**
     * Sharing opens the add-or-replace screen with mode 1, and the exercise's own part id is sent
     * along.
     */
    override fun onExerciseShared(exercise: Exercise) {
        val data = AddOrReplaceBasicData(
            idWorkoutHeader = argsViewModel.session.idWorkoutHeader,
            idPartWorkout = exercise.idPartWorkout,
            numberDay = argsViewModel.session.numberSessionDay,
            numberWeek = argsViewModel.session.numberSessionWeek,
            exercise = exercise
        )
        navController.currentDestination?.run {
            if (getAction(R.id.action_calendar_details_to_add_replace_activity) != null) {
                val action = ActionToAddOrReplaceActivity(1, data)
                navController.navigate(action)
            }
        }
    }


    override fun onExerciseMoved(exercise: Exercise) {
        // The move runs only after the user confirms the delete-exercise dialog.
        showDeleteExerciseDialog(requireContext(), childFragmentManager) {
            viewModel.moveExercise(exercise)
        }
    }

    override fun onExerciseEdited(exercise: Exercise) {
        // The loading dialog appears only after the cancel dialog is confirmed, and it stays until
        // an event stream emits.
        showCancelExerciseDialog(
            requireContext(),
            childFragmentManager
        ) {
            loadingUtil.show()
            viewModel.editExercise(exercise)
        }
    }

    override fun onExerciseDeleted(exercise: Exercise) {
        // Deletion starts at once, with no confirmation dialog.
        loadingUtil.show()
        viewModel.deleteExercise(exercise)
    }

    override fun onExerciseSelected(exercise: Exercise) {
        val exerciseTitle = getString(R.string.exercise_list_complete_circuit)
        val workoutData = WorkoutDetailsData(
            exercise = exercise,
            title = exerciseTitle,
            isEditable = true
        )
        navController.currentDestination?.run {
            // The exercise opens in an editable detail view titled with the complete-circuit
            // string.
            if (getAction(R.id.action_calendar_details_to_exercise_details) != null) {
                val action = ActionToWorkoutDetails(workoutData)
                navController.navigate(action)
            }
        }

    }

    override fun onExerciseAdded() {
        // Adding uses mode 0, a fixed part id of 3 and no exercise, unlike sharing's mode 1 with
        // the exercise's part id.
        val bundle = AddOrReplaceBasicData(
            idWorkoutHeader = argsViewModel.session.idWorkoutHeader,
            idPartWorkout = 3,
            numberDay = argsViewModel.session.numberSessionDay,
            numberWeek = argsViewModel.session.numberSessionWeek
        )
        navController.currentDestination?.run {
            if (getAction(R.id.action_calendar_details_to_add_replace_activity) != null) {
                val action = ActionToAddOrReplaceActivity(0, bundle)
                navController.navigate(action)
            }
        }
    }

    override fun onRefresh() {
        val message = getString(R.string.exercise_list_no_editable)
        val title = getString(R.string.calendar_modify_retired_workout_message)
        // The exercise_list_no_editable string becomes the dialog title and
        // calendar_modify_retired_workout_message becomes its body, because the locals are passed
        // crosswise.
        val data = NotEditableDialogData(title = message, message = title)
        val colorPrimary = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        NotEditableDialogFragment().apply {
            dialogData = data
            primaryColor = colorPrimary
        }.show(childFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
    }

    override fun onLoad() {
        // The load callback works as a back press, so it closes this screen or pops the back
        // stack.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
