/*
 * Re-runs MenuLayouts.menuContent with the captured arguments and the composer it is invoked with.
 * The arguments keep their constructor order, followed by the composer and the flags.
 */
package app.booking.ui

import kotlin.jvm.internal.Lambda

/** Recomposes the menu content with the captured arguments. */
class ButtonRowContent(
    val modifier: h0.s_2,
    val expandedState: app.viewmodel.Y_2,
    val originState: V.l0_2<Any?>,
    val scrollState: app.screens.O0_2,
    val shape: compose.graphics.U_2,
    val color: Long,
    val tonalElevation: Float,
    val shadowElevation: Float,
    val border: v.y_2,
    val content: (Any?, Any?, Any?) -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as V.n_2
        (p2 as Number).toInt()
        // The captured changed value gets its lowest bit set before it goes to V.t_2.o. The bit is
        // set even if the original value had it clear.
        val flags = V.t_2.o(changed or 1)
        val border = border
        val content = content
        MenuLayouts.menuContent(
            modifier, expandedState, originState, scrollState, shape, color, tonalElevation,
            shadowElevation, border, content, composer, flags
        )
    }
}
