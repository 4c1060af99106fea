/*
 * Draws the home tab header row as a lazy item lambda. It passes the captured title, subtitle,
 * color and click handler to HomeTabHeader, along with the slogan and an optional icon taken from
 * customization.
 */
package home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection

/**
 * Header item composable for customizable home tab.
 */
class HomeTabHeaderItem(
    private val customization: HomeTabCustomization,
    private val title: String,
    private val subtitle: String,
    private val color: Long,
    private val onClick: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips when the masked flags equal 0x10 and the composer allows skipping; for example,
        // changed 0x11 has bit 0x1 set and always recomposes.
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val type = NavCustomMenuSection.getType(customization.quickAccessMenu)
            val slogan = customization.slogan
            composer.startReplaceableGroup(-1975601541)
            // An UNKNOWN quick access type yields no icon. The painter lookup sits inside its own
            // group because it runs on only one branch.
            val icon = if (type != NavCustomMenuSection.UNKNOWN) {
                ColorTextHelper.painterResource(type.resourceIcon, composer, 0)
            } else {
                null
            }
            composer.endReplaceableGroup()
            HomeTabHeader(null, title, subtitle, slogan, color, icon, onClick, composer, 262144, 1)
        }
    }
}
