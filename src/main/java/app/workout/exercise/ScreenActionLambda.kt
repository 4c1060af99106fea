/*
 * Turns one of several small actions into a single no-argument function object; caseIndex chooses
 * the action and target is the object it acts on. Indexes 0 to 3 press back on or finish an
 * activity, and 4 calls a held callback. Indexes 5, 7, 10 and 12 launch work on a view model's
 * scope, while 6, 8, 9 and 11 wrap a value in a Koin ParametersHolder that invoke returns. Every
 * other index returns a string. Each case casts target, so a target of the wrong type throws
 * ClassCastException.
 */
package app.workout.exercise

import app.workout.ui.EditorState
import app.workout.ui.WorkoutNameEditor
import app.workout2.ExercisesBankViewModel
import app.workout.viewmodel.SessionViewModel
import app.workout2.TimerViewModel
import androidx.lifecycle.viewModelScope
import callbacks.CallbackHolder
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.activities.MyTrainingActivity
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity
import app.ui.ExerciseConstants
import items.TrainingItem
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder

class ScreenActionLambda(private val caseIndex: Int, private val target: Any?) :
    () -> Any? {
    override fun invoke(): Any? {
        val value = when (caseIndex) {
            0 -> (target as MyTrainingActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (target as PreviewProgramTemplateActivity).onBackPressedDispatcher.onBackPressed()
            2 -> (target as PreviewWorkoutTemplateActivity).onBackPressedDispatcher.onBackPressed()
            3 -> (target as WorkoutDetailsInCalendarActivity).finish()
            4 -> {
                (target as CallbackHolder).callback()
                Unit
            }
            5 -> {
                val h = target as WorkoutNameEditor
                // The editor state is set before the coroutine is launched, so this update never
                // waits on that coroutine.
                h.state.value = EditorState(true)
                h.viewModelScope.launch {
                    workoutEditCoroutine(h)
                }
                Unit
            }
            6 -> {
                // This is a nullable cast, so a null target is accepted here; for example, an
                // option with code 3 gives a holder of [3].
                val option = target as ExerciseConstants?
                // 5 is used when no option is present
                ParametersHolder(arrayOf<Any?>(option?.code ?: 5).toMutableList())
            }
            7 -> {
                val p = target as ExercisesBankViewModel
                p.viewModelScope.launch {
                    exercisesBankCoroutine(p)
                }
                Unit
            }
            8 -> ParametersHolder(arrayOf<Any?>(target as WorkoutSeries).toMutableList())
            9 -> ParametersHolder(arrayOf<Any?>(target as TrainingItem).toMutableList())
            10 -> {
                val x = target as TimerViewModel
                // The running flag is cleared before the reset coroutine is launched, regardless
                // of when that coroutine runs.
                x.isRunning.set(false)
                x.viewModelScope.launch {
                    resetTimerCoroutine(x)
                }
                Unit
            }
            11 -> ParametersHolder(arrayOf<Any?>(target as ProgramItemDetailsDto).toMutableList())
            12 -> {
                val c = target as SessionViewModel
                c.viewModelScope.launch {
                    sessionCoroutine(c)
                }
                Unit
            }
            // Cases 13-21 were library lambdas R8 merged here (Compose snapping, ktor engine context and packet builder, kotlinx.serialization polymorphic descriptor, okio classpath resource file system and zip reader).
            else -> "| put parameters on stack ${target as ParametersHolder} "
        }
        // Cases that only trigger an effect yield Unit, and the holder-building cases yield the
        // holder.
        return value
    }

    private suspend fun exercisesBankCoroutine(p: ExercisesBankViewModel) {
    }

    private suspend fun workoutEditCoroutine(h: WorkoutNameEditor) {
    }

    private suspend fun resetTimerCoroutine(x: TimerViewModel) {
    }

    private suspend fun sessionCoroutine(c: SessionViewModel) {
    }

}
