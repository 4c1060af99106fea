/*
 * A stateless, zero-argument function object that returns the boxed value true on every call.
 */
package app.compose.lambda

import kotlin.jvm.internal.Lambda

object AlwaysTrueLambda : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = true
}
