/*
 * Turns any Number of milliseconds into a Duration through Duration.ofMillis. It equals any
 * MillisToDurationFunction adapter whose delegate compares equal, and hashes by that delegate.
 */
package time.duration

import java.time.Duration
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

object MillisToDurationRef : MillisToDurationFunction, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(1, Duration::class.java, "ofMillis", "ofMillis(J)Ljava/time/Duration;", 0)

    override fun equals(other: Any?): Boolean =
        other is MillisToDurationFunction && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun invoke(value: Any?): Any {
        // A non-Number argument throws ClassCastException before ofMillis runs.
        return Duration.ofMillis((value as Number).toLong())
    }
}
