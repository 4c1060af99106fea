/*
 * Stores every argument of one call to com.bumptech.glide.c_2.M so that the call can be replayed
 * later with any Composer. invoke forwards the stored values in their original order.
 */
package app.weight.graph

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Re-invokes the weight graph composable with the captured arguments on recomposition. */
class WeightGraphContent(
    @JvmField val modifier: Modifier,
    @JvmField val maxValue: Float,
    @JvmField val minValue: Float,
    @JvmField val measureUnit: String,
    @JvmField val data: List<*>,
    @JvmField val item: WeightGraphItem,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is ignored. The stored mask gets its lowest bit set before
        // V.t_2.o; for example, 6 becomes 7 and 7 stays 7.
        val updatedFlags = V.t_2.o(changed or 1)
        com.bumptech.glide.c_2.M(
            modifier,
            maxValue,
            minValue,
            measureUnit,
            data,
            item,
            composer,
            updatedFlags,
            defaults,
        )

    }

}
