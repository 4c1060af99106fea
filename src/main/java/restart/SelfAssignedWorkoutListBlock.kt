package restart

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.workout.navigation.WorkoutExerciseMapper
import app.workout2.SelfAssignedViewModel

/**
 * Written for app.workout.navigation.WorkoutExerciseMapper: the first commit names it and holds no
 * file for it. The restart block of SelfAssignedWorkoutListScreen: recomposition calls the screen
 * again with the same arguments (the changed flags marked forced, as lowered restart blocks do).
 */
internal class SelfAssignedWorkoutListBlock(
    private val navController: NavHostController,
    private val openFilterBy: () -> Any?,
    private val closeActivity: () -> Any?,
    private val onActionSuccess: (Any?) -> Any?,
    private val viewModel: SelfAssignedViewModel,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        WorkoutExerciseMapper.SelfAssignedWorkoutListScreen(
            navController, openFilterBy, closeActivity, onActionSuccess, viewModel, composer, changed or 1
        )
    }
}
