/*
 * Holds an editable workout as a list of items plus a header record, and leaves loading and
 * display to subclasses through abstract hooks. Most edits launch in viewModelScope, compute a new
 * list on Dispatchers.IO, assign it to workoutItems on the launching dispatcher and then call
 * fetchWorkout, so subclasses see each change only after it is stored. Backend actions and saves
 * go through workoutRepository and are also followed by fetchWorkout. toolbarState carries the
 * header, items and load errors, and dialogState carries machine, QR and overwrite outcomes.
 */
package app.workout4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import app.customization.CustomAppConfig
import app.workout.model.ActionType
import app.workout.model.CancelElementsState
import app.workout.model.CancelExerciseState
import app.workout.model.CancelExerciseSuperSerieState
import app.workout.model.CancelSuperSerieState
import app.workout.model.CancellationState
import app.workout.model.ElementsState
import app.workout.model.ExerciseState
import app.workout.model.ExerciseSuperSerieState
import app.workout.model.SuperSerieOnlyState
import repository.WorkoutRepository
import app.workout2.ActionsInWorkout
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import common.result.Success
import coroutines.ContextRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import manager.WorkoutManager
import navigation.NavigationUtils as PressCriteria

/**
 * workoutId names the workout for saves and backend actions, defaultCanEdit is consulted only when
 * the header has no idStaff, and machinesRepository serves the availability and QR calls.
 */
abstract class WorkoutViewModel(
    val workoutId: String,
    val defaultCanEdit: Boolean,
    val settingsRepository: SettingsRepository,
    val workoutRepository: WorkoutRepository,
    val manager: WorkoutManager,
    val machinesRepository: ContextRepository
) : ViewModel() {

    /**
     * Called by syncWorkout before fetchWorkout, and only when a member id is given and some item
     * is integrated.
     */
    abstract fun onWorkoutChanged()
    /**
     * Called after nearly every change to workoutItems or to the backend; subclasses can count on
     * workoutItems already holding the new list when it runs.
     */
    abstract suspend fun fetchWorkout()
    abstract fun initializeWorkout()
    abstract fun releaseResources()

    /**
     * Widens ViewModel's protected onCleared to public and forces every subclass to supply it.
     */
    public abstract override fun onCleared()

    /**
     * Read once at construction; canEditAssignedPlan asks it for member permissions on every call.
     */
    val customAppRepository: CustomAppConfig = settingsRepository.customAppRepository

    /**
     * Replaced by assignment after each edit, so a step that reads it inside a later coroutine
     * sees whichever list was assigned last.
     */
    var workoutItems: List<WorkoutItem> = emptyList()
    /**
     * Initial header with no name, id, description or image and isFavorite false; its last
     * argument sits in the slot loadWorkoutById fills with idStaff and is not null, so
     * canEditAssignedPlan takes the permission branch before any load.
     */
    var screenState: BasicDataWorkout = BasicDataWorkout(null, null, null, null, false, 63)

    /**
     * Receives the header, items, favorite flag and edit permission from refreshScreenState, and
     * the failure event from loadWorkoutById.
     */
    val toolbarState = MutableStateFlow(StateWorkoutUI(false, false, null, null, false, false, false, false, false, false, 0x3ff))
    /**
     * As a StateFlow it notifies collectors only when the assigned value differs by equals from
     * the current one, so an event equal to the last one is not delivered again.
     */
    val dialogState = MutableStateFlow(StateWorkoutIntegrationEvent(0x3dff, null, null, false, false, false, false, false, false, false, false, false, false, false))

    /**
     * Replaces the items on screen; the versions' loaders call it by this name.
     */
    @JvmName("replaceWorkoutItems")
    fun setWorkoutItems(items: List<WorkoutItem>) {
        // JvmName gives this function a JVM name other than setWorkoutItems, which the
        // workoutItems property setter already takes with the same signature; without it the two
        // declarations would clash.
        workoutItems = items
    }

    /**
     * Keeps the items on screen as the member's own workout; only the booked workout's view model
     * (WorkoutDetailViewModel4) does, the others keep nothing.
     */
    open fun saveWorkoutCopy(copyId: Int?) = Unit

    /**
     * Returns at once, and the fetch runs later in viewModelScope; subclasses may override it.
     */
    open fun loadWorkout() {
        viewModelScope.launch {
            fetchWorkout()
        }
    }

    /**
     * Loads the workout [workoutId] as the backend holds it for the member, its header and items,
     * then the screen's state; a failed load shows the error. WorkoutEditViewModel (another version)
     * calls it when built; SeeWorkoutActivity's WorkoutViewModel2 is loaded with it (app.di2.screenModule).
     */
    suspend fun loadWorkoutById(workoutId: String) {
        // The workoutId parameter shadows the constructor property, so the header records the
        // requested id while saves and actions still use the property.
        when (val response = withContext(Dispatchers.IO) { workoutRepository.fetchWorkout(workoutId) }) {
            is Success -> {
                val workout = response.data
                screenState = BasicDataWorkout(workout.name, workoutId, workout.description, workout.urlImage, workout.isFavorite, workout.idStaff)
                // Items are stored before fetchWorkout so the fetch works on the loaded list; any
                // non-Success response leaves both items and header as they were.
                setWorkoutItems(workout.details)
                fetchWorkout()
            }
            else -> toolbarState.value = StateWorkoutUI(false, false, null, null, false, false, false, false, true, false, 0x2ff)
        }
    }

    /**
     * Removes every top-level item whose order equals the argument, so duplicates all go: orders
     * [1, 2, 2, 3] with 2 give [1, 3]. With no match the list is unchanged, but fetchWorkout still
     * runs.
     */
    fun deleteElementByOrder(order: Int) {
        viewModelScope.launch {
            workoutItems = withContext(Dispatchers.IO) {
                workoutItems.filterNot { it.order == order }
            }
            fetchWorkout()
        }
    }

    /**
     * onWorkoutChanged fires only when navMemberId is non-null and hasIntegratedItems is true for
     * the current list; fetchWorkout runs in every case, after it.
     */
    open fun syncWorkout(navMemberId: Int?) {
        viewModelScope.launch {
            if (navMemberId != null && hasIntegratedItems(workoutItems)) {
                onWorkoutChanged()
            }
            fetchWorkout()
        }
    }

    fun replaceExercise(
        oldExerciseSelected: WorkoutExerciseItem?,
        newExercise: ExerciseBankItem,
        superSerieParentSelected: WorkoutSuperSerieItem?
    ) {
        viewModelScope.launch {
            workoutItems = withContext(Dispatchers.IO) {
                val newWorkoutExerciseItems = workoutItems.newMutable()
                // With a selected super-series, a non-null result of replaceSuperSeriesExercise
                // returns from withContext at once; a null super-series or a null result falls
                // through to the top-level replacement below.
                superSerieParentSelected
                    ?.let {
                        newWorkoutExerciseItems.replaceSuperSeriesExercise(
                            superSerie = it,
                            newExercise = newExercise,
                            oldExerciseSelected = oldExerciseSelected
                        )
                    }
                    ?.also { newMutableNonToggleLayout ->
                        return@withContext newMutableNonToggleLayout
                    }
                // At this point oldExerciseSelected may be null; it is handed to replaceElementAny
                // as odlData together with the create lambda.
                newWorkoutExerciseItems.replaceElementAny(
                    newData = newExercise.toWorkoutBlockDetail(),
                    odlData = oldExerciseSelected,
                    create = { newExercise.toWorkoutBlockDetail() }
                )
            }
            fetchWorkout()
        }
    }

    /**
     * Dispatches on the runtime type, and types outside these four have no effect. A single
     * exercise or a whole super-series is deleted locally by its order, an exercise in a
     * super-series only from that super-series, and a multi-element selection goes to the backend
     * as DELETE_MULTIPLE before the refetch.
     */
    fun handleAction(action: PressCriteria) {
        when (action) {
            is ExerciseState -> {
                deleteElementByOrder(action.exercise.order)
            }

            is ExerciseSuperSerieState -> {
                deleteExerciseFromSuperSerie(action.exercise, action.superSerie)
            }

            is ElementsState -> {
                sendWorkoutRequest(
                    ActionsInWorkout(
                        ActionType.DELETE_MULTIPLE,
                        action.elements
                    )
                )
            }

            is SuperSerieOnlyState -> {
                deleteElementByOrder(action.superSerie.order)
            }
        }
    }

    fun processSuperSerieSelection(
        exerciseSelected: WorkoutExerciseItem,
        superSerie: WorkoutSuperSerieItem,
        actionSelected: ((WorkoutExerciseItem) -> Unit)?
    ) {
        viewModelScope.launch {
            // Membership is tested with equals on the exercise items, and the callback runs inside
            // the launched coroutine, after this method has returned.
            if (superSerie.exercises.contains(exerciseSelected)) {
                actionSelected?.invoke(exerciseSelected)
            }
        }
    }

    fun deleteExerciseFromSuperSerie(
        exerciseToDelete: WorkoutExerciseItem,
        superSerie: WorkoutSuperSerieItem
    ) {
        viewModelScope.launch {
            // Works on copies of both lists; nothing is stored unless the block passed to
            // removeItemAny runs.
            val toMutableList = workoutItems.toMutableList()
            superSerie.apply {
                val exercisesSelected = exercises.toMutableList()
                exercisesSelected.removeItemAny(exerciseToDelete) {
                    // Locates the super-series in the workout by its order, swaps in a copy
                    // holding the shortened exercise list, then stores the list and refetches.
                    val indexOf = toMutableList.indexOfFirstAny(this@apply) { it.order }
                    // The copy gets a fresh ArrayList of the remaining exercises, so it does not
                    // share the working list.
                    val workoutExerciseItem = this@apply.copy(
                        exercises = ArrayList(exercisesSelected)
                    )
                    toMutableList[indexOf] = workoutExerciseItem
                    workoutItems = toMutableList
                    fetchWorkout()
                }
            }
        }
    }

    /**
     * Clones only inside a selected super-series: with none selected the copied list is stored
     * unchanged and fetchWorkout still runs. Unlike most edits, this one never switches to
     * Dispatchers.IO.
     */
    fun cloneExercise(
        exercise: WorkoutExerciseItem,
        superSerieParentSelected: WorkoutSuperSerieItem?
    ) {
        viewModelScope.launch {
            val toMutableList = workoutItems.toMutableList()
            // The clone goes in with the super-series' last exercise as odlData; last() throws on
            // an empty exercise list, so the super-series must hold at least one exercise.
            superSerieParentSelected?.apply {
                val exercisesSelected = this.exercises
                exercisesSelected.toMutableList()
                    .replaceElementAny(
                        newData = exercise.cloneExerciseItem(),
                        odlData = superSerieParentSelected.exercises.last(),
                        create = { it.cloneExerciseItem() }
                    )
                    .also { newMutableData ->
                        val indexOf: Int = toMutableList.indexOfFirstAny(this@apply) {
                            it.order
                        }
                        // The super-series, found in the workout by its order, is swapped for a
                        // copy holding the new exercise list.
                        toMutableList[indexOf] = this.copy(
                            exercises = newMutableData
                        )
                    }
            } ?: Unit
            workoutItems = toMutableList
            fetchWorkout()
        }
    }

    /**
     * Copies the series loads of exerciseToCloneLoads onto the selected exercise, inside the
     * selected super-series when there is one; with no exercise selected the list is kept.
     */
    fun cloneExerciseLoads(
        superSerieParentSelected: WorkoutSuperSerieItem?,
        exerciseParentSelected: WorkoutExerciseItem?,
        exerciseToCloneLoads: WorkoutExerciseItem
    ) {
        viewModelScope.launch {
            workoutItems = withContext(Dispatchers.IO) {
                // The exercise check comes first, so a selected super-series is ignored when no
                // exercise is selected; fetchWorkout runs after every branch.
                when {
                    exerciseParentSelected == null -> workoutItems
                    superSerieParentSelected == null ->
                        app.workout.cloneSeriesLoads(exerciseParentSelected, exerciseToCloneLoads, workoutItems)
                    else -> app.workout.cloneSeriesLoadsInSuperSerie(
                        superSerieParentSelected, exerciseParentSelected, exerciseToCloneLoads, workoutItems
                    )
                }
            }
            fetchWorkout()
        }
    }

    /**
     * Public, so any StateExercise can be set on an exercise inside the given super-series;
     * handleCancellation uses it only for CANCELED.
     */
    fun changeExerciseState(
        superSerie: WorkoutSuperSerieItem,
        exerciseToUpdate: WorkoutExerciseItem,
        newState: StateExercise,
        reason: CancellationReasonWorkout?
    ) {
        viewModelScope.launch {
            workoutItems = withContext(Dispatchers.IO) {
                workoutItems.newMutable()
                    .replaceElementState(
                        exerciseToUpdate = exerciseToUpdate,
                        newState = newState,
                        cancellationReason = reason,
                        superSerie = superSerie
                    )
            }
            fetchWorkout()
        }
    }

    /**
     * Same replacement with superSerie null, for an exercise at the top level of the workout.
     */
    private fun changeSingleExerciseState(
        exercise: WorkoutExerciseItem,
        newState: StateExercise,
        reason: CancellationReasonWorkout?
    ) {
        viewModelScope.launch {
            workoutItems = withContext(Dispatchers.IO) {
                workoutItems.newMutable()
                    .replaceElementState(
                        exerciseToUpdate = exercise,
                        newState = newState,
                        cancellationReason = reason,
                        superSerie = null
                    )
            }
            fetchWorkout()
        }
    }

    /**
     * Changes the state of a whole super-series through replaceSuperSerieState, then stores the
     * result and refetches.
     */
    private fun changeSuperSerieState(
        superSerie: WorkoutSuperSerieItem,
        newState: StateExercise,
        reason: CancellationReasonWorkout?
    ) {
        viewModelScope.launch {
            workoutItems = withContext(Dispatchers.IO) {
                workoutItems.newMutable()
                    .replaceSuperSerieState(
                        superSerie = superSerie,
                        newState = newState,
                        cancellationReason = reason
                    )
            }
            fetchWorkout()
        }
    }

    /**
     * With an idStaff in the header the member permission decides, and missing permissions count
     * as true; only a null idStaff falls back to defaultCanEdit. For example, idStaff set with
     * memberPermissions() null gives true, and idStaff null with defaultCanEdit false gives false.
     */
    fun canEditAssignedPlan(): Boolean {
        return screenState.idStaff?.run {
            customAppRepository.memberPermissions()?.canEditAssignedTrainingPlan ?: true
        } ?: defaultCanEdit
    }

    fun refreshScreenState() {
        // Reads screenState and workoutItems as they are at the call, so it reflects a change only
        // once that change has been stored, as in refreshWorkout.
        toolbarState.value = StateWorkoutUI(false, false, screenState, workoutItems, screenState.isFavorite, canEditAssignedPlan(), false, false, false, false, 0x3c3)
    }

    fun handleCancellation(
        actionCurrentWorkout: CancellationState?,
        reasonCancellation: CancellationReasonWorkout
    ) {
        // Only the multi-element case goes to the backend, with the reason attached; the others
        // change workoutItems locally and refetch, and a null state does nothing.
        when (actionCurrentWorkout) {
            is CancelExerciseState -> {
                changeSingleExerciseState(
                    exercise = actionCurrentWorkout.exercise,
                    newState = StateExercise.CANCELED,
                    reason = reasonCancellation
                )
            }

            is CancelElementsState -> {
                sendWorkoutRequest(
                    ActionsInWorkout(
                        ActionType.CANCEL_MULTIPLE,
                        actionCurrentWorkout.elements
                    ),
                    cancelWorkout = reasonCancellation
                )
            }

            is CancelSuperSerieState -> {
                changeSuperSerieState(
                    superSerie = actionCurrentWorkout.superSerie,
                    newState = StateExercise.CANCELED,
                    reason = reasonCancellation
                )
            }

            is CancelExerciseSuperSerieState -> {
                changeExerciseState(
                    superSerie = actionCurrentWorkout.superSerie,
                    exerciseToUpdate = actionCurrentWorkout.exercise,
                    newState = StateExercise.CANCELED,
                    reason = reasonCancellation
                )
            }

            null -> Unit
        }
    }

    /**
     * Launches the availability check in viewModelScope; its result reaches the screen only
     * through dialogState.
     */
    fun checkMachineOrigin(typeWorkoutMobile: WorkoutMobileOrigin) {
        viewModelScope.launch {
            handleMachineOriginContinuation(typeWorkoutMobile)
        }
    }

    fun saveWorkout() {
        viewModelScope.launch {
            // buildWorkoutData runs inside the IO block and takes its snapshot there; the save
            // result is ignored, and fetchWorkout runs whether or not the save succeeded.
            withContext(Dispatchers.IO) {
                workoutRepository.saveWorkout(
                    workoutId = workoutId,
                    workoutDataDto = buildWorkoutData()
                )
            }
            fetchWorkout()
        }
    }

    fun refreshWorkout() {
        viewModelScope.launch {
            // refreshScreenState runs only after fetchWorkout has returned, so it publishes
            // whatever state that fetch leaves behind.
            fetchWorkout()
            refreshScreenState()
        }
    }

    fun updateWorkout(onUpdated: (() -> Unit)?) {
        viewModelScope.launch {
            // The callback, when given, runs after fetchWorkout has returned.
            fetchWorkout()
            onUpdated?.invoke()
        }
    }

    /**
     * Maps the current header and every item into the DTO that saveWorkout sends; the workout id
     * travels as a separate argument, and idStaff is not included.
     */
    fun buildWorkoutData(): WorkoutDataDto {
        val basicDataWorkout = screenState
        return WorkoutDataDto(
            imageUrl = basicDataWorkout.urlImage,
            name = basicDataWorkout.name,
            description = basicDataWorkout.description,
            details = workoutItems.map { item -> item.toWorkoutBlockDetail() },
            isFavorite = basicDataWorkout.isFavorite
        )
    }

    /**
     * Open so subclasses can choose the reset event; assigning a value different from the current
     * one is what lets a later repeat of an earlier event reach collectors again.
     */
    open fun resetDialogState() {
        dialogState.value = StateWorkoutIntegrationEvent(0x35ff, null, null, false, false, false, false, false, false, false, false, false, false, false)
    }

    fun sendWorkoutRequest(
        actionCurrentWorkout: ActionsInWorkout,
        idStaff: String? = null,
        cancelWorkout: CancellationReasonWorkout? = null,
    ) {
        // The repository result is not inspected; fetchWorkout runs after every request, and
        // idStaff stays null unless the caller passes one.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                workoutRepository.sendWorkoutAction(
                    workoutId = workoutId,
                    action = actionCurrentWorkout,
                    idStaff = idStaff,
                    cancellationReason = cancelWorkout
                )
            }
            fetchWorkout()
        }
    }

    /**
     * Returns at once; the replacements run in viewModelScope one exercise at a time.
     */
    fun overwriteExercises(listToOverwrite: List<WorkoutExerciseItem>, matchExisting: Boolean) {
        viewModelScope.launch {
            overwriteExercisesEffect(listToOverwrite, matchExisting)
        }
    }

    private suspend fun overwriteExercisesEffect(
        exercises: List<WorkoutExerciseItem>,
        matchExisting: Boolean
    ) {
        for (exercise in exercises) {
            // With matchExisting false, each exercise goes to replaceElementAny with a null
            // odlData.
            val matchingItem = if (matchExisting) {
                // Related items are top-level exercises with the same idExercise and super-series
                // that contain one. For id 5 with [integrated 5, super-series holding
                // non-integrated 5, integrated 5] the super-series is chosen; if all were
                // integrated, the last item would be.
                val relatedItems = workoutItems.filter { item ->
                    (item is WorkoutExerciseItem && item.idExercise == exercise.idExercise) ||
                        (item is WorkoutSuperSerieItem && item.exercises.any { it.idExercise == exercise.idExercise })
                }
                // Prefer a related item without integration, otherwise fall back to the last related one
                relatedItems.firstOrNull { item ->
                    (item is WorkoutExerciseItem && item.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) ||
                        (item is WorkoutSuperSerieItem && item.exercises.any {
                            it.idExercise == exercise.idExercise &&
                                it.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION
                        })
                } ?: relatedItems.lastOrNull()
            } else {
                null
            }
            // workoutItems is reassigned on each pass, so later exercises are matched against a
            // list that already holds the earlier replacements.
            workoutItems = withContext(Dispatchers.IO) {
                workoutItems.newMutable()
                    .replaceElementAny(
                        newData = exercise,
                        odlData = matchingItem,
                        create = { exercise }
                    )
            }
        }
        // After all replacements one fixed event goes to dialogState; this method does not call
        // fetchWorkout.
        dialogState.value = StateWorkoutIntegrationEvent(0x2dfe, null, null, false, false, false, false, false, false, false, false, false, true, false)
    }

    /**
     * True when at least one exercise of the super-series has a platform other than
     * N0T_INTEGRATION; an empty super-series gives false.
     */
    fun hasIntegratedExercises(superSerie: WorkoutSuperSerieItem): Boolean {
        return superSerie
            .exercises
            .any { exercise: WorkoutExerciseItem ->
                exercise.idWorkoutPlatform != WorkoutPlatformType.N0T_INTEGRATION
            }
    }

    suspend fun sendQrMachineRequest(requestQr: QRMachineRequest?) {
        // A null request skips the network and publishes its own event; a non-null one publishes
        // one event for Success and another for any other result.
        requestQr?.let { request ->
            val result = withContext(Dispatchers.IO) {
                machinesRepository.sendQrMachineRequest(request)
            }
            if (result is Success<*>) {
                dialogState.value = StateWorkoutIntegrationEvent(0x3dfa, null, null, false, true, false, false, false, false, false, false, false, false, false)
            } else {
                dialogState.value = StateWorkoutIntegrationEvent(0x3cfe, null, null, false, false, false, false, false, false, true, false, false, false, false)
            }
        } ?: run {
            dialogState.value = StateWorkoutIntegrationEvent(0x3df6, null, null, false, false, true, false, false, false, false, false, false, false, false)
        }
    }

    fun hasIntegratedItems(items: List<WorkoutItem>): Boolean {
        // Top-level exercises count by their own platform and super-series by any member exercise;
        // other item types never count. So [non-integrated exercise, super-series with one
        // integrated exercise] gives true, and an empty list gives false.
        return items.isNotEmpty() && items.any { workoutElement: WorkoutItem ->
            when (workoutElement) {
                is WorkoutExerciseItem -> workoutElement.idWorkoutPlatform != WorkoutPlatformType.N0T_INTEGRATION
                is WorkoutSuperSerieItem -> workoutElement.exercises
                    .any { exercise: WorkoutExerciseItem ->
                        exercise.idWorkoutPlatform != WorkoutPlatformType.N0T_INTEGRATION
                    }
                else -> false
            }
        }
    }
}
