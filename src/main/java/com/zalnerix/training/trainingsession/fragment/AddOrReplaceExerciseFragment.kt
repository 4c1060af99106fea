/*
 * Lets the user pick sports, activities or exercises, either to add them to a session or to
 * replace an existing exercise. In onViewCreated the fragment attaches two observers to the view
 * model's LiveData. It then picks a starting filter from the navigation action and the replaced
 * exercise's workout type, and asks the view model to filter by name or by category. The
 * ExerciseFilterListener callbacks rewrite the shared elementsToAddOrReplace state (filter type,
 * sub-filter id, selection lists) before filtering again, and onCancel works out the confirm
 * button's enabled state from that same state. Detail screens open through navigation actions
 * guarded by the current destination.
 */
package com.zalnerix.training.trainingsession.fragment

import trainingsession.adapters.AddOrReplaceAdapter
import trainingsession.adapters.ExerciseAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import com.zalnerix.common.utils.LinearLayoutManagerWrapper
import com.zalnerix.training.R
import databinding.FragmentAddOrReplaceExerciseBinding
import extensions.showWithAnimation
import app.workout.listeners.ExerciseFilterListener
import app.navigation4.ActionToAddOrReplaceActivityDetail
import app.navigation4.ActionToAddOrReplaceExerciseDetail
import app.navigation4.ActionToAddOrReplaceSportDetail
import app.navigation4.AddOrReplaceExerciseFragmentArgs
import app.navigation4.AddOrReplaceExerciseResultObserver
import app.ui.click.ClickDispatcher
import navigation.ExerciseActionType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.training.exercise.AddOrReplaceExerciseFilterViewModel

/**
 * The overridden listener callbacks below are the only way filter and item changes reach this
 * screen; each either edits elementsToAddOrReplace and refilters, or navigates to a detail screen.
 */
internal class AddOrReplaceExerciseFragment : Fragment(),
    ExerciseFilterListener {
    companion object {
        const val DEFAULT_FLAG = 0
    }


    lateinit var binding: FragmentAddOrReplaceExerciseBinding
    lateinit var navController: NavController
    /**
     * Nullable so onCancel can skip the row refresh when no adapter has been set; the safe call
     * makes that a no-op.
     */
    @JvmField var exerciseAdapter: ExerciseAdapter? = null
    @JvmField var secondaryAdapter: AddOrReplaceAdapter? = null
    val navArgs by navArgs<AddOrReplaceExerciseFragmentArgs>()
    /**
     * The Koin parameter lambda runs only on first access of exerciseViewModel, which happens in
     * onViewCreated, so elementsToAddOrReplace (declared further down) is already initialised by
     * then.
     */
    val exerciseViewModel by viewModel<AddOrReplaceExerciseFilterViewModel> {
        parametersOf(elementsToAddOrReplace)
    }

    /**
     * The filtered elements build or refresh the list; the add or replace result closes the screen
     * or shows the error.
     */
    val filterObserver = AddOrReplaceExerciseResultObserver(this, 0)

    /**
     * Registered on selectionActionItem, while the instance built with 0 goes on
     * elementsToAddOrReplaceLD; both take this fragment as their first argument.
     */
    val selectionObserver = AddOrReplaceExerciseResultObserver(this, 1)

    /**
     * Shared mutable state: onViewCreated and onItemChanged write filterExerciseControl
     * (filterType, subFilterId, filterText, txtSubFilter), the selection lists are cleared on
     * filter changes, and onCancel reads both to enable the button.
     */
    val elementsToAddOrReplace = ElementsToAddOrReplace()

    /** Confirming sends the selection: the replacement of the exercise, or the exercises added. */
    val confirmClickListener = ClickDispatcher(10, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddOrReplaceExerciseBinding.inflate(layoutInflater).apply {
            // No serie settings exist in this version: both come from the exercise being
            // replaced (a new serie lands after its numberSerie series; none when adding).
            serieLocationParameter =
                navArgs.basicData.exercise?.numberSerie ?: 0
            totalSeriesParameter =
                navArgs.basicData.exercise?.numberSerie ?: 0
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored for the listener callbacks, which read the lateinit field and so must not fire
        // before this line has run.
        navController = view.findNavController()
        // Both observers are tied to viewLifecycleOwner and are also removed by hand in
        // onDestroyView.
        exerciseViewModel.elementsToAddOrReplaceLD.observe(
            viewLifecycleOwner,
            filterObserver
        )
        exerciseViewModel.selectionActionItem.observe(
            viewLifecycleOwner,
            selectionObserver
        )
        binding.recyclerAddReplaceExercise.setHasFixedSize(true)
        // Fails early when the fragment is not attached to a context
        requireContext()
        val layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
        binding.recyclerAddReplaceExercise.layoutManager = layoutManager
        binding.btnAction.setOnClickListener(confirmClickListener)
        // Adding reuses whatever filter state is already held: filterType 0 means a name filter on
        // subFilterId, and any other value is passed to the view model as the category itself.
        if (navArgs.action == ExerciseActionType.ADD.ordinal) {
            binding.btnAction.text = getString(R.string.ok)

            when (elementsToAddOrReplace.filterExerciseControl.filterType) {
                0 -> {
                    exerciseViewModel.filterExercisesByName(
                        elementsToAddOrReplace.filterExerciseControl.subFilterId,
                        elementsToAddOrReplace.filterExerciseControl.filterText
                    )
                }
                else -> {
                    exerciseViewModel.filterExercisesByCategory(
                        elementsToAddOrReplace.filterExerciseControl.filterType,
                        elementsToAddOrReplace.filterExerciseControl.subFilterId,
                        elementsToAddOrReplace.filterExerciseControl.filterText
                    )
                }
            }

        } else {

            (navArgs.basicData.exercise?.idTypeWorkout ?: 0).let {
                // When replacing, the start filter comes from the replaced exercise's workout
                // type, which is 0 when there is no exercise.
                binding.btnAction.text = getString(R.string.titleAdd)

                // Types outside 5..7 use the name filter and get the workout type itself as the
                // id; for example, type 13 sets filterType 0 and subFilterId 13 and calls
                // filterExercisesByName(13, filterText), while type 3 sets subFilterId 0 and calls
                // filterExercisesByName(3, filterText).
                if (it > 7 || it < 5) {

                    elementsToAddOrReplace.filterExerciseControl.filterType = 0
                    if (it == 13) {
                        elementsToAddOrReplace.filterExerciseControl.run {
                            txtSubFilter = getString(R.string.label_activities)
                            subFilterId = 13
                        }
                    } else {
                        elementsToAddOrReplace.filterExerciseControl.run {
                            subFilterId = 0
                            txtSubFilter = getString(R.string.title_selection)
                        }
                    }

                    exerciseViewModel.filterExercisesByName(
                        it,
                        elementsToAddOrReplace.filterExerciseControl.filterText
                    )
                } else {
                    // Types 5, 6 and 7 become the category, and the muscle group becomes the
                    // sub-filter (-1 when none is available); for example, type 6 with group 4
                    // gives filterExercisesByCategory(6, 4, filterText).
                    elementsToAddOrReplace.filterExerciseControl.filterType = it
                    elementsToAddOrReplace.filterExerciseControl.subFilterId =
                        navArgs.basicData.exercise?.idGroupMuscle ?: -1
                    exerciseViewModel.filterExercisesByCategory(
                        elementsToAddOrReplace.filterExerciseControl.filterType,
                        elementsToAddOrReplace.filterExerciseControl.subFilterId,
                        elementsToAddOrReplace.filterExerciseControl.filterText
                    )
                }
            }
        }

    }

    /**
     * The visibility checks stop the reveal animations from replaying when the list is already
     * showing.
     */
    fun showExerciseList() {
        binding.layoutEmpty.visibility = View.GONE
        if (binding.recyclerAddReplaceExercise.visibility != View.VISIBLE) {
            binding.recyclerAddReplaceExercise.showWithAnimation()
        }

        if (binding.layoutButtonAddOrReplace.visibility != View.VISIBLE) {
            binding.layoutButtonAddOrReplace.run {
                startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.slide_in_top
                    )
                )
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Navigation happens only when the current destination defines the action, so a repeated tap
     * after the screen has already moved on is ignored; calling navigate with a missing action
     * would throw.
     */
    override fun onFilterSelected(filterObjective: ExercisesObjectiveFilterItem) {
        val controller = navController
        val directions = ActionToAddOrReplaceExerciseDetail(
            navArgs.action,
            navArgs.basicData,
            filterObjective
        )
        if (controller.currentDestination?.getAction(R.id.actionToAddOrReplaceExerciseDetail) != null) {
            controller.navigate(directions)
        }
    }

    /**
     * Types 0 and 13 clear the sport and activity selections and store filterType 0; types 5, 6
     * and 7 clear the exercise selection and store the type; any other type changes nothing.
     * subFilterId is not updated here. Example: (6, 4, "x") empties exercisesSelected, sets
     * filterType 6 and calls filterExercisesByCategory(6, 4, "x").
     */
    override fun onItemChanged(
        filterExerciseType: Int,
        id: Int,
        text: String
    ) {
        elementsToAddOrReplace.also {
            when (filterExerciseType) {
                0, 13 -> {
                    it.elementsSelectedToAddOrReplace.sportsSelected.clear()
                    it.elementsSelectedToAddOrReplace.activitiesSelected.clear()
                    it.filterExerciseControl.filterType = 0
                    exerciseViewModel.filterExercisesByName(id, text)
                }
                5, 7, 6 -> {
                    it.elementsSelectedToAddOrReplace.exercisesSelected.clear()
                    it.filterExerciseControl.filterType = filterExerciseType
                    exerciseViewModel.filterExercisesByCategory(
                        filterExerciseType, id,
                        text
                    )
                }
            }
        }
    }

    /**
     * Same destination guard as onFilterSelected, carrying the chosen sport along with the action
     * and basic data.
     */
    override fun onSportSelected(sport: Sport) {
        val controller = navController
        val directions = ActionToAddOrReplaceSportDetail(
            navArgs.action,
            navArgs.basicData,
            sport
        )
        if (controller.currentDestination?.getAction(R.id.actionToAddOrReplaceSportDetail) != null) {
            controller.navigate(directions)
        }
    }

    /**
     * Same destination guard, carrying the chosen activity.
     */
    override fun onActivitySelected(activity: Activity) {
        val controller = navController
        val directions = ActionToAddOrReplaceActivityDetail(
            navArgs.action,
            navArgs.basicData,
            activity
        )
        if (controller.currentDestination?.getAction(R.id.actionToAddOrReplaceActivityDetail) != null) {
            controller.navigate(directions)
        }
    }

    /**
     * Enables the confirm button only when the list that fits the current filter is non-empty. For
     * example, filterType 0 with subFilterId 13 needs a selected sport, -1 accepts a sport or an
     * activity, and 0 needs an activity; unknown types disable the button.
     */
    override fun onCancel() {
        val buttonIsEnabled = with(elementsToAddOrReplace) {

            val filterControl = filterExerciseControl
            val selection = elementsSelectedToAddOrReplace

            // Types 5 to 7 select exercises, types 0 and 13 select sports and activities
            when (filterControl.filterType) {
                5, 7, 6 -> {
                    selection.exercisesSelected.isNotEmpty()
                }
                0, 13 -> {
                    when (filterControl.subFilterId) {
                        -1 -> {
                            selection.activitiesSelected.isNotEmpty() || selection.sportsSelected.isNotEmpty()
                        }
                        13 -> {
                            selection.sportsSelected.isNotEmpty()
                        }
                        else -> {
                            selection.activitiesSelected.isNotEmpty()
                        }
                    }
                }

                else -> false
            }
        }
        binding.btnAction.isEnabled = buttonIsEnabled

        if (navArgs.action == ExerciseActionType.REPLACE.ordinal) {
            // When replacing, rows from position 1 on are rebound, and row 0 is left untouched.
            exerciseAdapter?.let { it.notifyItemRangeChanged(1, it.itemCount) }
        }
    }

    override fun onClear() {
        // Going back through the dispatcher lets any registered back callbacks run; nothing
        // happens while the fragment has no activity.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onDestroyView() {
        // Removes both observers before super tears the view down, alongside the
        // viewLifecycleOwner binding.
        exerciseViewModel.elementsToAddOrReplaceLD.removeObserver(filterObserver)
        exerciseViewModel.selectionActionItem.removeObserver(selectionObserver)
        super.onDestroyView()
    }
}
