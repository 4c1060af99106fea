/*
 * A shared String callback that ignores its argument and does nothing.
 */
package ui.booking

object NoOpStringLambda: Function1<String, Unit> {
    override fun invoke(p1: String) = Unit

}
