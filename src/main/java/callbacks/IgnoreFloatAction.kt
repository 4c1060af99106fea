/*
 * Casts the incoming value to Number and converts it to Float, then discards the result.
 */
package callbacks

object IgnoreFloatAction : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as Number).toFloat()
    }
}
