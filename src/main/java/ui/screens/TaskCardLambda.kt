/*
 * Wraps a taskCard call as a two-argument composable callback that replays it with the captured
 * arguments on each invocation.
 */
package ui.screens

import app.media.BindingAdapters
import androidx.compose.ui.Modifier
import runtime.ComposeUtils
import androidx.compose.runtime.Composer

class TaskCardLambda(
    val modifier: Modifier,
    val weight: Long,
    val shape: Int,
    val borderWidth: Long,
    val enabled: Boolean,
    val tonalElevation: () -> Unit,
    val shadowElevation: () -> Unit,
    val content: Function3<*, *, *, *>,
    val changed: Int,
    val content2: Int
) : kotlin.jvm.internal.l_2<Any>(2),
    (Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        (p2 as Number).toInt()

        // Sets the lowest bit of the captured changed flags before passing them through
        // updateChangedFlags. The second argument is converted but otherwise ignored.
        val int = ComposeUtils.updateChangedFlags(changed or 1)

        BindingAdapters.taskCard(
            modifier,
            weight,
            shape,
            borderWidth,
            enabled,
            tonalElevation,
            shadowElevation,
            content,
            composer,
            int,
            content2
        )

        return Unit
    }
}
