/*
 * Captures the arguments of ScreenComposables.SectionDivider so the call can be replayed later as
 * a `(Composer, Int) -> Unit` lambda.
 */
package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.ScreenComposables

class ScreenContentLambda(
    private val primaryAction: Modifier,
    private val primaryActionDesc: Float,
    private val secondaryAction: @Composable (Int) -> Unit,
    private val numberedListBuilder: @Composable () -> Unit,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming flags are ignored. The stored changed value is forwarded with bit 0 set, which
     * forces recomposition, and changed1 passes through as is.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ScreenComposables.SectionDivider(
            primaryAction,
            primaryActionDesc,
            secondaryAction,
            numberedListBuilder,
            composer,
            updateChangedFlags(changed or 1),
            changed1)
    }
}
