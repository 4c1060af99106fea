/*
 * Wraps one of fifteen screen actions in a no-argument function, chosen by an integer kind and fed
 * three untyped arguments whose meaning differs for each kind. Kind 0 resolves a
 * SettingsRepository from a Koin scope and returns it. Every other kind runs a side effect on view
 * models, Compose state or callbacks and returns Unit. The arguments are cast only when the
 * function runs, so a wrong type fails when the action is invoked, not when it is built.
 */
package app.specs

import android.content.Context
import app.ui.ScreenComposables
import app.workout2.WorkoutDetailViewModel3
import app.workout2.BaseZenvoDexViewModelBase
import app.workout2.ExercisesBankViewModel
import app.workout2.WorkoutBaseViewModel
import app.workout2.WorkoutTemplateUiState
import app.workout2.PreviewSelfAssignedWorkoutUiState
import app.workout2.AssignProgramState
import app.workoutdetail.WorkoutDetailUiState
import app.workoutdetail.WorkoutDetailViewModel
import app.programs.ProgramScreenState
import app.programs.ProgramScreenViewModel
import app.workout.model.SuperSerieExerciseState
import login2.BaseCustomAppViewModel
import app.booking3.ServiceDetailViewModel
import app.booking3.ActionState
import app.booking3.ExternalActivityUiState
import app.account.usecase.SettingsRepository
import app.ui.services.DiaryItemState
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import java.util.ArrayList

fun ActionLambda(
    kind: Int,
    first: Any?,
    second: Any?,
    third: Any?
): Function0<Any?> {
    return when (kind) {
        // Second and third are passed straight to the scope lookup as its qualifier and parameters
        // definition, and either may be null.
        0 -> { { (first as Scope).get<SettingsRepository>(SettingsRepository::class, second as Qualifier?, third as ParametersDefinition?) } }
        else -> {
            {
                // Kind is captured, so every call of one action takes the same branch.
                when (kind) {
                    1 -> {
                        val context = first as Context
                        // Throws if the settings data is null or is not SendCalendarData. The
                        // services reload only after the calendar event is added.
                        val sendCalendarData = (third as State<ActionState>).value.settings.data!! as SendCalendarData
                        ScreenComposables.addEventToCalendar(context, sendCalendarData)
                        (second as ServiceDetailViewModel).loadServices()
                    }
                    // The flag in third is hidden before loading, and the call throws if either
                    // the service id or the schedule id is null.
                    2 -> {
                        (third as MutableState<Boolean>).value = false
                        val viewModel = first as ExternalActivityUiState
                        val item = second as DiaryItemState
                        viewModel.load(item.bookingAction.idService!!, item.bookingAction.idScheduleService!!, item.bookingAction.idType)
                    }
                    3 -> {
                        val viewModel = first as BaseCustomAppViewModel
                        val callback = second as (Any?) -> Unit
                        val state = third as State<*>
                        // State is read when authentication calls back, so the callback sees the
                        // value current at that moment, not the value at build time.
                        viewModel.authenticate { callback(state.value) }
                    }
                    4 -> {
                        val video = first as Video
                        // Example: with isFree false and an empty url, the flag is set and the
                        // callback is skipped. With isFree true, the callback runs even when there
                        // is no url.
                        if (!video.isFree && video.url.isNullOrEmpty()) {
                            (third as MutableState<Boolean>).value = true
                        } else (second as (Video) -> Unit).invoke(video)
                    }
                    5 -> {
                        val viewModel = first as ExercisesBankViewModel
                            // The search runs on an emptied item list with the query from the text
                            // state in second, and the flag in third is cleared afterwards.
                            viewModel.items.clear()
                            viewModel.items = ArrayList()
                            viewModel.search((second as MutableState<String>).value)

                        (third as MutableState<Boolean>).value = false
                    }
                    6 -> {
                        (third as MutableState<Boolean>).value = false
                        (first as WorkoutDetailViewModel3).load(second as String)
                    }
                    // The id callback runs only when the state holds an assigned workout id. With
                    // null, the reload still happens.
                    7 -> {
                        (first as WorkoutDetailViewModel3).reload()
                        (second as State<PreviewSelfAssignedWorkoutUiState>).value.idAssignedWorkout?.let {
                            (third as (String) -> Unit).invoke(it)
                        }
                    }
                    // Here the id is not nullable, so the callback runs after every reload.
                    8 -> {
                        (first as WorkoutDetailViewModel).reload()
                        (second as (String) -> Unit).invoke((third as State<WorkoutDetailUiState>).value.data.id)
                    }
                    9 -> {
                        (first as WorkoutBaseViewModel).reloadData()
                        (second as State<WorkoutTemplateUiState>).value.idAssignedWorkout?.let {
                            (third as (String) -> Unit).invoke(it)
                        }
                    }
                    10 -> {
                        val item = first as SelfAssignedListItem
                        // Any type other than WORKOUT is treated as a program and goes to third,
                        // while workouts go to second. Both callbacks get the item's favorite
                        // flag.
                        if (item.type == SelfAssignedWorkoutType.WORKOUT) {
                            val workout = item as SelfAssignedWorkout
                            (second as (String, Boolean) -> Unit).invoke(workout.id, item.isFavorite)
                        } else {
                            val program = item as SelfAssignedProgram
                            (third as (String, Boolean) -> Unit).invoke(program.id, item.isFavorite)
                        }
                    }
                    11 -> {
                        val callback = first as (SuperSerieExerciseState) -> Unit
                        val superSerie = second as WorkoutSuperSerieItem
                        val exercise = third as WorkoutExerciseItem
                        // Mind the order: third, the exercise, comes before second, the
                        // super-serie, in the state's constructor.
                        callback.invoke(SuperSerieExerciseState(exercise, superSerie))
                    }
                    12 -> {
                        // The callback in third runs only when nothing is selected. With a
                        // selection, the view model state is reset instead.
                        if ((second as State<ProgramScreenState>).value.selectedItem == null) {
                            (third as () -> Unit).invoke()
                        }
                        else (first as ProgramScreenViewModel).resetState()
                    }
                    // Reloads first, then passes the program id from the assign state to the
                    // callback.
                    13 -> {
                        (first as BaseZenvoDexViewModelBase).reloadData()
                        (second as (String) -> Unit)
                            .invoke((third as State<AssignProgramState>).value.program.id)
                    }
                    else -> {
                        (third as MutableState<Boolean>).value = false
                        (first as BaseZenvoDexViewModelBase).assignProgram(second as String)
                    }
                }
                // Kinds 1 to 13 and the fallback all yield Unit. The fallback hides the flag and
                // assigns the program whose id is in second.
                Unit
            }
        }
    }
}

/**
 * Maps its arguments onto kind 12 as first = viewModel, second = state and third = callback.
 */
fun ActionLambda(
    callback: () -> Unit,
    viewModel: ProgramScreenViewModel,
    state: MutableState<ProgramScreenState>
): Function0<Any?> = ActionLambda(12, viewModel, state, callback)
