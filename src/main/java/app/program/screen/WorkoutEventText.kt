/*
 * Composes a white toolbar with a back button that calls onBack. Its title is the string resource
 * named in the current UI state's event data.
 */
package app.program.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.workout.detail.DetailEventUiState
import app.workout2.EventDetailUiState
import ui.Toolbar
import ui.ToolbarConfig

// Variant 0 reads the title from a DetailEventUiState, any other variant from an EventDetailUiState.
class WorkoutEventText(
    private val onBack: () -> Unit,
    private val uiState: MutableState<*>,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Reading uiState.value during composition makes the toolbar recompose when the
                // state changes. The cast throws if the state holds the other variant's type.
                val titleRes = (uiState.value as DetailEventUiState).eventData?.titleRes
                // With no event data or no titleRes, the title stays null and no string lookup is
                // made.
                val title = if (titleRes != null) stringResource(titleRes) else null
                Toolbar(ToolbarConfig(title = title, showBackButton = true, onBackClick = onBack, color = Color.White))
            }
            else -> {
                val titleRes = (uiState.value as EventDetailUiState).eventData?.titleRes
                val title = if (titleRes != null) stringResource(titleRes) else null
                Toolbar(ToolbarConfig(title = title, showBackButton = true, onBackClick = onBack, color = Color.White))
            }
        }
    }
}
