/*
 * Keeps every argument of one ExpandableDataItem call so the call can be repeated with whichever
 * Composer invoke receives, in the same argument order.
 */
package app.weight.graph

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.ScreenComposables
import kotlin.jvm.internal.Lambda

/** Re-invokes [ScreenComposables.ExpandableDataItem] with the captured arguments on recomposition. */
class WeightPartContent(
    @JvmField val modifier: Modifier,
    @JvmField val index: Int,
    @JvmField val title: String,
    @JvmField val formerdtl: String,
    @JvmField val value: String,
    @JvmField val reference: String,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is unused. Instead the captured mask has bit 0 forced on
        // before V.t_2.o, so 0 becomes 1 and 4 becomes 5.
        val updatedFlags = V.t_2.o(changed or 1)
        ScreenComposables.ExpandableDataItem(
            modifier,
            index,
            title,
            formerdtl,
            value,
            reference,
            composer,
            updatedFlags,
            defaults,
        )
    }

}
