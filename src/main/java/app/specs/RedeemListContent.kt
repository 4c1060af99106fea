/*
 * Fills a lazy list in a fixed order: a header item built around onBack, then either one
 * empty-state item or one row per element of items, then a footer item. The header and footer are
 * added on every call, so they frame the content even when showEmpty is true and items is ignored.
 */
package app.specs

import app.activity.sections.ProgramListLambda
import app.booking.ui2.ContentLambda2
import app.booking.ui2.IndexedListMapper
import androidx.compose.runtime.internal.ComposableLambda
import ui.RedeemItemContent
import lazylist.LazyListBuilder
import androidx.compose.foundation.lazy.LazyListScope

class RedeemListContent(
    val showEmpty: Boolean,
    val items: List<Any>,
    val onBack: () -> Unit,
    val backgroundColor: Long,
    val onItemClick: (Any, Int) -> Unit,
    val flags: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val header = ProgramListLambda(onBack, 8)
        scope.item(
            content = ComposableLambda(header, true, -2006264593),
        )
        if (showEmpty) {
            val emptyContent = ContentLambda2(backgroundColor, 13)
            scope.item(
                content = ComposableLambda(emptyContent, true, 691019082),
            )
        } else {
            val itemKey = RowItemKey.instance
            val list = items
            // Each element gets one row. The items call below needs the scope to be a
            // LazyListBuilder, or the cast throws, and it passes no key function.
            val size = list.size
            val contentType = IndexedListMapper(29, list, itemKey)
            val itemContent = RedeemItemContent(list, backgroundColor, onItemClick, flags)
            (scope as LazyListBuilder).items(
                size,
                null,
                contentType,
                ComposableLambda(itemContent, true, -632812321),
            )
        }
        scope.item(
            content = LoadEventCoroutine.footer,
        )
    }
}
