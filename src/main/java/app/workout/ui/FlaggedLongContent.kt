/*
 * Re-runs FlagIndicators.indicator with the captured value and weight, building its flags from
 * style with the low bit forced on. The incoming r is not used.
 */
package app.workout.ui

import runtime.ChangedFlags
import androidx.compose.runtime.Composer
import widgets.FlagIndicators

/** Restarts [FlagIndicators.indicator] with the captured arguments. */
class FlaggedLongContent(
    val style: Int,
    val weight: Long,
    val value: Boolean
) : (Composer, Int) -> Unit {

    override fun invoke(arg: Composer, r: Int) {
        val ds = ChangedFlags.update(style or 1)
        FlagIndicators.indicator(
            value,
            weight,
            arg,
            ds
        )
    }

}
