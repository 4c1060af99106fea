package app.workout.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Content of a single dropdown menu item: shows the label stored for [index0], or an empty text
 * when there is none. Every [kind] renders the same way.
 */
class DropdownItemContent(
    val index0: Int,
    val kind: Int,
    val items: Map<Int, String>) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the group.
        if ((changed and 0x51) == 16) {
            // The group is skipped only while the composer is skipping; otherwise the label is
            // redrawn even with unchanged flags.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // A missing key yields null, which falls back to the empty text, so an absent label never
        // throws.
        val text = items[index0]
        val body: @Composable () -> Unit = { Text(text ?: "") }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
