/*
 * Fills a lazy list in a fixed order: a header row, then a description text row, then at most one
 * tab section chosen by the selected tab index. Each row is its own content object wrapped by
 * composableLambdaInstance with a distinct key and tracking on, then added with
 * lazyListScope.item. The header fields pass through to LazyItemContent, and the callbacks for the
 * first and second tab go only to the section that is shown.
 */
package app.customapp.switchmaps

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import app.booking.navigation.BranchedComposeLambda
import app.ui2.ScreenLambda
import ui.TextItemContent

class LazyColumnContent(
    val showIcon: Boolean,
    val primaryColor: Color,
    val secondaryColor: Color,
    val title: String,
    val onHeaderClick: () -> Unit,
    val onHeaderIconClick: () -> Unit,
    val onHeaderActionClick: () -> Unit,
    val onHeaderMenuClick: () -> Unit,
    val description: String,
    val selectedTab: MutableIntState,
    val firstTabOnClick: (Int) -> Unit,
    val firstTabOnSelect: (Int) -> Unit,
    val firstTabOnRefresh: () -> Unit,
    val secondTabOnClick: (Int) -> Unit,
    val secondTabOnSelect: (Int) -> Unit,
    val secondTabOnOpen: (Int) -> Unit,
    val secondTabOnEdit: (Int) -> Unit,
    val secondTabOnShare: (Int) -> Unit,
    val secondTabOnDelete: (Int) -> Unit
) : (LazyListScope) -> Unit {
    public override fun invoke(lazyListScope: LazyListScope) {
        // The header row gets the icon flag, both colors, the title and the four header callbacks
        // exactly as stored.
        val headerContent = LazyItemContent(
            showIcon,
            primaryColor,
            secondaryColor,
            title,
            onHeaderClick,
            onHeaderIconClick,
            onHeaderActionClick,
            onHeaderMenuClick
        )
        // The integer is the key argument of composableLambdaInstance and the boolean turns
        // tracking on; every row here uses a different key.
        lazyListScope.item(
            content = composableLambdaInstance(322078243, true, headerContent)
        )
        val descriptionContent = TextItemContent(description, 9)
        lazyListScope.item(
            content = composableLambdaInstance(-934399476, true, descriptionContent)
        )
        // The selected tab index picks which section follows the header.
        val tab = selectedTab.intValue
        // The tab is read once while the list content is built; a value other than 0 or 1 adds no
        // section, leaving only the header and description.
        if (tab == 0) {
            val firstTabContent = BranchedComposeLambda(firstTabOnClick, firstTabOnSelect, firstTabOnRefresh, 14)
            lazyListScope.item(
                content = composableLambdaInstance(-861169877, true, firstTabContent)
            )
        } else if (tab == 1) {
            // The second tab section receives six callbacks: click, select, open, edit, share and
            // delete.
            val secondTabContent = ScreenLambda(
                secondTabOnClick,
                secondTabOnSelect,
                secondTabOnOpen,
                secondTabOnEdit,
                secondTabOnShare,
                secondTabOnDelete
            )
            lazyListScope.item(
                content = composableLambdaInstance(-715879262, true, secondTabContent)
            )
        }
    }
}
