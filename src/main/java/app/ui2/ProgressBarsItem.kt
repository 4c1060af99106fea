/*
 * Lazy-list item that renders the progress-bars view through ProgressBarsInflater and a stored
 * ProgressBarsBinder, then calls X_2.s with its own padding. The binder is rebuilt only when
 * either value changes.
 */
package app.ui2

import V.n_2
import V.r_2
import app.compose.common.X_2

class ProgressBarsItem(
    private val primaryValue: Int,
    private val secondaryValue: Int
) : (androidx.compose.foundation.lazy.a_2, n_2, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.a_2, composer: n_2, changed: Int) {
        // When the changed bits masked by 81 equal 16 and A() returns true, P() is called and
        // nothing is drawn.
        if ((changed and 81) == 16 && (composer as r_2).A()) {
            composer.P()
        } else {
            val h2 = h0.p_2.b
            val s = androidx.compose.foundation.layout.a_2.s(h2, 16.0f, 24.0f)
            val inflater = ProgressBarsInflater.instance
            val r = composer as r_2
            r.V(1466458921)
            // Uses or, not ||, so e() runs for both values every time instead of stopping at the
            // first change.
            val valuesChanged = r.e(primaryValue) or r.e(secondaryValue)
            var binder = r.K()
            // A new binder is built and stored with f0 when either value changed or K() returns
            // the V.m_2.z marker; otherwise the stored one is reused.
            if (valuesChanged || binder == V.m_2.z) {
                binder = ProgressBarsBinder(primaryValue, secondaryValue)
                r.f0(binder)
            }
            val cVar = binder as Function1<*, *>
            r.r(false)
            b1.m_2.a(inflater, s, cVar, r, 0, 0)
            X_2.s(androidx.compose.foundation.layout.a_2.u(h2, 16.0f, 8.0f, 16.0f, 24.0f), r, 6, 0)
        }
    }
}
