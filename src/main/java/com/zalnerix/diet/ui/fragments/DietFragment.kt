/*
 * Shows one day of a diet as a week calendar, a macro summary and a list of intakes, all driven by
 * LiveData on DietFragmentViewModel. onViewCreated sets up the calendar and tabs, subscribes the
 * observers and then starts a load: a temporary menu from the navigation arguments when it carries
 * menuDiet, otherwise today's day. Picking a day in the calendar calls loadDay. Results come back
 * through dietState (summary or error dialogs), menu (a new list adapter), loading and error. The
 * observers are fields, so onDestroyView can remove the same instances it registered.
 */
package com.zalnerix.diet.ui.fragments

import dietbinding.DietBinding
import app.ui.common.CalendarWeekSelectorListener
import app.dialog.DismissListener
import app.dialog.SingleButtonDialogData
import app.dialog.SingleButtonDialogFragment
import app.ui.editor.DietIntakeListener
import app.ui.editor.IntakeListAdapter
import app.diet.DietFragmentArgs
import app.diet.DietFragmentViewModel
import app.weekday.WeekDay
import app.diet.DietState
import app.diet.DietTab
import app.diet.TempDietPojo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.getMenuLabels
import app.ui.getSectionLabels
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.diet.Diet
import com.zalnerix.diet.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passes itself as the listener to every IntakeListAdapter it builds.
 */
class DietFragment : Fragment(), DietIntakeListener {

    /**
     * Resolved through Koin; besides the LiveData it exposes settingsRepository, which supplies
     * the theme colors, the regional first weekday and the dialog color.
     */
    val viewModel: DietFragmentViewModel by viewModel()
    /**
     * Navigation arguments; only dietDay and its menuDiet are read, to pick the first load in
     * onViewCreated.
     */
    private val dietViewModel: DietFragmentArgs by navArgs()

    private lateinit var navController: NavController
    lateinit var binding: DietBinding

    /**
     * Replaced, not updated, each time menu emits a non-null value.
     */
    private var adapter: IntakeListAdapter? = null
    private var progressBar: ProgressBar? = null
    private val weekDays = ArrayList<Date>()

    private val onDaySelectedListener = object : CalendarWeekSelectorListener {
        // The view model takes dates as "yyyy-MM-dd" strings with ASCII digits, e.g. 5 March
        // 2024 becomes "2024-03-05".
        override fun onDaySelected(dia: Date, index: Int) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val dateString = simpleDateFormat.format(dia)
            viewModel.loadDay(dateString)
        }
    }

    /**
     * Builds a date in the current year from the emitted month (Calendar months start at 0, so 2
     * means March) and day 1, then shows the week holding that date, always starting on Monday.
     */
    private val onMonthChangedListener = Observer<Int> { currentSelectedMonth ->
        Calendar.getInstance().let {
            it[Calendar.MONTH] = currentSelectedMonth
            // Both fields are set before it.time computes the date, so if today is the 31st the
            // result still stays in the chosen month and does not spill into the next one.
            it[Calendar.DAY_OF_MONTH] = 1
            val date = it.time
            binding.calendar.showWeekOf(date, WeekDay.MONDAY)
        }
    }

    /**
     * MENU keeps the end icon's space with isInvisible but removes the start icon; DIET removes
     * the summary and calendar from the layout and shows both toolbar icons.
     */
    private val onDietTabSelectedListener = Observer<DietTab> { state ->
        when (state) {
            DietTab.MENU -> {
                binding.summary.summaryContainer.isVisible = true
                binding.calendar.isVisible = true
                binding.toolbar.toolbarBinding.endIcon.isInvisible = true
                binding.toolbar.toolbarBinding.startIcon.isGone = true
            }
            DietTab.DIET -> {
                binding.summary.summaryContainer.isGone = true
                binding.calendar.isGone = true
                binding.toolbar.toolbarBinding.endIcon.isVisible = true
                binding.toolbar.toolbarBinding.startIcon.isVisible = true
            }
        }
    }

    /**
     * Only Loaded and Error are handled; null and any other state are ignored. Codes 20005 and 100
     * open a single-button dialog with their own strings, and every other code falls through to
     * showToastError.
     */
    private val onDietStateObserver = Observer<DietState?> { state ->
        when (state) {
            is DietState.Loaded -> {
                bindDiet(state.diet)
            }
            is DietState.Error -> {
                when (state.code) {
                    20005 -> showPermissionDialog(
                        getString(R.string.diet_now_error_title),
                        getString(R.string.diet_now_error_message)
                    )
                    100 -> showPermissionDialog(
                        getString(R.string.diet_uncompleted_task_title),
                        getString(R.string.diet_uncompleted_task_description)
                    )
                    else -> showToastError(state.code)
                }
            }
            else -> return@Observer
        }
    }

    /**
     * A null menu keeps the current adapter. Each non-null menu gets a fresh adapter built from
     * dietList and isToday, with an empty extra list and NO_POSITION for both position arguments.
     */
    private val onMenuObserver = Observer<TempDietPojo?> { menu ->
        if (menu != null) {
            adapter = IntakeListAdapter(menu.dietList, menu.isToday, this@DietFragment, ArrayList<Any>(), NO_POSITION, NO_POSITION)
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * A null value counts as false, so the bar is hidden.
     */
    private val onLoadingObserver = Observer<Boolean?> { showLoading ->
        progressBar?.visibility = if (showLoading == true) View.VISIBLE else View.GONE
    }

    /**
     * Any non-null Throwable shows the same generic message; the throwable's own text is not
     * shown.
     */
    private val onErrorObserver = Observer<Throwable?> {
        if (it != null) {
            showToast("Error", getString(R.string.common_response_error))
        }
    }


    companion object {
        const val NO_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both events are logged on every onCreate, which also runs again when the fragment is
        // recreated.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "View_Diet_HomeScreen", null
        )
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "Evnt_Btn_Nutricion_VerDiaEntrenamiento", null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The summary gets its own primary color besides the two colors set on the root binding.
        binding = DietBinding.inflate(layoutInflater).apply {
            themeColor = viewModel.settingsRepository.customAppRepository.primaryColorInt()
            secondaryThemeColor = viewModel.settingsRepository.customAppRepository.buttonTextColorInt()
            summary.themeColor = viewModel.settingsRepository.customAppRepository.primaryColorInt()
        }
        return binding.root
    }

    /**
     * The observers were registered with viewLifecycleOwner; removing the same field instances
     * here detaches them before the view goes away.
     */
    override fun onDestroyView() {
        viewModel.run {
            monthChanged.removeObserver(onMonthChangedListener)
            tabSelected.removeObserver(onDietTabSelectedListener)
            dietState.removeObserver(onDietStateObserver)
            menu.removeObserver(onMenuObserver)
            loading.removeObserver(onLoadingObserver)
            error.removeObserver(onErrorObserver)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        // Stored so onLoadingObserver can reach the bar without going through binding.
        progressBar = binding.progressBar

        // One vertical linear list; setHasFixedSize tells the RecyclerView that adapter changes do
        // not resize it.
        LinearLayoutManager(context).apply {
            binding.recyclerView.layoutManager = this
            binding.recyclerView.setHasFixedSize(true)
        }

        val currentDate = Calendar.getInstance().time
        // If there is no context the calendar is left without labels, listener or initial week.
        context?.let { context ->
            // the center setting uses 7 for a week that starts on Sunday
            val firstWeekDay =
                if (viewModel.settingsRepository.getRegionalConfiguration().firstWeekDay == 7) {
                    WeekDay.SUNDAY
                } else {
                    WeekDay.MONDAY
                }
            // The weekday and month labels are copied into new ArrayLists before they are handed
            // to the calendar.
            val arrayLetterDays: ArrayList<String> = ArrayList()
            arrayLetterDays.addAll(getSectionLabels(context))

            val arrayMonthsName: ArrayList<String> = ArrayList()
            arrayMonthsName.addAll(getMenuLabels(context))

            binding.calendar.apply {
                // The listener is attached before showWeekOf, so the calendar already has its
                // day-selection callback when the first week is shown.
                setCalendarWeekSelectorListener(onDaySelectedListener)
                setArrayLetterDays(arrayLetterDays)
                setArrayMonthsName(arrayMonthsName)
                showWeekOf(currentDate, firstWeekDay)
            }
        }

        binding.toolbar.toolbarBinding.backButton.setOnClickListener {
            navController.navigateUp()
        }

        //Tabs
        binding.tabs.apply {
            // Two tabs are added in this order; what they show is switched by
            // onDietTabSelectedListener when viewModel.tabSelected emits.
            val menuTab = this.newTab()
            menuTab.text = getString(R.string.diet_tab)

            val dietTab = this.newTab()
            dietTab.text = getString(R.string.menu_tab)

            this.addTab(menuTab)
            this.addTab(dietTab)
        }

        // Observers are attached before the load below starts, so the first results reach them.
        viewModel.run {
            monthChanged.observe(viewLifecycleOwner, onMonthChangedListener)
            tabSelected.observe(viewLifecycleOwner, onDietTabSelectedListener)
            dietState.observe(viewLifecycleOwner, onDietStateObserver)
            menu.observe(viewLifecycleOwner, onMenuObserver)
            loading.observe(viewLifecycleOwner, onLoadingObserver)
            error.observe(viewLifecycleOwner, onErrorObserver)
        }

        // The ?: branch runs when dietDay is null or has no menuDiet, and then loads today in the
        // same "yyyy-MM-dd" form the calendar listener uses.
        dietViewModel.dietDay?.takeIf { it.menuDiet != null }?.let { dietDayResponse ->
            viewModel.loadMenuTemporal(dietDayResponse)
        } ?: kotlin.run {
            val day = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val formattedDate = sdf.format(day.time)
            viewModel.loadDay(formattedDate)
        }
    }

    /**
     * Fills the summary: each macro percentage is rounded to a whole number and put into the same
     * percentage label, and the calorie values are rounded for their labels.
     */
    private fun bindDiet(diet: Diet) {
        with(binding.summary) {
            this.proteinText.text = getString(
                R.string.diet_kcal_completed_porcentage_text_label,
                diet.proteinPercentage.roundToInt().toString()
            )
            this.hydratesText.text = getString(
                R.string.diet_kcal_completed_porcentage_text_label,
                diet.hydratesPercentage.roundToInt().toString()
            )
            this.fatText.text = getString(
                R.string.diet_kcal_completed_porcentage_text_label,
                diet.fatPercentage.roundToInt().toString()
            )
            this.kcalsCompletedText.text = getString(
                R.string.diet_kcal_completed_text_label,
                diet.kcalsCompleted.roundToInt()
            )
            this.kcalsObjectiveText.text = getString(
                R.string.diet_summary_objective_text_label,
                diet.kcalsObjetive.roundToInt()
            )
            // The percentage is rounded up, e.g. 1250 of 2000 kcal gives 62.5, shown as 63.
            val progress: Int =
                ceil((diet.kcalsCompleted / diet.kcalsObjetive) * 100).toInt()
            this.progressBar.progress = progress
        }
    }

    /**
     * Used by onDietStateObserver for codes 20005 and 100, with the theme's primary color.
     */
    fun showPermissionDialog(dialogTitle: String, dialogContent: String) {
        val btnText = getString(R.string.permissionDialogButton)
        val data = SingleButtonDialogData(
            dialogTitle,
            dialogContent,
            btnText,
            // The dialog's button only closes it.
            DismissListener { },
            viewModel.settingsRepository.customAppRepository.primaryColorInt()
        )
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        SingleButtonDialogFragment().apply {
            this.data = data
            this.show(childFragmentManager, "INFO_PERMISSION_DIALOG")
        }
    }


}
