/*
 * Calls [onFavorite] with the clicked item's id and favourite flag, always passing false as the
 * third argument.
 */
package app.workout.ui2

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout

/** Passes the clicked self-assigned workout or program to [onFavorite]. */
class SelfAssignedItemClick(
    private val onFavorite: (String,Boolean,Boolean) -> Unit,
    private val index: Int
) : (SelfAssignedListItem) -> Unit {
    override fun invoke(item: SelfAssignedListItem) = when (index){

        // Index 0 expects a SelfAssignedWorkout and any other index a SelfAssignedProgram. An item
        // of the other type throws ClassCastException.
        0 -> onFavorite((item as SelfAssignedWorkout).id, item.isFavorite, false,)
        else -> onFavorite((item as SelfAssignedProgram).id,item.isFavorite, false)
    }
}
