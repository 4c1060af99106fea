/*
 * Holds the arguments for BookedActivityScreens.BadgeIcon so the call can be replayed as a
 * (Composer, Int) -> Unit block. The suppressions allow the internal updateChangedFlags call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.badge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.exercise.ui.BookedActivityScreens

class BadgeIconComposable(
    private val  modifier: Modifier?,
    private val  contentDescription:  String?,
    private val  count: Int,
    private val  selected:  Boolean,
    private val  onClick:  () -> Unit,
    private val  `$changed`: Int,
    private val  `$changed1`: Int
): (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The invoke argument is ignored: the stored flags get bit 1 set and are remapped, and
        // $changed1 is passed as is.
        val flags = updateChangedFlags(`$changed` or 1)
        BookedActivityScreens.BadgeIcon(
            modifier = modifier,
            contentDescription = contentDescription,
            count = count,
            selected = selected,
            onClick = onClick,
            composer = composer,
            `$changed` = flags,
            `$changed1` = `$changed1`
        )
    }
}
