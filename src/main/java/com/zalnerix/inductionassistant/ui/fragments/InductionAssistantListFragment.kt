package com.zalnerix.inductionassistant.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.core.os.BundleCompat
import app.navigation.args.ActionShowBookingDetail
import app.booking2.InductionAssistantAdapter
import app.navigation.args.AssistantClickListener
import app.navigation.args.AssistantListObserver
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import databinding.InductionAssistantListBinding
import induction.assistant.InductionAssistantViewModel
import induction.assistant.loadTasks
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The induction assistant's task list. The member's tasks are loaded when the screen opens
 * (AssistantListObserver shows them, or an error, and the progress popup); a task, or the diary's task
 * the assistant was opened for, opens its booking detail. The member can cancel the assistance, which leaves the assistant.
 */
class InductionAssistantListFragment : Fragment() {

    val viewModel: InductionAssistantViewModel by viewModel()

    /** The screen's views; set in onCreateView. */
    lateinit var binding: InductionAssistantListBinding

    /** The assistant's navigation, through which a task row opens its booking detail. */
    @JvmField
    var navController: NavController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InductionAssistantListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = Navigation.findNavController(view)
        binding.toolbar.toolbarBinding.backButton.setOnClickListener(AssistantClickListener(this, 1))
        binding.btnCancelAssistance.setOnClickListener(AssistantClickListener(this, 2))
        viewModel.taskEvents.observe(viewLifecycleOwner, AssistantListObserver(this, 0))
        viewModel.assistantEvents.observe(viewLifecycleOwner, AssistantListObserver(this, 1))
        viewModel.loadTasks()
        // A diary's induction task (BookingDetailAction) comes with its booking action: its detail opens over the list.
        val config = arguments?.let { BundleCompat.getParcelable(it, "inductionConfigData", InductionAssistantConfigData::class.java) }
        if (savedInstanceState == null) config?.bookingAction?.let { navController?.navigate(ActionShowBookingDetail(it)) }
    }

    /** Lists [tasks] as the assistant's timeline, their dates in the centre's date format and time zone. */
    fun setupTaskAdapter(tasks: Array<OnBoardingTask>) {
        val settings = viewModel.settingsRepository
        binding.recyclerTasks.adapter = InductionAssistantAdapter(
            tasks,
            navController,
            settings.getRegionalConfiguration().date,
            settings.getTimeZoneData(),
            settings.customAppRepository.primaryColorInt()
        )
    }

    /** The toolbar's back: the activity's own back handling. */
    fun handleBackPress() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    // The analytics event is logged by the caller before this runs.
    fun cancelAssistance() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
