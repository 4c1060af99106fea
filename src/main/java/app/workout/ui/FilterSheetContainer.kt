/*
 * Replays one call to the filter sheet composable when the composer invokes this stored lambda. It
 * passes along the captured arguments, the composer it is handed and the captured defaults mask.
 */
package app.workout.ui

import runtime.ChangedFlags
import androidx.compose.runtime.Composer

import sheets.FilterSheetKt

/**
 * Re-invokes the filter sheet composable with the arguments it was first called with.
 */
class FilterSheetContainer(
    @JvmField val isOpen: Boolean,
    @JvmField val isSelectable: Boolean,
    @JvmField val title: String,
    @JvmField val titleColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onSelect: (String) -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming flags argument is ignored. Only the captured changed mask is used.
     */
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        // Bit 0 is forced on before the mask goes through ChangedFlags.update. For example, a
        // captured mask of 6 becomes 7, and a mask of 7 stays 7.
        val updatedChanged = ChangedFlags.update(changed or 1)
        val onDismiss = this.onDismiss
        val onSelect = this.onSelect
        FilterSheetKt.filterSheet(
            isOpen,
            isSelectable,
            title,
            titleColor,
            contentColor,
            onDismiss,
            onSelect,
            composer,
            updatedChanged,
            defaults
        )
    }
}
