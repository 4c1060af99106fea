/*
 * Wraps stored arguments as a composable lambda. invoke passes them, along with the composer, to
 * BindingAdapters.bindContent when key is 0 and to bindContentAlt otherwise.
 */
package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.media.BindingAdapters

class ComposableContent(
    private val modifier: Modifier,
    private val text: String,
    private val buttonText: String,
    private val element: () -> Unit,
    private val p1: Int,
    private val key1: Int,
    val key: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val function =
            updateChangedFlags((p1) or 0b1)
        when (key) {
            0 -> BindingAdapters.bindContent(
                modifier,
                text,
                buttonText,
                element,
                composer,
                function,
                key1
            )

            else -> BindingAdapters.bindContentAlt(
                modifier,
                text,
                buttonText,
                element,
                composer,
                function,
                key1
            )
        }
    }
}
