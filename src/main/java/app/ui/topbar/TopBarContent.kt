package app.ui.topbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.ScreenComposables
import ui.ToolbarConfig

/**
 * Written for app.ui.servicedetail.ServiceScreenLambda (the public profile's editor, [kind] 9): no file
 * held it. The screen's top bar, its back button running [onBack].
 */
class TopBarContent(val onBack: () -> Unit, val kind: Int) {

    @Composable
    operator fun invoke() {
        // Mask 0x10 gives the unused close action its default.
        ScreenComposables.Toolbar(ToolbarConfig(stringResource(R.string.icebreaker_settings_title), true, onBack, false, null, null, null, null, 0x10))
    }
}
