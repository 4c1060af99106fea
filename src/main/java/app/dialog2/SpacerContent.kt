/*
 * Composable showing a single space as centered text in a 24 dp square, which takes up room
 * without showing anything visible.
 */
package app.dialog2

import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

val spacerContent: @Composable () -> Unit = {
    Text(
        text = " ",
        modifier = Modifier.size(24.dp),
        textAlign = TextAlign.Center
    )
}
