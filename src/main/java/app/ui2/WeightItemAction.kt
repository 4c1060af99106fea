/*
 * Builds a click callback that reports this weight item's id to onAction.
 */
package app.ui2

import app.weight.WeightHistoryTypeItem

internal fun WeightItemAction(
    item: WeightHistoryTypeItem,
    onAction: (String) -> Unit
): () -> Unit {
    return { onAction.invoke(item.idItemWeightData) }
}
