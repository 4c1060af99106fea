package workout

import kotlinx.coroutines.CoroutineScope

/**
 * Moves the sheet to [SheetState.HalfExpanded] when that state is one of its anchors.
 */
class ShowHalfExpandedSheet(
    val owner: WorkoutRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // When the sheet has no half-expanded anchor, nothing is animated.
        if (owner.sheetState.anchors.positions.containsKey(SheetState.HalfExpanded)) {
            owner.animateTo(SheetState.HalfExpanded)
        }
    }
}
