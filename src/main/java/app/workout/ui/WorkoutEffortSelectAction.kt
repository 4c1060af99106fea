/*
 * Handles picking the effort option at effortIndex. It records the index in the shared int state
 * and clears the selection flag, then maps the index through WorkoutEffortType.getType and hands
 * the result to the callback, so the state is updated before the callback runs.
 */
package app.workout.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import kotlin.jvm.internal.Lambda

class WorkoutEffortSelectAction(
    val effortIndex: Int,
    val onEffortSelected: Function1<WorkoutEffortType?, Unit>,
    val scrollState: MutableIntState,
    val selectedState: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        scrollState.intValue = effortIndex
        selectedState.value = false

        val selectedType = WorkoutEffortType.getType(effortIndex)
        onEffortSelected(selectedType)
    }
}
