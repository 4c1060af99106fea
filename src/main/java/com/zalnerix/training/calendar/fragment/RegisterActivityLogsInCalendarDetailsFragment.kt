/*
 * Shows a form to register a new serie or edit a stored one on a calendar day, driven entirely by
 * the navigation arguments. onViewCreated uses subFilterId to pick labels and machine info, seeds
 * the shared editedSerie from the arguments, and then calls bindHeader. bindHeader builds one
 * SerieParameterItem per field type, and each item writes into that same editedSerie. Edits come
 * back through onSerieSaved: in edition mode they are saved at once by a coroutine chosen by
 * subFilterId, otherwise only the add button is refreshed. Back presses go through onOpen, which
 * may ask for confirmation before clearing canShowDialog so the next back press goes through.
 */
package com.zalnerix.training.calendar.fragment

import actions.CloseDialogAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import callbacks.FragmentCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import databinding.RFragmentRegisterSerieBinding
import details.DetailsClickListener
import details.DetailsObserver
import app.navigation3.RegisterActivityLogsInCalendarDetailsFragmentArgs
import app.dialog.NotEditableDialogData
import app.dialog.NotEditableDialogFragment
import app.training.series.SerieParameterItem
import app.training.series.EditSerieParameterType
import app.workout.listeners.SerieEditListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.get
import app.prefs2.LoginPrefs
import kotlinx.coroutines.launch
import app.ui.DateUtils
import utils.showExitConfirmationDialog
import app.training.calendar.ActivityViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.NoSuchElementException
import java.util.TimeZone
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean

class RegisterActivityLogsInCalendarDetailsFragment : Fragment(), SerieEditListener {

    /**
     * Every branch below reads argsViewModel.data, so the fragment must be opened with these
     * arguments present.
     */
    val argsViewModel by navArgs<RegisterActivityLogsInCalendarDetailsFragmentArgs>()

    val logsViewModel by viewModel<ActivityViewModel>()
    /**
     * bindHeader picks one of these field lists by subFilterId: 13 gets time and distance, 5 and 7
     * get strength, 6 gets cardio, and any other value gets the time-only list.
     */
    private val timeAndDistanceFields = listOf(EditSerieParameterType.DATE, EditSerieParameterType.HOUR, EditSerieParameterType.DURATION, EditSerieParameterType.DISTANCE)
    private val timeFields = listOf(EditSerieParameterType.DATE, EditSerieParameterType.HOUR, EditSerieParameterType.DURATION)
    private val strengthFields = listOf(
        EditSerieParameterType.REPETITIONS,
        EditSerieParameterType.WEIGHT,
        EditSerieParameterType.LOAD,
        EditSerieParameterType.EXECUTION_TIME,
        EditSerieParameterType.REST_TIME
    )
    private val cardioFields = listOf(
        EditSerieParameterType.REPETITIONS,
        EditSerieParameterType.DISTANCE,
        EditSerieParameterType.EXECUTION_TIME,
        EditSerieParameterType.REST_TIME
    )

    lateinit var binding: RFragmentRegisterSerieBinding

    /**
     * One mutable instance shared with every field editor. datePerformed starts as the current
     * instant in UTC, formatted with a literal Z suffix and the default locale's digits.
     */
    val editedSerie: EditSerie = EditSerie(
        datePerformed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date()),
        id = 0,
        idDetail = 0L,
    )

    /**
     * While this is true, back presses go to onOpen. onOpen sets it to false just before
     * dispatching back again, so that second pass takes the else branch.
     */
    val canShowDialog = AtomicBoolean(true)
    val dialogShown = AtomicBoolean(false)

    /**
     * These three observers are registered on the view model streams in onViewCreated and removed
     * in onDestroyView.
     */
    private val seriesObserver = DetailsObserver(this, 0)

    private val resultObserver = DetailsObserver(this, 1)

    private var timer: Timer? = null

    /**
     * Added with viewLifecycleOwner in onViewCreated, so the dispatcher drops it when the view is
     * destroyed.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (canShowDialog.get()) {
                    onOpen()
                } else {
                    // Let the dispatcher fall through to the default back behaviour
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }

    private val loadingObserver = DetailsObserver(this, 2)

    private val exitCallback = FragmentCallback(13, this)

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the framework attaches
        // the returned root.
        binding = RFragmentRegisterSerieBinding.inflate(layoutInflater)
            .apply {
                colorConfiguration = logsViewModel.settingsRepository.customAppRepository.primaryColorInt()
                // Logged in means LoginPrefs holds an access token (as LoginAccountViewModel checks).
                enabled = get<LoginPrefs>().getAccessToken().isNotEmpty()
            }
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the observers added in onViewCreated before the view hierarchy is torn down.
        logsViewModel.activityEvents.removeObserver(seriesObserver)
        logsViewModel.sportEvents.removeObserver(loadingObserver)
        logsViewModel.messageEvents.removeObserver(resultObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Only a positive timestamp replaces the default. Zero or a negative value keeps the
        // timestamp set when the fragment was constructed.
        if (argsViewModel.data.timeInMillis > 0L) {
            editedSerie.datePerformed = DateUtils
                .formatUtcTimestamp(argsViewModel.data.timeInMillis)
        }

        // Filter 13 is labelled as a sport, 5 to 7 as an exercise with optional machine info, and
        // every other value as an activity.
        when (argsViewModel.data.subFilterId) {
            13 -> binding.addExerciseField.registerActivity.text = getString(R.string.sport)

            in 5..7 -> {
                binding.addExerciseField.registerActivity.text = getString(R.string.exercise)

                val platform = argsViewModel.data.exercise?.platform
                // A null platform is not in the list, so it takes the else branch and hides the
                // machine row.
                if (platform in listOf(11, 17, 28, 14, 16, 15, 18)) {
                    binding.layoutRoomMachineInfo.visibility = View.VISIBLE
                    // first() throws NoSuchElementException on an empty list, and that case shows
                    // an empty name. A null roomMachineInfo short-circuits to null text without
                    // throwing.
                    binding.textViewRoomName.text = try {
                        argsViewModel
                            .data
                            .exercise
                            ?.roomMachineInfo
                            ?.first()
                            ?.machineName
                    } catch (e: NoSuchElementException) {
                        ""
                    }
                    binding.imageViewIconMachine.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            when (platform) {
                                17 -> R.drawable.ic_cardio
                                11 -> R.drawable.ic_row
                                28 -> R.drawable.ic_strength
                                14 -> R.drawable.ic_other_machines
                                16 -> R.drawable.ic_curl_bench
                                15 -> R.drawable.ic_dumbells_bench
                                18 -> R.drawable.ic_flat_bench
                                else -> R.drawable.ic_gymnastics
                            },
                        ),
                    )
                } else {
                    binding.layoutRoomMachineInfo.visibility = View.GONE
                }
            }

            else -> binding.addExerciseField.registerActivity.text = getString(R.string.activity)
        }
        // In edition mode the stored exercise's values are copied in before bindHeader builds the
        // editors, so the editors start from those values. The date is replaced only when
        // dateCompleted is non-null. If exercise is null, no header and no field editors are
        // built.
        if (argsViewModel.data.isEdition) {
            argsViewModel.data.exercise?.let { exercise ->
                exercise.dateCompleted?.let { date -> editedSerie.datePerformed = date }
                editedSerie.distance = exercise.distance
                editedSerie.duration = exercise.timeDuration
                editedSerie.load = exercise.weight
                editedSerie.rest = exercise.timeRestSeconds
                editedSerie.weight = exercise.weightKg
                editedSerie.numberRepetition = exercise.numberRepetition
                editedSerie.numberSeries = exercise.numberSerie

                // Uses the alternative image URL when present, otherwise urlExercise.
                bindHeader(
                    exercise.exercise ?: "",
                    exercise.urlExerciseImageAlternative ?: exercise.urlExercise,
                )
            }
        } else {
            // For new entries, a null sport (filter 13) or a null activity skips bindHeader, so no
            // field editors are added.
            if (argsViewModel.data.subFilterId == 13) {
                argsViewModel.data.sport?.let {
                    bindHeader(
                        headerName = it.name,
                        headerImage = it.image.url,
                    )
                }
                binding.addTitle.text = getString(R.string.select_sport)
            } else {
                // Seeds the duration from the activity's durationSeconds, or 0 when there is no
                // activity.
                editedSerie.duration = argsViewModel.data.activity?.durationSeconds ?: 0
                argsViewModel.data.activity?.let {
                    bindHeader(
                        headerName = it.name,
                        headerImage = it.photo,
                    )
                }
                binding.addTitle.text = getString(R.string.register_serie)
            }
        }
        binding.registerSerieToolbar.setTitle(
            if (argsViewModel.data.isEdition) {
                getString(R.string.edit_serie)
            } else {
                getString(R.string.register_serie)
            })

        binding.addTitle.setOnClickListener(DetailsClickListener(this, 0))
        // The observers are registered only after the header and editors exist.
        logsViewModel.activityEvents.observe(viewLifecycleOwner, seriesObserver)
        logsViewModel.sportEvents.observe(viewLifecycleOwner, loadingObserver)
        logsViewModel.messageEvents.observe(viewLifecycleOwner, resultObserver)
        // Edition hands the exercise to the view model. A new entry instead evaluates the add
        // button right away from the seeded values.
        if (argsViewModel.data.isEdition) {
            argsViewModel.data.exercise?.let { exercise ->
                logsViewModel.UpdateExerciseDetails(exercise)
            }
        } else {
            toggleAddButton()
        }
    }

    /**
     * In edition mode every save is persisted immediately, with the current note text passed as
     * action. New entries only refresh the add button.
     */
    override fun onSerieSaved(serie: EditSerie) {
        if (argsViewModel.data.isEdition) {
            saveEditedSerie(
                serie = serie,
                action = binding.inputNote.text.toString(),
            )
        } else {
            toggleAddButton()
        }
    }

    /**
     * Loads the header image, hides the picker header and the add button, then builds the field
     * editors. Callers fill editedSerie first because the editors receive that same instance.
     */
    private fun bindHeader(headerName: String, headerImage: String?) {
        binding.ivExerciseDetail
            .apply {
                // If the load fails, Glide runs a fallback request for a null model.
                // DiskCacheStrategy.ALL caches both the source and the transformed image.
                Glide.with(this)
                    .load(headerImage)
                    .error(Glide.with(this).load(null as String?))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this)
            }

        binding.registerSerieToolbar.toolbarBinding.endIcon
            .setOnClickListener(DetailsClickListener(this, 1))
        binding.headerTitle.text = headerName
        binding.addExerciseField.headerLayout.visibility = View.GONE
        // findViewHolderForAdapterPosition returns null when position 1 is not laid out, in which
        // case nothing is hidden.
        binding.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.visibility =
            View.INVISIBLE
        // toggleAddButton can show this layout again later with the open animation.
        binding.layoutButtonAddOrReplace.visibility = View.GONE
        val regionalConfiguration = logsViewModel.settingsRepository.getRegionalConfiguration()
        val timeZoneData = logsViewModel.settingsRepository.getTimeZoneData()
        when (argsViewModel.data.subFilterId) {
            5, 7 -> {
                addFieldEditors(
                    strengthFields,
                    regionalConfiguration,
                    timeZoneData,
                    false,
                )
            }

            6 ->
                addFieldEditors(
                    cardioFields,
                    regionalConfiguration,
                    timeZoneData,
                    false,
                )

            13 ->
                addFieldEditors(
                    timeAndDistanceFields,
                    regionalConfiguration,
                    timeZoneData,
                    if (argsViewModel.data.isEdition) {
                        // In edition mode, sport and time-only editors are selectable only when
                        // the center permits members to edit workouts. New entries pass true.
                        // Strength and cardio lists always pass false.
                        logsViewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberEditWorkout
                    } else {
                        true
                    },
                )

            else ->
                addFieldEditors(
                    timeFields,
                    regionalConfiguration,
                    timeZoneData,
                    if (argsViewModel.data.isEdition) {
                        logsViewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberEditWorkout
                    } else {
                        true
                    },
                )
        }
    }

    /**
     * For a new entry with content asks for confirmation; otherwise clears canShowDialog and
     * re-dispatches back. Content means a non-empty date, a non-zero distance or duration, or note
     * text. Example: a new entry with the construction-time date still set, distance 0, duration 0
     * and an empty note still passes the date check and gets the dialog.
     */
    override fun onOpen() {
        if (!argsViewModel.data.isEdition &&
            (
                editedSerie.datePerformed.isNotEmpty() ||
                    editedSerie.distance != 0 ||
                    editedSerie.duration != 0 ||
                    binding.inputNote.text.toString().isNotEmpty()
                )
        ) {
            try {
                val fragmentManager = childFragmentManager
                // Uses childFragmentManager, so the dialog belongs to this fragment.
                showExitConfirmationDialog(
                    requireContext(),
                    fragmentManager,
                    CloseDialogAction(9, this),
                )
            } catch (_: IllegalStateException) {
                // Showing the dialog can throw IllegalStateException, for example once state is
                // saved. In that case the screen exits without confirmation.
                canShowDialog.set(false)
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        } else {
            canShowDialog.set(false)
            activity?.onBackPressedDispatcher?.onBackPressed()
            return
        }
    }

    /**
     * Shows the button when the date is non-empty or the distance or duration is non-zero, and
     * hides it otherwise. The isGone and isVisible checks start an animation only on a real
     * change, so the animation never restarts when the button is already in its target state.
     */
    fun toggleAddButton() {
        if (editedSerie.datePerformed.isNotEmpty() ||
            editedSerie.distance != 0 ||
            editedSerie.duration != 0
        ) {
            if (binding.layoutButtonAddOrReplace.isGone) {
                binding.layoutButtonAddOrReplace.apply {
                    this.startAnimation(
                        AnimationUtils
                            .loadAnimation(context, R.anim.fab_open),
                    )
                    this.visibility = View.VISIBLE
                }
            }
        } else {
            if (binding.layoutButtonAddOrReplace.isVisible) {
                binding.layoutButtonAddOrReplace.apply {
                    this.startAnimation(
                        AnimationUtils
                            .loadAnimation(context, R.anim.fab_close),
                    )
                    this.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Renders one SerieParameterItem per type, in list order, into the addExerciseField container.
     * Each item edits editedSerie and reports back to this fragment as its listener.
     */
    private fun addFieldEditors(
        fields: List<EditSerieParameterType>,
        regionalConfiguration: RegionalConfigurationDataSettings,
        timeZoneData: TimeZoneData,
        selectionEnabled: Boolean,
    ) {
        // Each editor receives selectionEnabled, which bindHeader sets by filter and edition mode.
        fields.forEach { unitType ->
            // The last two arguments are the tint colour and the default-argument mask (none).
            SerieParameterItem(
                editedSerie,
                selectionEnabled,
                regionalConfiguration,
                timeZoneData,
                unitType,
                this,
                childFragmentManager,
                logsViewModel.settingsRepository.customAppRepository.primaryColorInt(),
                0
            ).renderInto(requireContext(), binding.addExerciseField.root)
        }
    }

    /**
     * Saves through one of three functions chosen by subFilterId: 5 to 7, 13, or anything else.
     * The work runs in the fragment's lifecycleScope rather than the view's, and nothing is saved
     * when exercise is null.
     */
    fun saveEditedSerie(serie: EditSerie, action: String) {
        when (argsViewModel.data.subFilterId) {
            in 5..7 -> {
                argsViewModel
                    .data
                    .exercise
                    ?.apply {
                        // Inside apply, this@apply is the exercise, not the fragment.
                        lifecycleScope.launch { app.training.calendar.registerExerciseSerie(logsViewModel, this@apply, serie, action) }
                    }
            }

            13 -> {
                argsViewModel
                    .data
                    .exercise
                    ?.apply {
                        lifecycleScope.launch { app.training.calendar.registerExerciseWithSport(logsViewModel, this@apply, serie, action) }
                    }
            }

            else ->
                argsViewModel
                    .data
                    .exercise
                    ?.apply {
                        lifecycleScope.launch { app.training.calendar.saveExerciseSerie(logsViewModel, this@apply, serie, action) }
                    }
        }
    }

    /**
     * Acts only in edition mode when the center forbids members editing workouts, and then shows a
     * not-editable dialog. In every other case it does nothing.
     */
    override fun onClose() {
        if (argsViewModel.data.isEdition &&
            !logsViewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberEditWorkout
        ) {
            val context = requireContext()
            val fragmentManager = childFragmentManager
            // lang holds the primary colour int, which is passed to the dialog as primaryColor.
            val lang = logsViewModel.settingsRepository.customAppRepository.primaryColorInt()
            val data = NotEditableDialogData(
                context.getString(R.string.acces_denied),
                context.getString(R.string.not_editable_exercise),
            )
            NotEditableDialogFragment().apply {
                dialogData = data
                primaryColor = lang
            }.show(
                fragmentManager,
                "NOT_EDITABLE_PRESSED_DIALOG",
            )
        }
    }
}
