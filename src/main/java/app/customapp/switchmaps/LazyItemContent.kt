/*
 * Draws the header row of a lazy list: when Compose reports nothing changed and is skipping, it
 * jumps to the end of its group; otherwise it calls HeaderComposables.HeaderAssistant with a
 * HeaderAssistantConfig built from the stored icon flag, colors, title and four callbacks.
 * LazyColumnContent builds it and places it as the first item.
 */
package app.customapp.switchmaps

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import ui.HeaderAssistantConfig
import ui.components.HeaderComposables

class LazyItemContent(
    val showIcon: Boolean,
    val primaryColor: Color,
    val secondaryColor: Color,
    val title: String,
    val onHeaderClick: () -> Unit,
    val onHeaderIconClick: () -> Unit,
    val onHeaderActionClick: () -> Unit,
    val onHeaderMenuClick: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    public override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // With showIcon false the config gets a null icon instead of a resource id.
            val icon: Int? = if (showIcon) 2131231158 else null
            // Fixed values fill the remaining config slots, and HeaderAssistant is called with
            // changed flags of 0.
            HeaderComposables.HeaderAssistant(
                HeaderAssistantConfig(
                    icon, 2131231031, false, true, primaryColor, secondaryColor, true, title,
                    onHeaderClick, onHeaderIconClick, onHeaderActionClick, onHeaderMenuClick, 4
                ),
                composer, 0
            )
        }
    }
}
