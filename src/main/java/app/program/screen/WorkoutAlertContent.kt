/*
 * Composable content that shows a two-button confirmation dialog unless it is hidden. The primary
 * button triggers step 2 of CancelReasonActions, which completes the event. The secondary button
 * triggers step 3, which shows the edit dialog.
 */
package app.program.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.workout.detail.BaseDetailEventViewModel

class WorkoutAlertContent(
    private val isHidden: Boolean,
    private val isLoading: Boolean,
    private val primaryColor: Color,
    private val secondaryColor: Color,
    private val detailViewModel: BaseDetailEventViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When isHidden is true, nothing is composed at all.
        if (!isHidden) {
            val primaryText = stringResource(2131951699)
            val secondaryText = stringResource(2131951789)
            val onPrimaryClick = CancelReasonActions(detailViewModel, 2)
            val onSecondaryClick = CancelReasonActions(detailViewModel, 3)
            // While loading, the primary button shows its loading state and the secondary one is
            // disabled, so the edit dialog cannot be opened mid-load.
            ConfirmationDialog(
                primaryText = primaryText,
                primaryLoading = isLoading,
                onPrimaryClick = onPrimaryClick,
                secondaryText = secondaryText,
                secondaryEnabled = !isLoading,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                onSecondaryClick = onSecondaryClick
            )
        }
    }
}
