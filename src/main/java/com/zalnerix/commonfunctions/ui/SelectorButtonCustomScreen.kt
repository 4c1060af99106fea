/*
 * Maps a ButtonState and a loading flag onto one OutlinedButton. The selected state picks the
 * container and content colors. The enabled flag combines the state with loading. The content slot
 * switches between a small spinner and the label text.
 */
package com.zalnerix.commonfunctions.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.ButtonState

/**
 * The button SelectorButtonCustom shows: outlined in [customColor], filled with it when selected,
 * not clickable when disabled or loading; a spinner takes the label's place while loading.
 */
@Composable
fun SelectorButtonCustomScreen(
    customColor: Color,
    buttonState: ButtonState,
    loading: Boolean,
    label: String,
    clickListener: () -> Unit
) {
    val selected = buttonState == ButtonState.SELECTED
    // Kept in a val because both the button colors and the spinner read it.
    val contentColor = if (selected) Color.White else customColor
    // Example: DISABLE with loading false gives enabled false, and SELECTED with loading true also
    // gives false. So clickListener can run only while the state is not DISABLE and loading is
    // false. The 1dp border is customColor in every state.
    OutlinedButton(
        onClick = clickListener,
        enabled = buttonState != ButtonState.DISABLE && !loading,
        border = BorderStroke(1.dp, customColor),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (selected) customColor else Color.Transparent,
            contentColor = contentColor
        )
    ) {
        if (loading) {
            // The spinner's color is passed explicitly, so it follows contentColor rather than the
            // button's own content color. The fixed 16dp size keeps it small where the label would
            // be.
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = contentColor, strokeWidth = 2.dp)
        } else {
            Text(text = label)
        }
    }
}
