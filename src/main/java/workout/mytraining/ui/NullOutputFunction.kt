/*
 * Ignores its argument and returns null for every input.
 */
package workout.mytraining.ui

object NullOutputFunction : Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any? = null
}
