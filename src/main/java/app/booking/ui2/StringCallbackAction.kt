/*
 * Click action that passes its stored string to its callback; each kind, and any other value,
 * makes that same single call.
 */
package app.booking.ui2

class StringCallbackAction(
    val kind: Int,
    val value: String,
    val callback: (String) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> callback.invoke(value)
            1 -> callback.invoke(value)
            2 -> callback.invoke(value)
            3 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
    }
}
