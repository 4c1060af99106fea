package app.workout.navigation

import androidx.navigation.NavBackStackEntry as ContentScope
import androidx.navigation.NavHostController as ListItemState
import androidx.compose.runtime.Composer
import app.exercise.rest.ListUtils
import app.workout2.WorkoutExerciseViewModel

/**
 * Hosts the rest configuration dialog and connects its back and navigation actions to the
 * navigator.
 */
class ExerciseRestDialog(
    private val onSave: (Long) -> Unit,
    private val editable: WorkoutExerciseViewModel,
    private val isActive: Boolean,
    private val isEditable: Boolean,
    private val isEnabled: Boolean,
    private val onDismiss: (Any?) -> Unit,
    private val navigator: ListItemState
) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, i: Int) {
        // New handlers are built on every composition, because they are not remembered here.
        // ActionHandler kind 4 (the exercise's history) and ActionLambda kind 12 (the rest-time
        // route) are out of the build; this graph holds neither route, so both go back.
        val onBack: (Any?, Any?) -> Unit = { _, _ -> navigator.popBackStack() }
        val onNavigation: (Any?) -> Any? = { navigator.popBackStack() }
        ListUtils.RestDialogContent(
            onSave = onSave,
            editable = editable,
            isActive = isActive,
            isEditable = isEditable,
            isEnabled = isEnabled,
            onDismiss = onDismiss,
            onBack = onBack,
            onNavigation = onNavigation,
            composer = composer,
            i = 64,
            i2 = 0
        )
    }
}
