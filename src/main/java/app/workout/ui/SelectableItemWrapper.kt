/*
 * Calls ScreenComposables.WeightDialog again with the arguments captured when this object was
 * built, using the composer it is given.
 */
package app.workout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.ScreenComposables
import kotlin.jvm.internal.Lambda

/** Recomposes [ScreenComposables.WeightDialog] with the captured arguments. */
class SelectableItemWrapper(
    val enable: Boolean,
    val onClick: () -> Unit,
    val supersetW: String,
    val xPadding: Int,
    val yPadding: Int,
    val value: Long,
    val otherValue: Long,
    val onConfirm: (newValue: Int) -> Unit,
    val changedFlags: Int,
    val defaults: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The captured flags get bit 0 set and pass through updateChangedFlags. WeightDialog
        // receives that result rather than the changed argument of invoke, and defaults is
        // forwarded as it is.
        val updatedChanged = updateChangedFlags(changedFlags or 1)
        ScreenComposables.WeightDialog(
            enable,
            onClick,
            supersetW,
            xPadding,
            yPadding,
            value,
            otherValue,
            onConfirm,
            composer,
            updatedChanged,
            defaults)
    }
}
