/*
 * Composable lambda that shows "+ count" through DesignComponents.textOptionHaveMenu in the
 * captured colors, with a do-nothing menu callback, and skips when count is unchanged.
 */
package app.workout.ui

import design.DesignComponents
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class AddCountLabel(
    val color: Long,
    val secondaryColor: Long
) : (Int, Composer, Int) -> Unit {

    override fun invoke(count: Int, inner: Composer, value: Int) {
        // When the 0xe bits of value are 0, count is compared through changedInt (adds 4 if
        // changed, 2 if same). For example, value 16 with the same count gives 18, so the call may
        // skip.
        if (((if ((value and 0xe) == 0) value or (if ((inner as ComposerImpl).changedInt(count)) 4 else 2) else value) and 0x5b) == 18
            && (inner as ComposerImpl).skipping
        ) {
            (inner as ComposerImpl).skipToGroupEnd()
        } else {
            val text = "+ $count"
            val showMenu = UnitAction.DEFAULT
            DesignComponents.textOptionHaveMenu(
                null,
                null,
                text,
                true,
                false,
                color,
                secondaryColor,
                showMenu,
                inner,
                12610560,
                3
            )
        }
    }
}
