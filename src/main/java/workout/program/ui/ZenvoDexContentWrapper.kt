/*
 * Holds every argument of a ZenvoDexContent call so that the same call can be run later as a
 * function taking a Composer. Invoking it passes the stored modifier, data and callbacks through
 * unchanged along with the supplied Composer, and the Int argument is not read.
 */
package workout.program.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import androidx.compose.ui.Modifier

/**
 * from [ZenvoDexContent]
 */
class ZenvoDexContentWrapper(
    private val modifier: Modifier,
    private val zenvoDexWeeks: ZenvoDexWeeks,
    private val timeZoneData: TimeZoneData,
    private val workoutName: String,
    private val onStartWorkout: (WorkoutItemInProgram) -> Unit,
    private val onProgramItemClick: (WorkoutItemInProgram) -> Unit,
    private val onItemLongClick: (WorkoutItemInProgram) -> Unit,
    private val changed: Int,
    private val changedBits: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The stored changed flags get their lowest bit set and go through Compose's
     * updateChangedFlags before reaching ZenvoDexContent, while changedBits is passed through
     * untouched.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) = ZenvoDexContent(
        modifier = modifier,
        zenvoDexWeeks = zenvoDexWeeks,
        timeZoneData = timeZoneData,
        workoutName = workoutName,
        onStartWorkout = onStartWorkout,
        onProgramItemClick = onProgramItemClick,
        onItemLongClick = onItemLongClick,
        c = p1,
        changed = updateChangedFlags(changed or 0b1),
        changedBits = changedBits,
    )

}
