package app.dialog2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.ScreenComposables

/**
 * Shows the string with the given resource id as the primary button label.
 */
val primaryButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = com.bumptech.glide.d_2.o0(2131951743))
}

val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = com.bumptech.glide.d_2.o0(R.string.Cancel))
}

/**
 * Same cancel text as cancelButtonContent, but tinted with the primary color and the shared button
 * text style.
 */
val buttonContent: @Composable RowScope.() -> Unit = {
    MaterialText(
        text = com.bumptech.glide.d_2.o0(R.string.Cancel),
        color = kotlin.jvm.internal.k_2.j(R.color.colorPrimary),
        style = ScreenComposables.buttonTextStyle()
    )
}
