package app.workout.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * Written for WorkoutExerciseMapper: the first commit names it (under an obfuscated package) and
 * holds no file for it. Navigation Compose's NavHost in lowered form, for Java callers.
 */
object NavHostHelper {
    /** A NavHost over [navController] starting at [startDestination]; [builder] adds the destinations. */
    @JvmStatic
    fun NavHost(
        navController: NavHostController,
        startDestination: String,
        modifier: Modifier?,
        route: String?,
        builder: (NavGraphBuilder) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        val content: @Composable () -> Unit = {
            NavHost(navController, startDestination, modifier ?: Modifier, route = route, builder = builder)
        }
        // A composable lambda is a (Composer, Int) function once compiled; this is how lowered
        // code calls it.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
