/*
 * Composable body that labels one exercise bank item: isSelected picks one of two string
 * resources, and that text, both colours and a click action built from onClick and item go to the
 * call at the end.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import kotlin.jvm.internal.Lambda

class ExerciseItemLabel(
    val isSelected: Boolean,
    val containerColor: Long,
    val contentColor: Long,
    val onClick: (Any?) -> Unit,
    val item: ExerciseBankItem,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skip check: changed = 6 gives 6 and 0xb = 2, so when composer.skipping is true the whole
        // group is skipped and no label is produced.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label text depends on whether the item is already selected
            val text = if (isSelected) {
                tvi.webrtc.OutlinedCode.stringResourceInGroup(composer, -610061517, 2131951758, composer, false)
            } else {
                tvi.webrtc.OutlinedCode.stringResourceInGroup(composer, -609971369, 2131952563, composer, false)
            }
            // The action pairs onClick with this item and is created anew on every run, not
            // remembered.
            val action = ExerciseBankItemAction(onClick, item, 0)
            com.bumptech.glide.c_2.t(0, 13, containerColor, contentColor, composer, null, null, text, action, false)
        }
    }
}
