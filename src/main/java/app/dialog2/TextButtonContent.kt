/*
 * Row-scoped composable contents for buttons: one shows a string looked up by a raw numeric
 * resource id, and the other two show the Cancel string. The last uses the material Text with the
 * primary color and the button text style from ScreenComposables.
 */
package app.dialog2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui.ScreenComposables

val primaryButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(2131951743))
}

val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.Cancel))
}

val buttonContent: @Composable RowScope.() -> Unit = {
    MaterialText(
        text = stringResource(R.string.Cancel),
        color = colorResource(R.color.colorPrimary),
        style = ScreenComposables.buttonTextStyle()
    )
}
