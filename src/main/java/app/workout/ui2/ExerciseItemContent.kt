/*
 * Renders one row of the lazy exercise list. For a given index it looks up the exercise, picks its
 * image url and shows a photo card, whose click action, flag and detail content come from the
 * stored lists, selection values and callbacks. The changed bitmask lets the composer skip the row
 * when its inputs are reported unchanged.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.qr.nav.ExerciseItemDetail
import app.ui.ObjectiveItemState
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.workout.R

class ExerciseItemContent(
    private val exercises: List<ExerciseBankItem>,
    private val itemsState: ObjectiveItemState?,
    private val exerciseList: List<ExerciseBankItem>,
    private val onItemClick: (ExerciseBankItem) -> Unit,
    private val enabled: Boolean,
    private val selectedIndex: Int,
    private val itemId: Long,
    private val onDelete: (ExerciseBankItem) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // When the caller left the item bits empty, the composer is asked whether item changed,
        // recording 0x4 if so and 0x2 if not. The index bits use 0x20 and 0x10 in the same way.
        if ((changed and 0x6) == 0) {
            changed = changed or (if (composer.changed(item)) 0x4 else 0x2)
        }
        if ((changed and 0x30) == 0) {
            changed = changed or (if (composer.changed(index)) 0x20 else 0x10)
        }
        // Skips only if bit 0x80 also came from the caller. A caller value of 0x80 with item and
        // index unchanged gives 0x92 and skips while skipping, but a caller value of 0 gives 0x12
        // and always renders.
        if ((changed and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // index comes from items with count exercises.size, so it stays in range for the list this
        // row was built with.
        val exercise = exercises[index]
        composer.startReplaceGroup(1601251899)
        // Falls back to image.url when imageSecondary or its url is null.
        val url = exercise.imageSecondary?.url ?: exercise.image.url
        // The flag argument is false for an empty exerciseList, or for one holding only items with
        // this exercise's id.
        ScreenComposables.PhotoCard(
            Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(1f)
                .width(dimensionResource(R.dimen.size_135)),
            url,
            ExerciseBankItemAction(onItemClick, exercise, 1),
            // true si hay estado y algún elemento de la lista tiene otro id
            itemsState != null && exerciseList.any { it.id != exercise.id },
            true,
            rememberComposableLambda(
                -1704071289,
                true,
                ExerciseItemDetail(
                    exercise,
                    exerciseList,
                    itemsState,
                    enabled,
                    selectedIndex,
                    itemId,
                    onDelete
                ),
                composer,
                54
            ),
            composer,
            221184,
            0
        )
        composer.endReplaceGroup()
    }
}
