package app.workout.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import kotlin.jvm.internal.Lambda

/** Selects the volumen level: stores it, closes the menu and reports the matching type. */
class VolumenSelectAction(
    val level0: Int,
    val onVolumenSelect: (volumenType: WorkoutVolumenType) -> Unit,
    val selectedIndex: MutableIntState,
    val expanded: MutableState<Boolean>) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // Stores the level before closing the menu, so the new selection is in place when the menu
        // disappears.
        selectedIndex.intValue = level0
        this.expanded.value = false
        // The level must be one getType accepts; the type is reported only after state is updated.
        val type = WorkoutVolumenType.getType(level0)
        onVolumenSelect(type)
    }
}
