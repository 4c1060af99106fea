/*
 * Zero-argument callback that sends a fixed value to callback, chosen by index; indexes 1 and 3
 * both send false, and 4 and 5 both send null.
 */
package app.workout.ui2

import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import common.ActivityType
import editor.EditorMode
import editor.NoSelection
import filters.NoFilter
import kotlin.jvm.internal.Lambda

class ValueCallbackAction(
    val index: Int,
    val callback: (Any?) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Each index passes a fixed value to the callback
        when (index) {
            0 -> callback(ActivityType.SWIMMING)
            1 -> callback(false)
            2 -> callback(FiltersSelected())
            3 -> callback(false)
            4 -> callback(null)
            5 -> callback(null)
            6 -> callback(NoFilter)
            7 -> callback(NoSelection)
            // Any index outside 0 to 8, including a negative one, falls through to
            // EditorMode.Primary.
            8 -> callback(EditorMode.Secondary)
            else -> callback(EditorMode.Primary)
        }
    }
}
