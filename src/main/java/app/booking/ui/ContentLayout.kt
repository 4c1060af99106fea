/*
 * Re-runs AppBarLayouts.twoRowsBar with the captured bar arguments. The composer and three flag
 * values are passed after them.
 */
package app.booking.ui

import kotlin.jvm.internal.Lambda

/** Recomposes the two-row bar with the captured arguments. */
class ContentLayout(
    val modifier: h0.s_2,
    val topContent: (Any?, Any?) -> Unit,
    val topTextStyle: N0.J_2,
    val spacing: Float,
    val bottomContent: (Any?, Any?) -> Unit,
    val bottomTextStyle: N0.J_2,
    val navigationContent: (Any?, Any?) -> Unit,
    val actionsContent: (Any?, Any?, Any?) -> Unit,
    val collapsedHeight: Float,
    val expandedHeight: Float,
    val insets: A.q0_2,
    val colors: BarColors,
    val scrollBehavior: BarScrollBehavior,
    val changed: Int,
    val changedHigh: Int,
    val defaults: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as V.n_2
        (p2 as Number).toInt()
        // Only changed gets its lowest bit set. changedHigh goes through V.t_2.o as captured, and
        // defaults is passed on untouched.
        val flags = V.t_2.o(changed or 1)
        val flagsHigh = V.t_2.o(changedHigh)
        val scrollBehavior = scrollBehavior
        val defaults = defaults
        AppBarLayouts.twoRowsBar(
            modifier, topContent, topTextStyle, spacing, bottomContent, bottomTextStyle, navigationContent,
            actionsContent, collapsedHeight, expandedHeight, insets, colors, scrollBehavior, composer,
            flags, flagsHigh, defaults
        )
    }
}
