package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/**
 * The app's Material theme for Compose screens: the brand colours come from the colour resources,
 * so a custom app build recolours every screen at once.
 */
@Composable
fun ScreenTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = colorResource(R.color.colorPrimary),
            primaryVariant = colorResource(R.color.colorPrimary),
            secondary = colorResource(R.color.colorPrimary),
        ),
        content = content,
    )
}
