/*
 * Holds the arguments of one ContentRendererImpl call and replays them with the composer passed to
 * invoke.
 */
package ui2

import common.ContentRendererImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Every constructor value is forwarded as it is; only delta and mode are adjusted before the call.
 */
class ContentRenderer(
    val state: Modifier,
    val title: String,
    val iconRes: Int,
    val centerSlot: String,
    val actionSlot: String,
    val subtitle: String,
    val actionLabel: Int,
    val itemCount: Long,
    val totalItems: Long,
    val onClose: () -> Unit,
    val onAction: () -> Unit,
    val delta: Int,
    val mode: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Sets bit 0 of delta before updateChangedFlags, while mode goes through
        // updateChangedFlags as it is, and defaults is passed on directly.
        val changed = updateChangedFlags(delta or 1)
        val changed1 = updateChangedFlags(mode)
        ContentRendererImpl(
            state,
            title,
            iconRes,
            centerSlot,
            actionSlot,
            subtitle,
            actionLabel,
            itemCount,
            totalItems,
            onClose,
            onAction,
            composer,
            changed,
            changed1,
            defaults
        )
    }
}
