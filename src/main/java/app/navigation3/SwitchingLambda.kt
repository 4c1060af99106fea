/*
 * Packs several unrelated two-argument callbacks into one SwitchingLambda, whose integer kind
 * decides how the untyped first and second values and the call arguments are read. invoke routes
 * kinds 0, 2 and 4 to compose and kinds 3 and 5 to dispatchSelection. Kind 1 forwards two strings
 * to a callback, and any other kind starts an image save. compose branches on kind again: it hosts
 * a fragment screen, shows a SeeWorkoutActivity's workout screen, or draws a week header row.
 * Every value is cast on use, so a kind paired with values of the wrong types fails with
 * ClassCastException only when called.
 */
package app.navigation3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.currentComposer
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import app.ui.screens3.ScreenLambda
import callbacks.ActivityLambda
import presentation.rewards.CentersViewModel
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.workout.activities.SeeWorkoutActivity
import ui.ImageSource
import trainingsession.adapters.FilterItemsListener
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.compose.common.CenterScreens
import app.workout.exercise.SeeWorkoutActionsContent
import app.workout.exercise.SeeWorkoutNavigationCallbacks
import app.workout.exercise.SeeWorkoutScannerCallbacks
import app.ui.ScreenComposables
import app.workout3.TemplateViewModel
import app.workout3.saveImageToCache

// Shared two-argument callback; what it does is chosen by [kind].
class SwitchingLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Routes a selection by kind. Kind 3 treats first and second as two (Int) callbacks and calls
     * one of them with the index. Every other kind treats first as a (WorkoutType, Boolean)
     * callback and second as its WorkoutType, and ignores the index.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatchSelection(index: Int, selected: Boolean) {
        when (kind) {
            // For example, kind 3 with index 4 and selected false calls second(4); with selected
            // true it calls first(4).
            3 -> if (selected) {
                (first as (Int) -> Any?).invoke(index)
            } else {
                (second as (Int) -> Any?).invoke(index)
            }
            else -> (first as (WorkoutType, Boolean) -> Any?).invoke(second as WorkoutType, selected)
        }
    }

    /**
     * invoke sends kinds 0, 2 and 4 here. Kind 4 lands in the final branch, since only kinds 0 and
     * 2 have branches of their own.
     */
    fun compose(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the masked change flags equal 2 and the composer allows skipping, the group
                // is closed without running the body, so earlier output is kept; each branch
                // repeats this check before its casts.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (first as ComposeView).setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Just above, the ComposeView in first is set to dispose its composition when its
                // view-tree lifecycle is destroyed. Here the fragment in second is wrapped in a
                // ScreenLambda inside a remembered composable lambda for ThemedContainer to draw.
                ScreenComposables.ThemedContainer(
                    composableLambda(composer, -1825205830, true, ScreenLambda(12, second as BookedActivityDetailsFragment)),
                    composer,
                    6
                )
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Here first is the SeeWorkoutActivity whose view model and args feed the screen,
                // and second is the Context handed to FilterItemsListener.
                val activity = first as SeeWorkoutActivity
                // The screen is called from composable content so the nav controller can be
                // remembered; its args are the activity's nav args.
                val screen: @Composable () -> Unit = {
                    CenterScreens.WorkoutScreen(
                        activity.viewModel,
                        rememberNavController(),
                        activity.args.workoutId,
                        WorkoutDestination.getType(activity.args.destination),
                        activity.args.isEditAvailable,
                        SeeWorkoutScannerCallbacks(activity, 0),
                        SeeWorkoutNavigationCallbacks(activity, 0),
                        SeeWorkoutActionsContent(activity, 0),
                        ActivityLambda(18, activity),
                        SeeWorkoutNavigationCallbacks(activity, 1),
                        SeeWorkoutNavigationCallbacks(activity, 2),
                        SeeWorkoutNavigationCallbacks(activity, 3),
                        SeeWorkoutActionsContent(activity, 1),
                        SeeWorkoutScannerCallbacks(activity, 1),
                        FilterItemsListener(activity, 5, second as Context),
                        currentComposer,
                        72,
                        0,
                        0
                    )
                }
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                (screen as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // In this branch first is a ZenvoDexWeeks that supplies the title and days, and
                // second is a State whose value sets the arrow's rotation.
                val weeks = first as ZenvoDexWeeks
                val animatedValue = second as State<*>
                val row: @Composable () -> Unit = {
                    val spacing = 16.dp
                    // The row fills the full width (fraction 1.0) and gets a background colour from
                    // a resource on a rectangle shape: the week title, then the exercise count row.
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f).background(colorResource(2131099816), RectangleShape),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            stringResource(2131953767, weeks.week),
                            Modifier.padding(start = spacing, top = spacing, bottom = spacing),
                            style = ScreenComposables.bodyStyle2(),
                        )
                        // Inner row: exercise count and arrow icon
                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                            // Counts items across all days; for example, days holding 2, 0 and 4
                            // items give 6, and an empty days list gives 0.
                            var exerciseCount = 0
                            for (day in weeks.days) {
                                exerciseCount += day.itemsInDay.size
                            }
                            Text(stringResource(2131952795, exerciseCount), style = ScreenComposables.captionStyle())
                            // The State is read while composing, so a change to its value
                            // recomposes the row. The number is taken as degrees, so 180 turns the
                            // arrow around.
                            Icon(
                                painterResource(2131231055),
                                null,
                                Modifier.padding(spacing).rotate((animatedValue.value as Number).toFloat()),
                            )
                        }
                    }
                }
                // A composable lambda is a (Composer, Int) function once compiled; this is how
                // lowered code calls it.
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                (row as (Composer, Int) -> Unit).invoke(composer, 0)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> compose(p1 as Composer, (p2 as Number).toInt())
            1 -> {
                // In kind 1, p1 and p2 are strings passed to the callback in first, with the
                // current value of the CentersViewModel config session as the third argument.
                val token = p1 as String
                val centerId = p2 as String
                (first as (String, String, Any?) -> Any?).invoke(token, centerId, (second as CentersViewModel).config.session.current())
            }
            2 -> compose(p1 as Composer, (p2 as Number).toInt())
            3 -> {
                // Kinds 3 and 5 receive the boolean in p1 and the index in p2, the reverse of
                // dispatchSelection's parameter order, and this call swaps them back.
                val selected = p1 as Boolean
                dispatchSelection((p2 as Number).toInt(), selected)
            }
            4 -> compose(p1 as Composer, (p2 as Number).toInt())
            5 -> {
                // Kind 5 reaches dispatchSelection's other branch, so the index is dropped there
                // and first gets the WorkoutType from second together with the flag.
                val selected = p1 as Boolean
                dispatchSelection((p2 as Number).toInt(), selected)
            }
            else -> {
                // Any kind above 5 launches the save in the view model's scope, so invoke returns
                // at once, and the save is cancelled if the view model is cleared first.
                val action = p1 as ImageSource
                val uri = p2 as Uri
                val viewModel = first as TemplateViewModel
                viewModel.viewModelScope.launch { viewModel.saveImageToCache(action, uri) }
            }
        }
    }
}
