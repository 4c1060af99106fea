/*
 * Wraps one callback for three kinds of input chosen by mode: an int index, a routine's id, or a
 * Throwable whose mapped copy is kept only under a message check.
 */
package app.workout.ui2

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine

class ItemCallbackAdapter(
    private val mode: Int,
    private val onSelect: (Any?) -> Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // Throws ClassCastException if p1 is not a Number, and the callback's own return
                // value is dropped in favour of Unit.
                onSelect.invoke((p1 as Number).toInt())
                Unit
            }

            1 -> {
                val item = p1 as SelfAssignedListItem
                onSelect.invoke((item as SelfAssignedRoutine).id)
                Unit
            }

            else -> {
                val error = p1 as Throwable
                // Solo se acepta la copia si conserva el mensaje del original
                runCatching {
                    val result = onSelect.invoke(error) as Throwable
                    // The copy is also accepted when its message equals the original's toString(),
                    // or when both messages are null. Any exception from onSelect or from the
                    // result cast yields null.
                    val match = error.message == result.message
                        || result.message == error.toString()
                    if (match) result else null
                }.getOrNull()
            }
        }
    }

}
