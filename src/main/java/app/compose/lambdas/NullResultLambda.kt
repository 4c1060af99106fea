/*
 * A one-argument function that ignores its input and always returns null, shared through instance.
 */
package app.compose.lambdas

import kotlin.jvm.internal.Lambda

class NullResultLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = null

    companion object {
        @JvmField
        val instance = NullResultLambda(1)
    }
}
