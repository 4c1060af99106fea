/*
 * Builds the per-index content lambda for a lazy list of self-assigned entries. For each index it
 * takes the entry from items and casts it according to kind: 0 is a workout, 1 is a program and
 * any other value is a routine. It then renders a SelfAssignedCard with a label, fixed padding, a
 * fixed height and a details body. The click is wrapped in ActionLambda together with a
 * kind-specific code and the entry, so items and onItemClick must match kind.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.workout.cards.SelfAssignedCard
import app.workout.cards.SelfAssignedItemDetails
import app.workout.labels.selfAssignedItemLabel
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout

/**
 * Because the casts are unchecked, a mismatched element or callback does not fail when this
 * function is called. It fails with ClassCastException when the card for that index is composed.
 */
@Suppress("UNCHECKED_CAST")
fun SelfAssignedItemsContent(
    items: List<*>,
    title: String,
    onItemClick: Function<*>,
    showDetails: Boolean,
    kind: Int
): @Composable LazyItemScope.(Int) -> Unit = { itemIndex ->
    when (kind) {
        0 -> {
            // itemIndex must lie in 0 until items.size, or the lookup throws before any cast
            // happens.
            val workout = items[itemIndex] as SelfAssignedWorkout
            val label = selfAssignedItemLabel(workout, title)
            SelfAssignedCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .height(dimensionResource(2131165405)),
                title = label,
                onClick = ActionLambda(onItemClick as (Any?, Any?, Any?) -> Unit, 4, workout),
                enabled = true,
                content = { SelfAssignedItemDetails(workout, showDetails) }
            )
        }
        1 -> {
            val program = items[itemIndex] as SelfAssignedProgram
            val label = selfAssignedItemLabel(program, title)
            SelfAssignedCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .height(dimensionResource(2131165405)),
                title = label,
                onClick = ActionLambda(onItemClick as (Any?, Any?, Any?) -> Unit, 5, program),
                enabled = true,
                content = { SelfAssignedItemDetails(program, showDetails) }
            )
        }
        else -> {
            // Every kind other than 0 or 1 lands here, so any unexpected kind requires
            // SelfAssignedRoutine elements.
            val routine = items[itemIndex] as SelfAssignedRoutine
            val label = selfAssignedItemLabel(routine, title)
            SelfAssignedCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth()
                    .height(dimensionResource(2131165405)),
                title = label,
                onClick = ActionLambda(onItemClick as (Any?) -> Unit, routine, 3),
                enabled = true,
                content = { SelfAssignedItemDetails(routine, showDetails) }
            )
        }
    }
}
