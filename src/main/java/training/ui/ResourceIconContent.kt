/*
 * Draws the training dumbbell drawable as an Icon with no content description.
 */
package training.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

object ResourceIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Composes unless (changed and 0xb) equals 2 while the composer can skip; changed 0 gives
        // 2 and composes, and changed 2 gives 0 and may skip.
        if (((changed and 0xb xor 2) != 0 || !composer.skipping)) {
            val icon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_training_dumbell), null) }
            (icon as (Composer?, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
