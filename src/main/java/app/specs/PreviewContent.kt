/*
 * Renders just the logo header from CenterScreens and nothing else.
 */
package app.specs

import androidx.compose.runtime.Composable
import app.compose.common.CenterScreens

internal object PreviewContent {
    @Composable
    internal fun Content() {
        CenterScreens.showLogoHeader()
    }
}
