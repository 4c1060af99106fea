/*
 * Emits one layout node that holds two AppBarLayouts.barRow calls. The top row is sized with
 * pinnedHeight and carries the caller's navigation, actions and title content. The bottom row gets
 * the height left up to maxHeight, and its RowHeight comes from the scroll behavior. The node is
 * set up through the composer before either row runs, and impl.r(true) runs after both.
 */
package app.booking.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Content of a two-row bar: a column holding a pinned top row and a bottom row
 * whose height follows the scroll behavior.
 */
class CardLayout(
    val insets: A.q0_2,
    val pinnedHeight: Float,
    val colors: BarColors,
    val topContent: (Any?, Any?) -> Unit,
    val topTextStyle: N0.J_2,
    val topAlpha: Float,
    val topHidden: Boolean,
    val navigationContent: (Any?, Any?) -> Unit,
    actions: d0.c_2,
    val maxHeight: Float,
    val scrollBehavior: BarScrollBehavior,
    val bottomContent: (Any?, Any?) -> Unit,
    val bottomTextStyle: N0.J_2,
    val bottomAlpha: Float,
    val bottomPadding: Ref.IntRef,
    val bottomHidden: Boolean,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * Kept as a two-argument function so that barRow can take it for the top row. The bottom row
     * gets AppBarSingletons.actionsSlot instead.
     */
    val actionsContent: (Any?, Any?) -> Unit = actions

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as V.n_2
        // If the low two bits of the second argument equal 2 and A() returns true, only P() runs
        // and neither row is emitted. For example, 6 qualifies because 6 and 3 is 2.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as V.r_2).A()) {
            composer.P()
        } else {
            val modifier = h0.p_2.b
            val measurePolicy = A.A_2.a(A.o_2.c, h0.b_2.L, composer, 0)
            val impl = composer as V.r_2
            val keyHash = impl.P
            val locals = impl.n()
            val materialized = h0.a_2.d(composer, modifier)
            val constructor = F0.k_2.b
            if (impl.a !is V.f_2) {
                com.bumptech.glide.d_2.U()
            }
            impl.Z()
            if (impl.O) {
                impl.m(constructor)
            } else {
                impl.i0()
            }
            // The measure policy, the locals from n() and the materialized modifier each go to k0
            // with their own F0.k_2 member. Between them, the key hash is written only when O is
            // set or K() no longer equals keyHash.
            com.bumptech.glide.d_2.k0(composer, measurePolicy, F0.k_2.f)
            com.bumptech.glide.d_2.k0(composer, locals, F0.k_2.e)
            val setKeyHash = F0.k_2.i
            if (impl.O || impl.K() != keyHash) {
                i1.a_2.r(keyHash, impl, keyHash, setKeyHash)
            }
            com.bumptech.glide.d_2.k0(composer, materialized, F0.k_2.c)

            // Top row: pinned height.
            val insets = insets
            val clippedTop = androidx.compose.ui.draw.a_2.c(A.u0_2.a(modifier, insets))
            val pinnedHeight = pinnedHeight
            val topModifier = androidx.compose.foundation.layout.d_2.f(clippedTop, 0.0f, pinnedHeight, 1)
            val topHeight = DefaultRowHeight()
            val colors = colors
            val navigationColor = colors.navigationIconContentColor
            val topArrangement = A.o_2.e
            val startArrangement: A.e_2 = A.o_2.a
            AppBarLayouts.barRow(
                topModifier, topHeight, navigationColor, colors.titleContentColor, colors.actionIconContentColor,
                topContent, topTextStyle, topAlpha, topArrangement, startArrangement, 0, topHidden,
                navigationContent, actionsContent, composer, 905969712, 3078
            )

            // Bottom row: the remaining height, driven by the scroll behavior.
            val bottomModifier = androidx.compose.foundation.layout.d_2.f(
                androidx.compose.ui.draw.a_2.c(A.u0_2.a(modifier, A.U_2(insets, A.f_2.g))),
                0.0f, maxHeight - pinnedHeight, 1
            )
            // The bottom row's height budget is maxHeight minus pinnedHeight; for example, 152
            // minus 64 leaves 88.
            val scrollBehavior = scrollBehavior
            val changed = impl.g(scrollBehavior)
            var cached = impl.K()
            // A new ScrollRowHeight is built and stored with f0 only when g reports a changed
            // scrollBehavior or the stored value is V.m_2.z. Otherwise the earlier instance is
            // reused.
            if (changed || cached === V.m_2.z) {
                cached = ScrollRowHeight(scrollBehavior)
                impl.f0(cached)
            }
            val bottomHeight = cached as RowHeight
            val bottomArrangement = A.o_2.d
            // The value is read from the shared IntRef on each invocation, so later writes by the
            // Ref's holder are picked up here.
            val padding = bottomPadding.element
            val navigationSlot = AppBarSingletons.navigationSlot
            val actionsSlot = AppBarSingletons.actionsSlot
            AppBarLayouts.barRow(
                bottomModifier, bottomHeight, colors.navigationIconContentColor, colors.titleContentColor,
                colors.actionIconContentColor, bottomContent, bottomTextStyle, bottomAlpha, bottomArrangement,
                startArrangement, padding, bottomHidden, navigationSlot, actionsSlot, composer, 905969664, 3456
            )
            impl.r(true)
        }
    }
}
