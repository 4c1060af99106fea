/*
 * Holds every argument for one StatusChecks call and exposes it as a composable lambda, so the
 * call can be set up now and drawn later.
 */
package app.legal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.common.StatusChecks

/**
 * The Modifier parameter is named state and is passed to StatusChecks under that same name.
 */
class LegalSectionContent(
    private val state: Modifier,
    private val enabled: Boolean,
    private val onClick: (String) -> Unit,
    private val checked: Boolean,
    private val label: String,
    private val onCheckedChange: (Boolean) -> Unit,
    private val showDivider: Boolean,
    private val showIcon: Boolean,
    private val iconLabel: String,
    private val onIconClick: (String) -> Unit,
    private val textColor: Long,
    private val bold: Boolean,
    private val italic: Boolean
) {
    val content: @Composable () -> Unit = {
        StatusChecks(
            state = state,
            enabled = enabled,
            onClick = { onClick.invoke(it) },
            checked = checked,
            label = label,
            onCheckedChange = onCheckedChange,
            showDivider = showDivider,
            showIcon = showIcon,
            iconLabel = iconLabel,
            onIconClick = { onIconClick.invoke(it) },
            textColor = textColor,
            bold = bold,
            italic = italic
        )
    }
}
