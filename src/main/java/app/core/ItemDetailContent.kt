/*
 * Wraps a call to BookingComponents.ItemDetail as a (n_2, Int) -> Unit, passing every stored field
 * through unchanged with the composer.
 */
package app.core

import V.n_2
import V.t_2
import h0.s_2
import app.media.BookingComponents

class ItemDetailContent(
    val modifier: s_2,
    val item: Any?,
    val caption: String,
    val flagPrimary: Boolean,
    val flagSecondary: Boolean,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val changedMask: Int,
    val defaultFlags: Int
) : (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, flags: Int) {
        // Bit 0 of changedMask is set before t_2.o, so a changedMask of 0 reaches ItemDetail as
        // t_2.o(1).
        val changed = t_2.o(changedMask or 1)

        val onAction = onClick
        val onSecond = onLongClick
        BookingComponents.ItemDetail(
            modifier,
            item,
            caption,
            flagPrimary,
            flagSecondary,
            onAction,
            onSecond,
            composer,
            changed,
            defaultFlags
        )
    }

}
