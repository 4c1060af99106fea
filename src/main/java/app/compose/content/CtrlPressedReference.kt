/*
 * Exposes Ctrl-key state as a Kotlin property reference: `get` takes a KeyEvent, reads its Android
 * nativeKeyEvent and returns isCtrlPressed. INSTANCE is one shared reference with no bound
 * receiver, so each call supplies the event. A receiver that is not a KeyEvent throws
 * ClassCastException.
 */
package app.compose.content

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.a_2
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.PropertyReference1Impl

class CtrlPressedReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(receiver, owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KeyEvent)
            .nativeKeyEvent
            .isCtrlPressed
    }

    companion object {
        @JvmField
        val INSTANCE = CtrlPressedReference(
            CallableReference.NO_RECEIVER,
            a_2::class.java,
            "isCtrlPressed",
            "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
            1
        )
    }
}
