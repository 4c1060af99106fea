/*
 * Draws a summary card: a full-width card with 16 dp outer padding and 2 dp elevation, holding a
 * row with the painter's icon centred vertically beside a column of the title over the message.
 * The body is built as a composable lambda and run at once with the passed composer, so the card
 * is emitted into that composer's composition. A null modifier falls back to the plain Modifier.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * Written for HomeScreenContent's list item (no file of the first commit holds it): a card with
 * [painter] beside its [title] and [message].
 */
@Suppress("UNCHECKED_CAST")
fun SummaryCard(modifier: Modifier?, painter: Painter, title: String, message: String, composer: Composer, changed: Int, default: Int) {
    val content: @Composable () -> Unit = {
        Card((modifier ?: Modifier).fillMaxWidth().padding(16.dp), elevation = 2.dp) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // With no content description, accessibility services treat the icon as decoration
                // and do not announce it.
                Icon(painter, null)
                Column(Modifier.padding(start = 16.dp)) {
                    Text(title, style = MaterialTheme.typography.subtitle1)
                    Text(message)
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
