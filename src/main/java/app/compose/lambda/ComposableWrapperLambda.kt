/*
 * Packs several composable calls into one two-argument function object. Each constructor stores
 * its six captured values in p0..p5 and fixes kind. renderContent later casts those slots back to
 * the types that kind's callee expects and calls it with the composer. The constructors do not
 * fill the slots in a uniform order, so each branch reads them in its own order to restore the
 * callee's parameter order. invoke unpacks the composer and an Int from its two untyped arguments.
 */
package app.compose.lambda

import S.S1_2
import S.b3_2

import Sf.U2_2

import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

import app.viewmodel.y0_2

/**
 * Lambdas composables reunidas en una sola clase: [kind] elige la función
 * que se llama con los valores capturados [p0]..[p5], [firstInt] y [secondInt].
 */
class ComposableWrapperLambda : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * The typed constructors set this to 1, 4, 6, 3, 8 or 0, and the generic one sets it to
     * whatever the caller passes. Any value outside 0 to 7 falls into renderContent's else branch,
     * which is how kind 8 is served.
     */
    val kind: Int
    val firstInt: Int
    /**
     * The slots are untyped, so a slot holding the wrong type for its kind only shows up as a
     * ClassCastException inside renderContent.
     */
    val p0: Any?
    val p1: Any?
    val p2: Any?
    val p3: Any?
    val p4: Any?
    val p5: Any?
    val secondInt: Int

    /**
     * Kind 1 keeps its arguments in slot order, and its branch passes firstInt to the callee as
     * its first argument.
     */
    constructor(
        firstInt: Int,
        first: Function2<Any?, Any?, Any?>,
        second: Function3<Any?, Any?, Any?, Any?>,
        third: Function2<Any?, Any?, Any?>,
        fourth: Function2<Any?, Any?, Any?>,
        fifth: A.q0_2,
        sixth: Function2<Any?, Any?, Any?>,
        secondInt: Int
    ) : super(2) {
        kind = 1
        this.firstInt = firstInt
        p0 = first
        p1 = second
        p2 = third
        p3 = fourth
        p4 = fifth
        p5 = sixth
        this.secondInt = secondInt
    }

    constructor(
        first: h0.s_2,
        second: Any?,
        third: rb.a_2,
        fourth: D0.n_2,
        fifth: Function1<Any?, Any?>,
        sixth: String,
        firstInt: Int,
        secondInt: Int
    ) : super(2) {
        kind = 4
        // Here first goes to p1, second to p0 and fifth to p2, so the kind 4 branch reads p1, p0,
        // p3, p4, p2, p5 to get the original order back.
        p1 = first
        p0 = second
        p3 = third
        p4 = fourth
        p2 = fifth
        p5 = sixth
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    constructor(
        first: h0.s_2,
        second: String,
        third: String,
        fourth: String,
        fifth: String,
        sixth: TimeZoneData,
        firstInt: Int,
        secondInt: Int
    ) : super(2) {
        kind = 6
        p1 = first
        p0 = second
        p2 = third
        p3 = fourth
        p4 = fifth
        p5 = sixth
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    constructor(
        first: h0.s_2,
        second: List<*>,
        third: Function2<Any?, Any?, Any?>,
        fourth: Function1<Any?, Any?>,
        fifth: List<*>,
        sixth: Function1<Any?, Any?>,
        firstInt: Int,
        secondInt: Int
    ) : super(2) {
        kind = 3
        // For example, the Function2 passed third is stored in p4, and it is read back from p4 as
        // the third argument of X_2.l.
        p1 = first
        p0 = second
        p4 = third
        p2 = fourth
        p5 = fifth
        p3 = sixth
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Function<*>,
        fifth: Function0<Any?>,
        sixth: Any?,
        firstInt: Int,
        secondInt: Int,
        kind: Int
    ) : super(2) {
        // Kinds 2, 5 and 7 have no dedicated constructor. Their branches cast p3 and p4 to
        // specific function types, so the Function<*> and Function0 given here must match the
        // chosen kind.
        this.kind = kind
        p0 = first
        p1 = second
        p2 = third
        p3 = fourth
        p4 = fifth
        p5 = sixth
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    constructor(
        first: Function0<Any?>,
        second: Function2<Any?, Any?, Any?>,
        third: String,
        fourth: Kf.s_2,
        fifth: U2_2,
        sixth: Function1<Any?, Any?>,
        firstInt: Int,
        secondInt: Int
    ) : super(2) {
        // Kind 8 has no branch of its own; the else branch reads p3 as the String and p2 as the
        // function given sixth, which matches this layout.
        kind = 8
        p0 = first
        p1 = second
        p3 = third
        p4 = fourth
        p5 = fifth
        p2 = sixth
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    constructor(
        first: y0_2,
        second: h0.s_2,
        third: Function1<Any?, Any?>,
        fourth: h0.e_2,
        fifth: Function1<Any?, Any?>,
        sixth: Function4<Any?, Any?, Any?, Any?, Any?>,
        firstInt: Int,
        secondInt: Int
    ) : super(2) {
        kind = 0
        p0 = first
        p1 = second
        p2 = third
        // fourth and fifth are stored crosswise in p4 and p3, and the kind 0 branch passes p4
        // before p3 to restore their order.
        p4 = fourth
        p3 = fifth
        p5 = sixth
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    /**
     * Every branch except kind 1 ends its call with composer, then V.t_2.o(firstInt or 1), then
     * secondInt unchanged.
     */
    fun renderContent(composer: V.n_2, changed: Int) {
        when (kind) {
            0 -> com.bumptech.glide.d_2.b(
                p0 as y0_2, p1 as h0.s_2, p2 as Function1<Any?, Any?>, p4 as h0.e_2,
                p3 as Function1<Any?, Any?>, p5 as Function4<Any?, Any?, Any?, Any?, Any?>, composer,
                V.t_2.o(firstInt or 1), secondInt
            )
            1 -> {
                // In kind 1 the or 1 and V.t_2.o are applied to secondInt instead.
                val updatedFlags = V.t_2.o(secondInt or 1)
                S1_2.b(
                    firstInt, p0 as Function2<Any?, Any?, Any?>, p1 as Function3<Any?, Any?, Any?, Any?>,
                    p2 as Function2<Any?, Any?, Any?>, p3 as Function2<Any?, Any?, Any?>, p4 as A.q0_2,
                    p5 as Function2<Any?, Any?, Any?>, composer, updatedFlags
                )
            }
            2 -> p7.U_2.S(
                p0 as String, p1 as Function2<Any?, Any?, Any?>, p2 as Function0<Any?>,
                p3 as Function2<Any?, Any?, Any?>, p4 as Function0<Any?>, p5 as b3_2, composer,
                V.t_2.o(firstInt or 1), secondInt
            )
            3 -> app.compose.common.X_2.l(
                p1 as h0.s_2, p0 as List<*>, p4 as Function2<Any?, Any?, Any?>, p2 as Function1<Any?, Any?>,
                p5 as List<*>, p3 as Function1<Any?, Any?>, composer, V.t_2.o(firstInt or 1), secondInt
            )
            4 -> {
                val updatedFlags = V.t_2.o(firstInt or 1)
                // p0 is passed without a cast because the kind 4 constructor accepts any value for
                // it.
                p7.U_2.T(
                    p1 as h0.s_2, p0, p3 as rb.a_2, p4 as D0.n_2, p2 as Function1<Any?, Any?>,
                    p5 as String, composer, updatedFlags, secondInt
                )
            }
            5 -> s1.m_2.e(
                p0 as String, p1 as CenterRegisterInfo, p2 as String, p3 as Function0<Any?>,
                p4 as Function0<Any?>, p5 as app.auth.I_2, composer, V.t_2.o(firstInt or 1), secondInt
            )
            6 -> e7.a_2.P(
                p1 as h0.s_2, p0 as String, p2 as String, p3 as String, p4 as String, p5 as TimeZoneData,
                composer, V.t_2.o(firstInt or 1), secondInt
            )
            7 -> p7.U_2.B0(
                p0 as tf.l_2, p1 as Function0<Any?>, p2 as Function3<Any?, Any?, Any?, Any?>,
                p3 as Function0<Any?>, p4 as Function0<Any?>, p5 as Function0<Any?>, composer,
                V.t_2.o(firstInt or 1), secondInt
            )
            else -> Kf.c_2.p(
                p0 as Function0<Any?>, p1 as Function2<Any?, Any?, Any?>, p3 as String, p4 as Kf.s_2,
                p5 as U2_2, p2 as Function1<Any?, Any?>, composer, V.t_2.o(firstInt or 1), secondInt
            )
        }
    }

    /**
     * A null or non-number second argument throws at the Number cast; the method always returns
     * Unit.
     */
    override fun invoke(a_msg: Any?, n: Any?): Any? {
        renderContent(a_msg as V.n_2, (n as Number).toInt())
        return Unit
    }
}
