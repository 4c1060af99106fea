/*
 * Renders caller-supplied content in one of two layouts, both of which also receive a settings
 * repository. The constructor chosen sets which layout, and invoke dispatches on it.
 */
package app.ui.servicedetail

import androidx.compose.runtime.Composable
import app.compose.common.CenterScreens
import app.settings.SettingsRepository
import app.ui.message.MessageComposables

class ErrorContentLambda {
    // 0: centered screen, 1: message screen
    private val kind: Int
    private val settings: SettingsRepository
    private val content: () -> Unit

    /**
     * With the settings-first argument order, the instance is built as kind 1 and renders through
     * MessageContent.
     */
    constructor(settings: SettingsRepository, content: () -> Unit, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        this.kind = 1
        this.settings = settings
        this.content = content
    }

    /**
     * With the content-first argument order, the instance is built as kind 0 and renders through
     * CenteredContent.
     */
    constructor(content: () -> Unit, settings: SettingsRepository, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        this.kind = 0
        this.content = content
        this.settings = settings
    }

    @Composable
    operator fun invoke() {
        // Only 0 is tested explicitly, so 1 or any other kind falls to the message layout.
        when (kind) {
            0 -> {
                CenterScreens.CenteredContent(settings, content)
            }
            else -> {
                MessageComposables.MessageContent(settings, content)
            }
        }
    }
}
