/*
 * Builds the UI for one banner setting entry from fixed constructor values. Unless the p3 check
 * short-circuits, it sets up a column node, reads the current BannerState from state and passes it
 * to com.bumptech.glide.c_2.m0 with a selectable flag, color, SimpleCallbacks.ON_CHECKED and a
 * change callback. That change callback is a StateCallback over state and onSelect that is stored
 * in a composer slot, so later calls reuse it.
 */
package app.settings

import V.l0_2
import banner.BannerState
import ui.StateCallback

class ActionBannerItem(private val hidden: Boolean, private val enabled: Boolean, private val expanded: Boolean, private val color: Long, private val onSelect: oh.c_2, private val state: l0_2) :
    Function3<androidx.compose.foundation.lazy.a_2, V.n_2, Int, Unit> {

    override fun invoke(p1: androidx.compose.foundation.lazy.a_2, p2: V.n_2, p3: Int) {
        // This branch runs only when p3 & 81 equals 16 and A() is true. For example, p3 = 16 or 20
        // gives 16, while p3 = 17 gives 17 and goes on to the full build.
        if ((p3 and 81) == 16 && (p2 as V.r_2).A()) {
            p2.P()
        } else {
            val baseModifier = h0.p_2.b
            val padding = 16f
            val paddedModifier = androidx.compose.foundation.layout.a_2
                .v(
                    androidx.compose.foundation.layout.a_2
                        .t(baseModifier, padding, 0f, 2),
                    0f,
                    8f,
                    0f,
                    padding,
                    5
                )
            // Column node: measure policy, composition locals and modifier
            val measurePolicy = A.A_2.a(A.o_2.c, h0.b_2.L, p2, 0)
            val composer = p2 as V.r_2
            val keyHash = composer.P
            val localMap = composer.n()
            val materializedModifier = h0.a_2.d(p2, paddedModifier)
            val factory = F0.k_2.b
            if (composer.a !is V.f_2) {
                com.bumptech.glide.d_2.U()
            }
            composer.Z()
            // When O is true the node comes from m(factory); otherwise i0() is called instead.
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.i0()
            }
            com.bumptech.glide.d_2.k0(p2, measurePolicy, F0.k_2.f)
            com.bumptech.glide.d_2.k0(p2, localMap, F0.k_2.e)
            val setKeyHash = F0.k_2.i
            // keyHash is written through i1.a_2.r only when O is true or the value read by K()
            // differs from it.
            if (composer.O || composer.K() != keyHash) {
                i1.a_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            com.bumptech.glide.d_2.k0(p2, materializedModifier, F0.k_2.c)
            // The cast throws if state holds anything other than a non-null BannerState.
            val value = state.getValue() as BannerState
            // All three flags must line up: hidden=false, enabled=true and expanded=true gives
            // true, and flipping any one of them gives false.
            val selectable = !hidden && enabled && expanded
            val onChecked = SimpleCallbacks.ON_CHECKED
            composer.V(1513783785)
            val callback = onSelect
            val changed = composer.g(callback)
            var remembered = composer.K()
            // Rebuilds the remembered callback when the selection handler changes
            if (changed || remembered === V.m_2.z) {
                remembered = StateCallback(6, state, callback)
                composer.f0(remembered)
            }
            val onChange = remembered as oh.c_2
            composer.r(false)
            com.bumptech.glide.c_2
                .m0(
                    null,
                    value,
                    selectable,
                    color,
                    onChecked,
                    onChange,
                    p2,
                    24640,
                    1
                )
            composer.r(true)
        }
    }
}
