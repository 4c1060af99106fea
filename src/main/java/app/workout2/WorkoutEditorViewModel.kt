/*
 * Keeps the workout being created as a name and an item list, and reports it through a form flow
 * and a machine-integration flow. Loading, showing and editing go through WorkoutRepository, whose
 * returned list replaces exercises. After that, any QR machine request left on the action is sent
 * through sendQrMachineRequest, and updateIntegrationStatus has WorkoutManager adjust each touched
 * exercise in turn. Edits are stored on the device as JSON through WorkoutSaveableManager.
 */
package app.workout2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiWrapperKt
import app.account.usecase.SettingsRepository
import manager.WorkoutManager
import app.workout.WorkoutSaveableManager
import app.workout.model.ActionType
import app.workout.model.ElementsState
import app.workout.model.ExerciseState
import app.workout.model.ExerciseSuperSerieState
import app.workout.model.SuperSerieOnlyState
import app.ui.DateUtils
import repository.WorkoutRepository
import common.result.Success
import coroutines.ContextRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * baseName is the prefix of every title that buildWorkoutTitle makes.
 */
class WorkoutEditorViewModel(
    private val baseName: String,
    private val settingsRepository: SettingsRepository,
    private val workoutRepository: WorkoutRepository,
    @JvmField val manager: WorkoutManager,
    private val workoutSaveableManager: WorkoutSaveableManager,
    val machinesRepository: ContextRepository,
) : ViewModel() {

    private val formState = MutableStateFlow(CreateNewWorkoutState())
    val formStateFlow = formState.asStateFlow()

    /**
     * Unlike formState, the mutable flow itself is public. Every write below replaces the whole
     * state, so flags set by an earlier write go back to false.
     */
    @JvmField val screenState = MutableStateFlow(WorkoutIntegrationState())
    val screenStateFlow = screenState.asStateFlow()

    /**
     * This stays empty until loadWorkout or resetWorkout builds a title.
     */
    private var workoutName: String = ""
    @JvmField var exercises: List<WorkoutItem> = emptyList()

    suspend fun sendQrMachineRequest(qrMachineRequest: QRMachineRequest?) {
        // A null request is reported as isQrMachineRequestEmpty with no network call. scanQrCode
        // ends here when Gson cannot parse the content.
        if (qrMachineRequest == null) {
            screenState.value = WorkoutIntegrationState(message = null, isQrMachineRequestEmpty = true)
            return
        }
        when (val result =
            withContext(Dispatchers.IO) { machinesRepository.qrMachineSend(qrMachineRequest) }) {
            is Success -> {
                screenState.value = WorkoutIntegrationState(message = null, isQrMachineSent = true)
            }

            else -> {
                // Any result other than Success is shown as hasMessageError.
                screenState.value = WorkoutIntegrationState(message = null, hasMessageError = true)
            }
        }
    }

    suspend fun updateIntegrationStatus(elements: List<WorkoutItem>, remove: Boolean) {
        // Elements are handled one after another, and each manager call gets the list the previous
        // call returned, so their order matters. Every element must be a WorkoutExerciseItem; the
        // cast below throws otherwise.
        elements.forEach { item ->
            val exerciseToRemove = item as WorkoutExerciseItem
            // Collects every entry that holds the element's id, directly or inside a super series.
            // For example, [exercise 7 on some platform, super series holding 7 with
            // N0T_INTEGRATION] gives both entries.
            var exerciseToUpdate = exercises.filter {
                if (it is WorkoutExerciseItem) {
                    it.idExercise == exerciseToRemove.idExercise
                } else if (it is WorkoutSuperSerieItem) {
                    it.exercises.any { exercise -> exercise.idExercise == exerciseToRemove.idExercise }
                } else {
                    false
                }
            }.let { filteredWorkoutItems ->
                if (remove) {
                    // Prefers an entry that is not linked to an integration platform.
                    filteredWorkoutItems
                        .find { filteredWorkout ->
                            if (filteredWorkout is WorkoutExerciseItem) {
                                // In that example the plain exercise fails this test and the super
                                // series passes, so the super series is chosen. With no preferred
                                // match the first entry is used, and with no entries the result is
                                // null.
                                filteredWorkout.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION
                            } else if (filteredWorkout is WorkoutSuperSerieItem) {
                                filteredWorkout.exercises.isNotEmpty() &&
                                        filteredWorkout.exercises.find {
                                            it.idExercise == exerciseToRemove.idExercise &&
                                                    it.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION
                                        } != null
                            } else {
                                false
                            }
                        } ?: filteredWorkoutItems.firstOrNull()
                } else {
                    null
                }
            }
            exercises = withContext(Dispatchers.IO) {
                manager.updateExerciseStatus(exerciseToUpdate, exerciseToRemove, exercises)
            }
        }
        // This is set once after the loop, even when elements is empty, and it clears any earlier
        // QR flags.
        screenState.value = WorkoutIntegrationState(isExercisesUpdated = true, isIntegrationLoading = false)
    }

    fun loadWorkout() {
        viewModelScope.launch {
            // After the repository call, this same action object is read for its QR request and
            // its elements.
            val action = ActionsInWorkout(ActionType.RESET_WORKOUT)
            (workoutRepository.resetMyTrainingState(action) as? Success<List<WorkoutItem>>)?.let { taskDone ->
                workoutName = buildWorkoutTitle()
                // Any result other than Success leaves the name, the items and both flows
                // unchanged.
                exercises = taskDone.data
                if (action.updateQrMachineRequest != null) {
                    sendQrMachineRequest(action.updateQrMachineRequest)
                }
                updateIntegrationStatus(action.elements, true)
            }
        }
    }

    fun saveWorkout() {
        viewModelScope.launch {
            // The list is captured before the result replaces exercises, so the filter below can
            // tell which returned exercises were already present.
            val preItems = exercises
            val action = ActionsInWorkout(ActionType.SHOW_WORKOUT, exercises)
            (workoutRepository.showMyTrainingState(action) as? Success<List<WorkoutItem>>)?.let { taskDone ->
                exercises = taskDone.data
                if (action.updateQrMachineRequest != null) {
                    sendQrMachineRequest(action.updateQrMachineRequest)
                }
                // Keeps only plain exercises whose id was in the old list. Super series are
                // dropped, which also keeps the cast in updateIntegrationStatus from failing.
                val exerciseUpdated = exercises.filter { exercise ->
                    if (exercise is WorkoutExerciseItem) {
                        preItems.any { it is WorkoutExerciseItem && it.idExercise == exercise.idExercise }
                    } else {
                        false
                    }
                }
                // With remove set to false, the manager gets null as the entry to update for each
                // element.
                updateIntegrationStatus(exerciseUpdated, false)
            }
        }
    }

    fun selectOrder(order: Int) {
        viewModelScope.launch {
            // The callback's first argument is ignored, and any QR request it hands back goes to
            // sendQrMachineRequest.
            workoutRepository.selectOrderCoroutine(
                order,
                exercises
            ) { _, qrRequest -> sendQrMachineRequest(qrRequest) }
        }
    }

    fun buildWorkoutTitle(): String {
        // The current instant is written as a UTC string ending in a literal Z. formatUtcDate then
        // renders it in the user's IANA time zone twice: once with the regional date pattern and
        // once as HH:mm.
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())

        return String.format(
            "$baseName - %s %s",
            with(DateUtils) { now.formatUtcDate(
                format = settingsRepository.getRegionalConfiguration().date,
                timeZone = settingsRepository.getTimeZoneData().getTimeZoneByIana()
            ) },
            with(DateUtils) { now.formatUtcDate(
                format = "HH:mm",
                timeZone = settingsRepository.getTimeZoneData().getTimeZoneByIana()
            ) }
        )
    }

    fun pushFormState() {
        // Publishes the current name and items, with both clear flags reset to false.
        formState.value = CreateNewWorkoutState(
            workoutName = workoutName,
            exercises = exercises
        )
    }

    fun onEvent(state: Any?) {
        // Exercise and super series selections both go to selectOrder with the item's order; any
        // other type, or null, is ignored.
        when (state) {
            is ExerciseState -> selectOrder(state.exercise.order)
            is ExerciseSuperSerieState ->
                viewModelScope.launch {
                    workoutRepository.deleteExerciseCoroutine(
                        superSerieItem = state.superSerie,
                        item = state.exercise,
                        exercisesList = exercises
                    ) { _, qrRequest -> sendQrMachineRequest(qrRequest) }
                }

            is ElementsState -> {
                val action = ActionsInWorkout(ActionType.DELETE_MULTIPLE, state.elements)
                viewModelScope.launch {
                    workoutRepository.deleteItemsCoroutine(
                        action, exercisesList = exercises
                    ) { _, qrRequest -> sendQrMachineRequest(qrRequest) }
                }
            }

            is SuperSerieOnlyState -> selectOrder(state.superSerie.order)
        }
    }

    suspend fun saveWorkoutLocally(isClearForm: Boolean, isClearScreenInternalMessages: Boolean) {
        // ArrayList copies exercises, so the stored data holds the list as it is now.
        val workoutData = WorkoutUiData(
            name = workoutName,
            isFavorite = false,
            details = ArrayList(exercises)
        )
        // The data is converted with WorkoutUiWrapperKt.toWorkoutData before Gson serialises it,
        // so the JSON has the shape of that type, not of WorkoutUiData.
        val workoutDataJson = Gson().toJson(WorkoutUiWrapperKt.toWorkoutData(workoutData))
        workoutSaveableManager.saveWorkout(workoutDataJson)
        formState.value = CreateNewWorkoutState(
            workoutName = workoutName,
            exercises = exercises,
            isClearForm = isClearForm,
            isClearScreenInternalMessages = isClearScreenInternalMessages
        )
    }

    /**
     * Replaces the items with edit(items), worked out off the main thread, then stores the
     * workout on the device and shows it; the create screen's result handlers edit through this.
     */
    fun updateExercises(edit: (List<WorkoutItem>) -> List<WorkoutItem>) {
        viewModelScope.launch {
            // edit gets the list as it is when the coroutine reaches this line; the assignment
            // happens back on the launching dispatcher.
            exercises = withContext(Dispatchers.Default) { edit(exercises) }
            saveWorkoutLocally(isClearForm = false, isClearScreenInternalMessages = false)
        }
    }

    /**
     * Sends the scanned QR content as a machine request of a created workout; content that is no
     * request is reported as an empty request.
     */
    fun scanQrCode(qrContent: String) {
        viewModelScope.launch {
            // Any parse exception becomes null, which sendQrMachineRequest reports as an empty
            // request.
            val request = try {
                Gson().fromJson(qrContent, QRMachineRequest::class.java)
            } catch (e: Exception) {
                null
            }
            // Only a parsed request is marked with the CREATED origin id; a null request passes
            // through unchanged.
            request?.workoutMobileOrigin = WorkoutMobileOrigin.CREATED.id
            sendQrMachineRequest(request)
        }
    }

    fun resetWorkout() {
        // Nothing is published here, so formState keeps the old name and items until pushFormState
        // or saveWorkoutLocally runs.
        exercises = emptyList()
        workoutName = buildWorkoutTitle()
        workoutSaveableManager.clearWorkout()
    }
}

/**
 * What the create-workout form shows: the name and the items, and whether the form and the
 * screen's internal messages must be cleared.
 */
data class CreateNewWorkoutState(
    val workoutName: String = "",
    val exercises: List<WorkoutItem> = emptyList(),
    val isClearForm: Boolean = false,
    val isClearScreenInternalMessages: Boolean = false
)

/**
 * The machine-integration side of the create-workout screen: QR request sent, missing or failed,
 * and exercises updated after an integration change.
 */
data class WorkoutIntegrationState(
    val message: String? = null,
    val isQrMachineRequestEmpty: Boolean = false,
    val isQrMachineSent: Boolean = false,
    val hasMessageError: Boolean = false,
    val isExercisesUpdated: Boolean = false,
    val isIntegrationLoading: Boolean = false
)
