/*
 * One shared instance with arity 1 lives in the companion, so callers need not create their own.
 */
package app.compose.lambda

import kotlin.jvm.internal.Lambda

/**
 * Returns its argument unchanged.
 */
class IdentityLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? = p

    companion object {
        val INSTANCE = IdentityLambda(1)
    }
}
