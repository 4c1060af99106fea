/*
 * Returns null for any input; the constructor number is ignored, so all three shared instances
 * behave the same.
 */
package app.icebreaker

class NullResultLambda(@Suppress("UNUSED_PARAMETER") i: Int) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE_0 = NullResultLambda(0)

        @JvmField
        val INSTANCE_1 = NullResultLambda(1)

        @JvmField
        val INSTANCE_2 = NullResultLambda(2)
    }
}
