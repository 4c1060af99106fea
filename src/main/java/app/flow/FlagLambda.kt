package app.flow

import app.dispatch.DispatchScope

/**
 * Shares three fixed callbacks, picked by kind, over any argument.
 */
class FlagLambda(private val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            // The argument is cast without a check, so anything other than a DispatchScope throws
            // ClassCastException.
            0 -> (p1 as DispatchScope).flagSet = true // setFlag
            1 -> { // no-op
            }
            else -> { // no-op
            }
        }
    }

    /**
     * One shared instance for each kind, so callers need not create their own.
     */
    companion object {
        @JvmField
        val SET_FLAG_TRUE = FlagLambda(0)
        @JvmField
        val CONSUME_SCOPE = FlagLambda(1)
        @JvmField
        val IGNORE_ARG = FlagLambda(2)
    }
}
