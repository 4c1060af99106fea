/*
 * Keeps a transition source whose f() answers a() and c(), a replaceable density used for
 * alignment, an offset state and a cache.
 */
package app.compose.lambda

import V.t0_2
import V.t1_2

import app.viewmodel.y0_2

class LayoutStateProvider(val resources: y0_2, var density: h0.e_2) : t.s_2 {
    val offsetState: t0_2<Z0.j_2> = kotlin.jvm.internal.k_2.u(Z0.j_2(0L), t1_2.a)

    init {
        r.J_2.a
    }

    val cache: r.A_2 = r.A_2()

    override fun a(): Any? = resources.f().a()

    override fun c(): Any? = resources.f().c()
}
