/*
 * Captures the arguments of a CenterScreens.ChoiceList call so the call can run later as a
 * Function2; invoke replays them with the composer it is given.
 */
package app.specs

import V.t_2
import androidx.compose.runtime.Composer
import app.compose.common.CenterScreens

class FilterBarContent(
    val isExpanded: Boolean,
    val items: List<ListItemModel>,
    val selectedId: Int,
    val onDismiss: () -> (kotlin.Unit),
    val onSelected: (Int, ListItemModel) -> (kotlin.Unit),
    val f: Long,
    val changedFlags: Int,
    val changedFlagsExtra: Int
) : Function2<Composer, Int, kotlin.Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // changedFlags is passed on with its lowest bit forced on before going through t_2.o.
        CenterScreens.ChoiceList(
            isExpanded = isExpanded,
            items = items,
            selectedId = selectedId,
            onDismiss = onDismiss,
            onSelected = onSelected,
            f = f,
            composer = composer,
            changedFlags = t_2.o(changedFlags or 1),
            changedFlagsExtra
        )
    }
}
