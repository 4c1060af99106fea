/*
 * Renders one of two exercise bank destinations, chosen by an id that only the two public
 * constructors set. The constructor taking the navigator first gives id 1, and the one taking
 * onDismiss first gives id 0. Id 0 hands dismissal, the modifier and a navigator-bound action to
 * ActionDispatcher. Id 1 shows the detail of the exercise passed in the back stack arguments, or
 * pops back when there is none.
 */
package app.workout.navigation

import app.common.compose.ExerciseDetailScreen
import app.navigation.ActionLambda
import app.compose.lambda.WeightActionHandler
import app.compose.navigation.ContentScope
import app.compose.navigation.ListItemState
import androidx.compose.runtime.Composer
import app.exercise.bank.ActionDispatcher
import app.exercise.navigation.NavigationCallback
import app.ui.ExerciseConstants
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/**
 * The primary constructor is private, so callers pick the id only through argument order.
 */
class ExerciseBankRoute private constructor(
    private val id: Int,
    private val navigator: ListItemState,
    private val modifier: ExerciseConstants?,
    private val onBack: (Any?) -> Unit,
    private val onDismiss: () -> Unit
) : Function3<ContentScope, Composer, Int, Unit> {

    constructor(
        navigator: ListItemState,
        modifier: ExerciseConstants?,
        onBack: (Any?) -> Unit,
        onDismiss: () -> Unit
    ) : this(1, navigator, modifier, onBack, onDismiss)

    constructor(
        onDismiss: () -> Unit,
        modifier: ExerciseConstants?,
        onBack: (Any?) -> Unit,
        navigator: ListItemState
    ) : this(0, navigator, modifier, onBack, onDismiss)

    override fun invoke(scope: ContentScope, composer: Composer, i: Int) {
        when (id) {
            0 -> {
                val action = ActionLambda(navigator, 11)
                ActionDispatcher.dispatch(onDismiss, modifier, action, onBack, null, composer, 0, 16)
            }
            else -> {
                val args = scope.arguments
                var detail: ExerciseBankItem? = null
                if (args != null) {
                    detail = ScreenComposables.getParcelableCompat(
                        args,
                        "exerciseToDetails",
                        ExerciseBankItem::class.java
                    )
                }

                // With no arguments or no exerciseToDetails entry, the route pops itself off the
                // back stack instead of drawing a detail screen.
                if (detail != null) {
                    val onBackAction = NavigationCallback(navigator, onDismiss, 8)
                    val showSave = modifier != null
                    composer.startReplaceableGroup(2064149726)
                    // The detail handler is rebuilt only when onBack differs from the last
                    // composition or nothing was remembered yet; otherwise the stored
                    // WeightActionHandler is reused. The start and end group calls around this
                    // block must stay paired.
                    val interactionSource = composer.changed(onBack)
                    var onDetailAction = composer.rememberedValue()
                    if (interactionSource || onDetailAction == Composer.Companion.Empty) {
                        onDetailAction = WeightActionHandler(29, onBack)
                        composer.updateRememberedValue(onDetailAction)
                    }
                    composer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    ExerciseDetailScreen(
                        onBack = onBackAction,
                        exercise = detail,
                        showSave = showSave,
                        onSave = null,
                        onDetail = onDetailAction as Function1<Any?, Unit>,
                        composer = composer,
                        i = ExerciseBankItem.`$stable` shl 3,
                        i2 = 8
                    )
                } else {
                    navigator.popBackStack()
                }
            }
        }
    }
}
