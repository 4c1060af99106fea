/*
 * Draws an icon through j1_2.a with the modifier d_2.l(p_2.b, 24f). When flags masked by 0xb equal
 * 2 and A() returns true, it calls P() instead.
 */
package app.core

import Ah.G_2
import S.j1_2
import V.n_2
import V.r_2
import h0.p_2
import kotlin.jvm.internal.k_2

object LoadingPlaceholder : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, flags: Int) {
        // Flags 2 with A() true calls P(); flags 3 draws.
        if ((flags and 0xb) != 2 || !(composer as r_2).A()) {

            val icon = G_2.r(2131230984, composer, 0)

            val color = k_2.j(2131099825, composer)
            j1_2.a(
                icon,
                null,
                androidx.compose.foundation.layout.d_2.l(p_2.b, 24f),
                color,
                composer,
                440,
                0
            )
        } else {
            (composer as r_2).P()
        }

    }
}
