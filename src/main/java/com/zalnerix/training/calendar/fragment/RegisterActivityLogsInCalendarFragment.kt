/*
 * Lists the activities or sports for the sub filter passed in the navigation arguments, and hands
 * the user's pick, with the argument time, to a details screen. onViewCreated writes the sub
 * filter id and a title into elementsToAddOrReplace and subscribes to the view model events.
 * onResume asks filterViewModel to load, and filterObserver turns each answer into a new or
 * refreshed list. elementsToAddOrReplace holds the current filter and the selected items, and is
 * the state shared by this fragment, the filter view model (passed to it as a parameter) and the
 * adapter. Picks and filter changes come back through the ExerciseFilterListener callbacks.
 */
package com.zalnerix.training.calendar.fragment

import trainingsession.adapters.AddOrReplaceAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.training.calendar.ActivityViewModel
import app.navigation3.ActionToRegisterLogsInCalendarDetailsFragmentAlt
import app.navigation3.RegisterActivityLogsInCalendarFragmentArgs
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.training.R
import databinding.FragmentRegisterSportActivityInCalendarBinding
import app.training.exercise.AddOrReplaceExerciseFilterViewModel
import app.workout.listeners.ExerciseFilterListener
import navigation.findCustomNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegisterActivityLogsInCalendarFragment : Fragment(), ExerciseFilterListener {

    /**
     * The parameter lambda runs on the first access of the view model, after construction, so
     * elementsToAddOrReplace is already set even though it is declared below.
     */
    private val filterViewModel: AddOrReplaceExerciseFilterViewModel by viewModel { parametersOf(elementsToAddOrReplace) }
    val activityViewModel: ActivityViewModel by viewModel()
    val elementsToAddOrReplace = ElementsToAddOrReplace()

    val args: RegisterActivityLogsInCalendarFragmentArgs by navArgs()

    // The activities and sports of the chosen type: listed by the first answer, refreshed by the next ones.
    private val filterObserver = Observer<Any?> {
        val adapter = exercisesAdapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        } else {
            // Built on the first event only, and given the shared elementsToAddOrReplace, this
            // fragment as listener and the primary colour.
            exercisesAdapter = AddOrReplaceAdapter(1, elementsToAddOrReplace, childFragmentManager, this,
                activityViewModel.settingsRepository.customAppRepository.primaryColorInt())
            binding.recyclerContent.adapter = exercisesAdapter
        }
    }
    private val activityObserver = Observer<Any?> { }

    lateinit var binding: FragmentRegisterSportActivityInCalendarBinding
    private lateinit var navController: NavController
    /**
     * Null until the first filter event, and reset in onViewCreated, so a recreated view gets a
     * new adapter on its new RecyclerView.
     */
    private var exercisesAdapter: AddOrReplaceAdapter? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentRegisterSportActivityInCalendarBinding.inflate(layoutInflater)
        binding.primaryColor = activityViewModel.settingsRepository.customAppRepository.primaryColorInt()
        binding.secondaryColor = activityViewModel.settingsRepository.customAppRepository.buttonTextColorInt()

        return binding.root
    }

    override fun onCancel() = updateConfirmButton()

    /**
     * Enabled only for a matching sub filter with a non-empty selection: id 13 with two sports
     * selected enables it, id 0 with no activities selected disables it, and any other id disables
     * it whatever is selected.
     */
    fun updateConfirmButton() {
        // 13 is the sport sub filter, 0 the activity sub filter
        binding.btnConfirm.isEnabled =
            if (elementsToAddOrReplace.filterExerciseControl.subFilterId == 13) {
                elementsToAddOrReplace.elementsSelectedToAddOrReplace.sportsSelected.isNotEmpty()
            } else {
                elementsToAddOrReplace.filterExerciseControl.subFilterId == 0 &&
                        (elementsToAddOrReplace.elementsSelectedToAddOrReplace
                            .activitiesSelected.isNotEmpty())
            }
        // Rebinds rows from position 1 on and leaves row 0 as it is; does nothing before the
        // adapter exists.
        exercisesAdapter?.let { it.notifyItemRangeChanged(1, it.itemCount) }
    }

    override fun onFilterSelected(item: ExercisesObjectiveFilterItem) {
    }

    override fun onDestroyView() {
        filterViewModel.filterEvents.removeObserver(filterObserver)
        activityViewModel.activityEvents.removeObserver(activityObserver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with the argument sub filter and no text, so returning from the
        // details screen lists the items again; onItemChanged loads with its own position and text
        // instead.
        filterViewModel.loadActivitiesAndSports(args.subFilterId, null)
    }

    override fun onClear() {
        // Finishes the host activity, and the confirm button calls this too; nothing happens when
        // the fragment is not attached.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findCustomNavController()
        exercisesAdapter = null
        binding.recyclerContent.setHasFixedSize(true)
        binding.recyclerContent.layoutManager = LinearLayoutManager(requireContext())
        // The sub filter id is stored before the observers are registered, and it picks the title:
        // 13 gives the sport text and any other id gives the activity text.
        elementsToAddOrReplace.filterExerciseControl.subFilterId = args.subFilterId
        elementsToAddOrReplace.filterExerciseControl.txtSubFilter = getString(
            if (args.subFilterId == 13) {
                R.string.select_sport_register
            } else {
                R.string.add_activity_register_in_calendar
            }
        )
        // Tied to viewLifecycleOwner, so events arrive only while the view exists, and binding is
        // already inflated when filterObserver first runs.
        filterViewModel.filterEvents.observe(viewLifecycleOwner, filterObserver)
        activityViewModel.activityEvents.observe(viewLifecycleOwner, activityObserver)
        binding.btnConfirm.setOnClickListener { onClear() }
    }

    override fun onActivitySelected(activity: Activity) {
        val controller = navController
        val directions = ActionToRegisterLogsInCalendarDetailsFragmentAlt(
            RegisterInCalendarDetailsData(
                subFilterId = args.subFilterId,
                activity = activity,
                timeInMillis = args.timeInMillis
            )
        )
        // Navigation happens only when the current destination defines the action with this id;
        // otherwise the tap is ignored, as it also is when there is no current destination.
        if (controller.currentDestination?.getAction(2131361980) != null) {
            controller.navigate(directions)
        }
    }

    /**
     * Takes the same path as onActivitySelected, but carries the sport instead of an activity.
     */
    override fun onSportSelected(sport: Sport) {
        val controller = navController
        val directions = ActionToRegisterLogsInCalendarDetailsFragmentAlt(
            RegisterInCalendarDetailsData(
                subFilterId = args.subFilterId,
                sport = sport,
                timeInMillis = args.timeInMillis
            )
        )
        if (controller.currentDestination?.getAction(2131361980) != null) {
            controller.navigate(directions)
        }
    }

    override fun onItemChanged(from: Int, positionFrom: Int, txtFrom: String) {
        // positionFrom is used as the sub filter id for the reload, and txtFrom as its text.
        filterViewModel.loadActivitiesAndSports(positionFrom, txtFrom)
    }

    companion object {
        /** Default status value read by the fragment's click dispatcher. */
        const val DEFAULT_VALUE = 0
    }
}
