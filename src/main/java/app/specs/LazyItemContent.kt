/*
 * Gives each constant a composable item body for a lazy list. A and C show centred,
 * subtitle-styled text from string resources with different padding. B and D add 150 dp of
 * vertical space, E and F a 12 dp horizontal gap, and the last constant, through else, 54 dp of
 * height.
 */
package app.specs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.ScreenComposables

internal enum class LazyItemContent {
    A, B, C, D, E, F, G;

    /**
     * The getter builds a new lambda on every read rather than caching one.
     */
    val Content: @Composable LazyItemScope.() -> Unit
        get() = when (this) {
            // A fills the width with 16 dp side padding and 48 dp vertical padding, while C pads
            // 32 dp on all sides without filling the width.
            A -> { { Text(text = stringResource(2131953203), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 48.dp), textAlign = TextAlign.Center,
                style = ScreenComposables.subtitleStyle()
            ) } }
            B -> { { Spacer(Modifier.height(150.dp)) } }
            C -> { { Text(text = stringResource(2131953433), modifier = Modifier.padding(32.dp), textAlign = TextAlign.Center,
                style = ScreenComposables.subtitleTextStyle()
            ) } }
            D -> { { Spacer(Modifier.height(150.dp)) } }
            E -> { { Spacer(Modifier.width(12.dp)) } }
            F -> { { Spacer(Modifier.width(12.dp)) } }
            else -> { { Spacer(Modifier.height(54.dp)) } }
        }
}
