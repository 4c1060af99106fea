/*
 * Adds one lazy list row per key of items. kind decides both the content type passed for the rows
 * and which select action each row's LazyItemsContent wires up.
 */
package app.workout.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda
import lists.ListItemContentType

/** Fills the scrollable list with one entry per key of [items]. */
class LazyColumnContent(
    val items: Map<Int, String>,
    val onSelect: (Any?) -> Unit,
    val selectedIndex: MutableIntState,
    val expanded: MutableState<Boolean>,
    val kind: Int) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(lazyListScope: LazyListScope) {
        // Only 0 and 1 have their own branches; any other kind, e.g. 5, gets content type 12 with
        // VOLUMEN and rows built with kind 2.
        when (kind) {
            0 -> {
                // The key list is rebuilt on each call and row positions index into it; the key
                // argument is null, so rows are identified by position.
                val lev = items.keys.toList()
                lazyListScope.items(lev.size, null, ListItemContentType(10, lev, DefaultContentType.EFFORT), composableLambdaInstance(-632812321, true, LazyItemsContent(lev, onSelect, selectedIndex, expanded, items, 0)) as @Composable LazyItemScope.(Int) -> Unit)
            }
            1 -> {
                val lev = items.keys.toList()
                lazyListScope.items(lev.size, null, ListItemContentType(11, lev, DefaultContentType.INTENSITY), composableLambdaInstance(-632812321, true, LazyItemsContent(lev, onSelect, selectedIndex, expanded, items, 1)) as @Composable LazyItemScope.(Int) -> Unit)
            }
            else -> {
                val lev = items.keys.toList()
                lazyListScope.items(lev.size, null, ListItemContentType(12, lev, DefaultContentType.VOLUMEN), composableLambdaInstance(-632812321, true, LazyItemsContent(lev, onSelect, selectedIndex, expanded, items, 2)) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }
}
