/*
 * Converts a millisecond count to a java.time.Duration with Duration.ofMillis; equals and hashCode
 * use the delegate reference to ofMillis, so equality depends only on that delegate.
 */
package time.duration

import java.time.Duration
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

object MillisToDuration : MillisToDurationFunction, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(1, Duration::class.java, "ofMillis", "ofMillis(J)Ljava/time/Duration;", 0)

    override fun equals(other: Any?): Boolean =
        other is MillisToDurationFunction && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun invoke(value: Any?): Any {
        // toLong drops any fraction, so 1500.9 becomes 1500 ms, which is PT1.5S.
        return Duration.ofMillis((value as Number).toLong())
    }
}
