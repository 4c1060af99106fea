/*
 * Renders the status message by passing its captured callbacks, timer values and colors to
 * showStatusMessage, together with the composer it receives.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.common.showStatusMessage
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda

class ButtonBarContent(
    val onFirstAction: Function1<WorkoutSeries, Unit>,
    val onSecondAction: Function1<WorkoutSeries?, Unit>,
    val onThirdAction: Function1<WorkoutSeries, Unit>,
    val isRunning: Boolean,
    val isPaused: Boolean,
    val isFinished: Boolean,
    val seconds: Int,
    val timerType: TimerType?,
    val primaryColor: Long,
    val secondaryColor: Long,
    val changed: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(arg_1: Composer, arg1: Int){

        // The incoming Int is ignored. The flags come from the captured changed value with its
        // lowest bit set before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
        var ex = updateChangedFlags(changed or 1)
        var composer: Composer = arg_1

        showStatusMessage(onFirstAction, onSecondAction, onThirdAction, isRunning, isPaused, isFinished, seconds, timerType, primaryColor, secondaryColor, composer, ex, defaultFlags)
    }
}
