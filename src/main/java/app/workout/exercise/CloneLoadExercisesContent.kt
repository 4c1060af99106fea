/*
 * Draws the clone-load exercises screen of CloneLoadExercisesActivity for the exercise and list
 * given to the constructor. An instance with any id but 0 wraps an id 0 instance in ThemeWrapper.
 * The id 0 instance remembers a navigation controller and two callbacks bound to the activity,
 * then passes them with the exercise and list to CloneLoadScreens. The callbacks are kept in
 * composition slots, so they stay the same objects across recompositions for as long as the
 * activity stays the same.
 */
package app.workout.exercise

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.signup.ClickDispatcher
import app.task.ui.ActionHandler
import app.ui.ScreenComposables
import cloneload.CloneLoadScreens
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda

// Screen content of CloneLoadExercisesActivity; id 0 draws the list, any other id wraps it in the app theme.
class CloneLoadExercisesContent(
    val exercise: WorkoutExerciseItem,
    val exercises: List<*>,
    val activity: CloneLoadExercisesActivity,
    val id: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun content(composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // Nothing changed and the composer may skip: keep the previous output.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The navigation controller is remembered by composable code, run here through its
                // (composer, changed) form.
                lateinit var navController: NavHostController
                val rememberNav: @Composable () -> Unit = { navController = rememberNavController() }
                @Suppress("UNCHECKED_CAST")
                (rememberNav as (Composer?, Int) -> Unit).invoke(composer, 0)
                val composerImpl = composer
                // Each callback sits in its own replaceable group with its own key, so the two
                // remembered slots never read each other's value.
                composerImpl.startReplaceableGroup(606240765)
                val activityChanged = composerImpl.changed(activity)
                var remembered = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The callback is built only on first composition, when the slot still holds
                // Composer.Empty, or when a different activity is passed. A recomposition with the
                // same activity reuses the stored object.
                if (activityChanged || remembered === empty) {
                    remembered = ActionHandler(20, activity)
                    composerImpl.updateRememberedValue(remembered)
                }
                // The cast is unchecked; the screen receives the value as a one-argument callback.
                val onExerciseSelected = remembered as Function1<Any?, Unit>
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(606235257)
                val activityChangedAgain = composerImpl.changed(activity)
                var rememberedLoad = composerImpl.rememberedValue()
                // The load callback follows the same rule. For example, a second composition with
                // an unchanged activity finds the stored ClickDispatcher and creates no new one.
                if (activityChangedAgain || rememberedLoad === empty) {
                    rememberedLoad = ClickDispatcher(28, activity)
                    composerImpl.updateRememberedValue(rememberedLoad)
                }
                val onLoadMore = rememberedLoad as Function0<Unit>
                composerImpl.endReplaceableGroup()
                // The flags tell the screen which of its arguments are stable and unchanged.
                // The exercise's stability bits (its $stable, 0 here) would be shifted in at bit 3.
                val flags = 0x208
                CloneLoadScreens.CloneLoadExercisesScreen(
                    navController,
                    exercise,
                    exercises,
                    onExerciseSelected,
                    onLoadMore,
                    composerImpl,
                    flags
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Any id but 0 lands here and wraps a new id 0 instance carrying the same
                // exercise, list and activity.
                ScreenComposables.ThemeWrapper(
                    composableLambda(composer, 125233671, true, CloneLoadExercisesContent(exercise, exercises, activity, 0)),
                    composer,
                    6
                )
                return
            }
        }
    }

    /**
     * Both branches forward to content, with the composer and the changed flags boxed as a Number.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (id) {
            0 -> {
                content(o as Composer, (o1 as Number).toInt())
                return unit
            }
            else -> {
                content(o as Composer, (o1 as Number).toInt())
                return unit
            }
        }
    }
}
