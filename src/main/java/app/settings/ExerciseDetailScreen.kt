/*
 * Gathers every input of the exercise detail view into one object whose invoke passes them
 * unchanged, in declaration order, to FilterWorkoutsScreen.Content.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.workout.navigation.FilterWorkoutsScreen
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * Detalle completo del ejercicio
 *
 * Implementa 2 tabs principales:
 * 1. Series del ejercicio
 * 2. Descripción del ejercicio, notas del entrenador y grupo muscular
 */
public class ExerciseDetailScreen(
    private val modifier: Modifier,
    private val isLoading: Boolean,
    private val showBottomBar: Boolean,
    private val isEditable: Boolean,
    private val itemId: Long,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val exercise: WorkoutExerciseItem,
    private val isFavourite: Boolean,
    private val isExpanded: Boolean,
    private val isCompact: Boolean,
    private val onSeriesChange: (WorkoutSeries) -> Unit,
    private val onNoteChange: (String) -> Unit,
    private val onFavoriteClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val overviewContent: () -> Unit,
    private val onTabChange: (Int) -> Unit,
    private val onSeriesDelete: (WorkoutSeries) -> Unit,
    private val onVideoClick: () -> Unit,
    private val instructionsContent: @Composable () -> Unit,

    ) {
    /**
     * The arguments are positional, so their order must match Content's parameters. Swapping two
     * of the Boolean flags, or two of the () -> Unit callbacks, would still compile but connect
     * the wrong value or action.
     */
    @Composable
    public operator fun invoke() {
        FilterWorkoutsScreen.Content(
            modifier,
            isLoading,
            showBottomBar,
            isEditable,
            itemId,
            regionalSettings,
            exercise,
            isFavourite,
            isExpanded,
            isCompact,
            onSeriesChange,
            onNoteChange,
            onFavoriteClick,
            onShareClick,
            overviewContent,
            onTabChange,
            onSeriesDelete,
            onVideoClick,
            instructionsContent
        )
    }
}
