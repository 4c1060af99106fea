/*
 * Draws a section header from a map entry's key, with the index choosing the key's type. Index 0
 * treats the key as a String and shows a padded header bubble. Any other index treats it as a
 * FitnessObjective and shows its name as a title.
 */
package chat.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import components.ChatMessageBubble

private class LazyEntryItem(private val index: Int, private val entry: Map.Entry<*, *>) {

    @Composable
    private fun FitnessObjectiveHeader(entry: FitnessObjective) {
        FitnessObjectiveTitle(name = entry.name)
    }

    @Composable
    private fun StringHeader(entry: String) {
        // Adds 16 dp of padding both above and below the header.
        ChatMessageBubble.Header(modifier = Modifier.padding(vertical = 16.dp), entry = entry)
    }

    @Composable
    private fun LazyItemScope.renderEntry() {
        when (this@LazyEntryItem.index) {
            // The key must have the type that the index selects, or the cast throws
            // ClassCastException.
            0 -> StringHeader(entry = entry.key as String)
            else -> FitnessObjectiveHeader(entry = entry.key as FitnessObjective)
        }
    }

    @Composable
    operator fun invoke(item: LazyItemScope) {
        item.renderEntry()
    }
}
