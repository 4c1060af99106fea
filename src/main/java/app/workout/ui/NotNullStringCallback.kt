/*
 * Provides shared stateless callbacks that accept one argument and do nothing with it. The
 * companion keeps one instance for each variant from 0 to 13. Invoke decides from the variant
 * whether to check the argument and return Unit, or to return null.
 */
package app.workout.ui

/**
 * Callbacks that ignore their string argument; variants 7, 9, 11 and 13 return null instead of Unit.
 */
class NotNullStringCallback(@JvmField val variant: Int) : (Any?) -> Any? {

    /**
     * Only the listed variants cast the argument to String, so they throw on anything else,
     * including null. The other variants return null without looking at it. For example, variant 7
     * with 42 returns null, while variant 0 with 42 throws.
     */
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0, 1, 2, 3, 4, 5, 6, 8, 10, 12 -> {
                invoke(p1 as String)
                Unit
            }
            else -> null
        }
    }

    /**
     * The body is empty, so the cast at the call site is the only effect of calling it.
     */
    fun invoke(it: String) {
        // The value is only required to be non-null.
    }

    /**
     * These instances are reused by every caller. Variant numbers match the names: ZERO is 0
     * through THIRTEEN as 13.
     */
    companion object {

        @JvmField
        val ZERO = NotNullStringCallback(0)

        @JvmField
        val ONE = NotNullStringCallback(1)

        @JvmField
        val TWO = NotNullStringCallback(2)

        @JvmField
        val THREE = NotNullStringCallback(3)

        @JvmField
        val FOUR = NotNullStringCallback(4)

        @JvmField
        val FIVE = NotNullStringCallback(5)

        @JvmField
        val SIX = NotNullStringCallback(6)

        @JvmField
        val SEVEN = NotNullStringCallback(7)

        @JvmField
        val EIGHT = NotNullStringCallback(8)

        @JvmField
        val NINE = NotNullStringCallback(9)

        @JvmField
        val TEN = NotNullStringCallback(10)

        @JvmField
        val ELEVEN = NotNullStringCallback(11)

        @JvmField
        val TWELVE = NotNullStringCallback(12)

        @JvmField
        val THIRTEEN = NotNullStringCallback(13)
    }
}
