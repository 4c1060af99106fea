/*
 * Renders a button label inside a row scope: one fixed string resource in the small text style and
 * a fixed color.
 */
package app.account.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.ui.ScreenComposables

object OutlinedButtonLabel : (RowScope, Composer, Int) -> Unit {
    /**
     * Returns early only when value masked with 81 equals 16 and the composer reports skipping,
     * which leaves the earlier label in place.
     */
    override fun invoke(scope: RowScope, composer: Composer, value: Int) { if ((value and 81) == 16) { val c = composer; if (c.skipping) { c.skipToGroupEnd(); return } }; val label: @Composable () -> Unit = { Text(stringResource(2131951746), style = ScreenComposables.smallTextStyle(), color = colorResource(2131100380)) }; (label as (Composer?, Int) -> Unit).invoke(composer, 0) }
}
