/*
 * Invoked with a LazyListScope, this fills a lazy list with the center tab's content in a fixed
 * order: a header card, one full-width item per first section, rows of second sections, an
 * optional footer and a bottom spacer. Every section card shares the container color, notification
 * flag and click callback given to the constructor.
 */
package app.jallabex

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection

internal class CenterTabList(
    private val firstSections: List<CenterTabSection>,
    private val secondSections: List<CenterTabSection>,
    private val footerItems: List<Any>,
    private val enabled: Boolean,
    private val headerTitle: String,
    private val headerSubtitle: String,
    private val headerDescription: String,
    private val containerColor: Long,
    private val onBackClick: () -> Unit,
    private val notificationsEnabled: Boolean,
    private val onSectionClick: (CenterTabSection) -> Unit,
    private val onFooterClick: (Any) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            // ServiceCardItem returns a value that is called with this item scope, the current
            // composer and 0, which draws the header inside this list item.
            ServiceCardItem(
                enabled,
                headerTitle,
                headerSubtitle,
                headerDescription,
                containerColor,
                onBackClick,
            )(this, currentComposer, 0)
        }
        if (firstSections.isNotEmpty()) {
            scope.items(firstSections) { section ->
                CenterTabItem(
                    section = section,
                    showNotifications = notificationsEnabled,
                    containerColor = containerColor,
                    onSectionClick = onSectionClick,
                )
            }
        }

        if (secondSections.isNotEmpty()) {
            // Each element of rowItems is treated as a list of sections. CenterTabRowItem draws
            // its first section, and a second only when the list holds exactly two.
            val rowItems = ch.q_2.p2(secondSections)
            scope.items(rowItems) { row ->
                CenterTabRowItem(
                    rowItems = row as List<CenterTabSection>,
                    showNotifications = notificationsEnabled,
                    containerColor = containerColor,
                    onSectionClick = onSectionClick,
                )
            }
        }
        // The footer title and footer list are added together, and only when footer items exist.
        if (footerItems.isNotEmpty()) {
            scope.item {
                CenterTabFooterTitle()
            }
            scope.item {
                CenterTabFooterList(
                    items = footerItems,
                    containerColor = containerColor,
                    onItemClick = onFooterClick,
                )
            }
        }
        // Always added last, even when every other list is empty.
        scope.item {
            CenterTabBottomSpacer()
        }
    }
}
