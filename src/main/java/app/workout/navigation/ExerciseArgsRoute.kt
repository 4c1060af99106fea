/*
 * Draws the content of one of two navigation destinations from its back stack arguments: id 0
 * shows the exercise screen and any other id shows the rest time screen. Both screens get a
 * BackPressHandler that pops the navigator and calls onResult with null when nothing is left to
 * pop.
 */
package app.workout.navigation

import app.compose.common.CenterScreens
import app.compose.navigation.ContentScope
import app.compose.navigation.ListItemState
import androidx.compose.runtime.Composer
import app.ui.ScreenComposables
import app.workout.rest.RestTimeDto
import com.zalnerix.common.entities.api.BasicValue

class ExerciseArgsRoute(
    private val navigator: ListItemState,
    private val onResult: (Any?) -> Unit,
    private val id: Int
) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, i: Int) {
        val args = scope.arguments
        when (id) {
            0 -> {
                var extraKey: BasicValue? = null
                // A null arguments bundle and a missing BasicValue both end as an empty string, so
                // ExerciseScreen never gets a null id or title.
                val idExercise = if (args == null) null
                else ScreenComposables.getParcelableCompat(args, "idExercise", BasicValue::class.java)
                val exerciseId = idExercise?.value ?: ""
                extraKey = if (args == null) null
                else ScreenComposables.getParcelableCompat(args, "titleExercise", BasicValue::class.java)
                val exerciseTitle = extraKey?.value ?: ""
                CenterScreens.ExerciseScreen(
                    idExercise = exerciseId,
                    exerciseTitle = exerciseTitle,
                    onBackToWorkout = null,
                    onBack = BackPressHandler(navigator, onResult, 0),
                    composer = composer,
                    i = 0,
                    i2 = 4
                )
            }
            else -> {
                var restTime: RestTimeDto? = null
                // Both the no-arguments case and a missing restTime key fall back to
                // RestTimeDto(0, 0, 7, 0), so restTime is non-null when it is passed on.
                restTime = if (args == null) RestTimeDto(0, 0, 7, 0)
                else ScreenComposables.getParcelableCompat(args, "restTime", RestTimeDto::class.java)
                    ?: RestTimeDto(0, 0, 7, 0)
                CenterScreens.RestTimeScreen(
                    restTime = restTime,
                    onRestTimeConfigured = null,
                    onBack = BackPressHandler(navigator, onResult, 1),
                    composer = composer,
                    i = 8,
                    i2 = 2
                )
            }
        }
    }
}
