package app.config4

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// The variant only tells the shared instances apart; every instance returns null.
class NullResultLambda(variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Every instance ignores its argument and returns null.
     */
    override fun invoke(p0: Any?): Any? {
        return null
    }

    companion object {
        @JvmField val ZERO = NullResultLambda(0)
        @JvmField val ONE = NullResultLambda(1)
        @JvmField val TWO = NullResultLambda(2)
    }
}
