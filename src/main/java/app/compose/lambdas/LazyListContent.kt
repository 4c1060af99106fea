/*
 * Fills a lazy list scope from the entries. Every call first hands x_2.a a d0.c_2 wrapper around a
 * kind-0 LazyItemLambda, then takes one of three paths. With hasHeader set it hands over a
 * WorkoutHeaderUi; with no entries it hands over LazyListSingletons.emptyContent. Otherwise it
 * passes the entry count, an IndexedListMapper and a wrapped ChatListLambda row to V1, followed by
 * the footer.
 */
package app.compose.lambdas

import B.i_2
import B.x_2
import V.l0_2
import app.home.sections.ChatListLambda
import kotlin.jvm.internal.Lambda
import app.booking.ui2.IndexedListMapper
import listitems.WorkoutHeaderUi

class LazyListContent(
    private val hasHeader: Boolean,
    private val entries: List<*>,
    private val backgroundColor: Long,
    private val selectionState: l0_2<*>,
    private val onClick: () -> Any?
) : Lambda<Unit>(1), Function1<x_2, Unit> {

    override fun invoke(scope: x_2) {
        val items = entries
        val header = LazyItemLambda(items, 0)
        x_2.a(scope, null, d0.c_2(header, true, -454926263), 3)
        // hasHeader wins over the entries, so no rows or footer are emitted while it is true, even
        // for a non-empty list.
        if (hasHeader) {
            val headerItem = WorkoutHeaderUi(backgroundColor, 3)
            x_2.a(scope, null, d0.c_2(headerItem, true, -1742724543), 3)
        } else if (items.isEmpty()) {
            x_2.a(scope, null, LazyListSingletons.emptyContent, 3)
        } else {
            val keyFactory = NullResultLambda.instance
            val size = items.size
            val mapper = IndexedListMapper(7, items, keyFactory)
            val row = ChatListLambda(2, backgroundColor, selectionState, onClick, items)
            val rowContent = d0.c_2(row, true, -632812321)
            (scope as i_2).V1(size, null, mapper, rowContent)
            x_2.a(scope, null, LazyListSingletons.footerContent, 3)
        }
    }
}
