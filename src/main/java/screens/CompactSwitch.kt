/*
 * Wraps the Material 3 switch, changing only the checked track colour and passing the other
 * arguments through.
 */
package screens

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A switch whose track takes [color] when checked. */
@Composable
fun CompactSwitch(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, color: Color) {
    // Colours not set here keep the SwitchDefaults values.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = SwitchDefaults.colors(checkedTrackColor = color)
    )
}
