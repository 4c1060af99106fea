/*
 * Fills a lazy list with up to three rows when called with a LazyListScope. Each row is one item
 * whose content is a composable lambda instance wrapping a content class. The rows are added in
 * order: ScreenContentLambda, then ListContentLambda, then WalletItemsLambda. The same items list,
 * start time and list state feed these rows.
 */
package app.wallet.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.icebreaker.WalletItemsLambda
import app.list.ListContentLambda
import app.ui.ScreenContentLambda
import presentation.rewards.CentersViewModel

class WalletLazyColumnContent(
    val items: ArrayList<Any>,
    val config: CentersViewModel,
    val startMillis: Long,
    val onItemClick: () -> Unit,
    val listState: MutableState<LazyListState>,
    val endMillis: Long,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val onDetails: () -> Unit,
    val onAction: (Any, Int, Int) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(
            content = androidx.compose.runtime.internal.composableLambdaInstance(
                78531220,
                true,
                ScreenContentLambda(config, startMillis, onItemClick, 8),
            ),
        )
        lazyColumn.item(
            content = androidx.compose.runtime.internal.composableLambdaInstance(
                2003224779,
                true,
                ListContentLambda(config, items, startMillis, listState, 7),
            ),
        )
        // The third row, which receives the edit, delete, details and action callbacks, is added
        // only when the items list holds at least one entry.
        if (items.isNotEmpty()) {
            lazyColumn.item(
                content = androidx.compose.runtime.internal.composableLambdaInstance(
                    -1174182161,
                    true,
                    WalletItemsLambda(items, startMillis, endMillis, onEdit, onDelete, onDetails, listState, onAction, config),
                ),
            )
        }
    }
}
