/*
 * One-argument function that ignores its input and always returns null; INSTANCE is the shared
 * arity-1 instance.
 */
package app.booking.ui2

import kotlin.jvm.internal.Lambda

class NullFunction(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullFunction(1)
    }
}
