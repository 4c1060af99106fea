/*
 * Drives a workout screen opened from a booking. It loads the workout on the IO dispatcher, fills
 * the shared screen and toolbar state from the result, and pushes booking data to bookingSaver
 * when the workout is shown, changed or reset. Copying clears the ids of every item in place
 * before the repository stores the copy, then shows a saved or an error toolbar state. The
 * booking's showing type is set to the FROM_BOOKING id on release and to -1 when the view model is
 * cleared.
 */
package app.workout2

import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import repository.WorkoutRepository
import app.workout.ProgramUseCaseE
import manager.WorkoutManager as WorkoutItemsKt
import app.workout4.BasicDataWorkout
import app.workout4.StateWorkoutUI
import app.workout4.WorkoutViewModel
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.BookingWorkoutUi
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import common.result.Error
import common.result.Success
import coroutines.ContextRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkoutDetailViewModel4(
    val sheduleId: Int,
    idWorkout: String,
    defaultCanEdit: Boolean,
    settingsRepository: SettingsRepository,
    workoutRepository: WorkoutRepository,
    manager: WorkoutItemsKt,
    bookingWorkoutSaveableManager: ProgramUseCaseE,
    machinesRepository: ContextRepository
) : WorkoutViewModel(
    idWorkout,
    defaultCanEdit,
    settingsRepository,
    workoutRepository,
    manager,
    machinesRepository
) {
    val workoutId2 = idWorkout
    private val bookingSaver = bookingWorkoutSaveableManager

    init {
        // The initial load starts as soon as the view model is built, inside viewModelScope, so it
        // is cancelled along with that scope.
        viewModelScope.launch {
            initialLoad(this@WorkoutDetailViewModel4)
        }
    }

    override fun loadWorkout() {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                loadStateContinuation(this@WorkoutDetailViewModel4)
            }
            // Only Success and Error are handled, and on Error the toolbar gets the same error
            // state as a failed copy.
            when (response) {
                is Success -> {
                    val workout = response.data
                    // The screen's id comes from the constructor value, not from the response.
                    screenState = BasicDataWorkout(
                        workout.name,
                        workoutId2, workout.description,
                        workout.urlImage,
                        workout.isFavorite, workout.idStaff
                    )
                    setWorkoutItems(workout.details)
                    refreshScreenState()
                }
                is Error -> toolbarState.value = StateWorkoutUI(false, false, null, null, false, false, false, false, true, false, 0x2ff)
            }
        }
    }

    override fun resetDialogState() {
        viewModelScope.launch {
            // fetchWorkout is suspending, so both steps run in one coroutine, and the reset
            // finishes first.
            super.resetDialogState()
            fetchWorkout()
        }
    }

    override suspend fun fetchWorkout() {
        // Snapshots the current name, description, image and items into a booking, and isFavorite
        // is always sent as false. The items list is a new ArrayList, so later adds or removals on
        // workoutItems do not reach the stored booking, though the item objects are shared.
        val bookingWorkoutUi = BookingWorkoutUi(
            accessToWorkout = AccessToWorkout(
                idShedudle = sheduleId,
                idWorkout = workoutId2
            ),
            workout = WorkoutUiData(
                name = screenState.name,
                description = screenState.description,
                urlImage = screenState.urlImage,
                isFavorite = false,
                details = ArrayList(workoutItems)
            ),
        )
        bookingSaver.setBooking(bookingWorkoutUi)
        refreshScreenState()
    }

    override fun initializeWorkout() {
        // This is the same call as onWorkoutChanged: the booking is keyed by the schedule id and
        // the workout id.
        bookingSaver.setBooking(sheduleId, workoutId2)
    }

    override fun releaseResources() {
        // Always takes the FROM_BOOKING origin.
        WorkoutMobileOrigin.FROM_BOOKING.let {
            // The type is stored at once, while the machine origin is handled later in a
            // viewModelScope coroutine.
            val value = it.id
            bookingSaver.setIsShowingWorkoutType(value)
            viewModelScope.launch {
                handleMachineOrigin(this@WorkoutDetailViewModel4, it)
            }
        }
    }

    override fun onWorkoutChanged() {
        bookingSaver.setBooking(sheduleId, workoutId2)
    }

    override fun saveWorkoutCopy(copyId: Int?) {
        viewModelScope.launch {
            // The first flag is set while the copy runs, and the result below replaces this state.
            toolbarState.value = StateWorkoutUI(true, false, null, null, false, false, false, false, false, false, 0x3fe)
            val response = withContext(Dispatchers.IO) {
                // Clear the ids so the copy is stored as new items
                for (item in workoutItems) {
                    // Ids are nulled on the view model's own items, not on copies, so afterwards
                    // the editor's items no longer carry their stored ids. Exercises also lose
                    // their super serie link, and sets lose their exercise link.
                    when (item) {
                        is WorkoutExerciseItem -> {
                            item.id = null
                            item.idWorkoutSuperSerie = null
                            for (workoutSet in item.series) {
                                workoutSet.idWorkoutExercise = null
                            }
                        }
                        is WorkoutSuperSerieItem -> {
                            item.id = null
                            for (workoutExercise in item.exercises) {
                                workoutExercise.id = null
                                workoutExercise.idWorkoutSuperSerie = null
                                for (workoutSet in workoutExercise.series) {
                                    workoutSet.idWorkoutExercise = null
                                }
                            }
                        }
                        is WorkoutBlockItem -> {
                            // Blocks only have their own id cleared.
                            item.id = null
                        }
                    }
                }
                // The list is reassigned as a fresh ArrayList of the same, now id-less, items
                // before the repository receives workoutItems.
                setWorkoutItems(ArrayList(workoutItems))
                workoutRepository.copyWorkout(
                    screenState.name,
                    screenState.description,
                    screenState.urlImage,
                    copyId,
                    workoutId2,
                    sheduleId,
                    workoutItems
                )
            }
            // Any response other than Success falls to the error state, the one loadWorkout also
            // uses.
            when (response) {
                // Saved: the state's isWorkoutValidate (it has no saved flag).
                is Success -> toolbarState.value = StateWorkoutUI(false, false, null, null, false, false, true, false, false, false, 0x3bf)
                else -> toolbarState.value = StateWorkoutUI(false, false, null, null, false, false, false, false, true, false, 0x2ff)
            }
        }
    }

    override fun onCleared() {
        // -1 clears the showing type that releaseResources set to the FROM_BOOKING id.
        bookingSaver.setIsShowingWorkoutType(-1)
    }
}
