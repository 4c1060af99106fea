/*
 * Draws the clone-series screen of CloneSeriesActivity from the extras of the activity's starting
 * intent. An instance with any id but 0 wraps an id 0 instance in ThemeWrapper. The id 0 instance
 * reads the selected series, the exercise list and the super serie flag from the extras. It then
 * remembers a navigation controller and one callback bound to the activity, and hands them all to
 * SeriesScreens. The extras are read again on every composition of the id 0 content.
 */
package app.workout.exercise

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import android.os.BaseBundle
import android.os.Build
import android.os.Parcelable
import app.task.ui.ActionHandler
import app.ui.ScreenComposables
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.activities.CloneSeriesActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda
import series.SeriesScreens

// Screen content of CloneSeriesActivity; id 0 draws the series, any other id wraps it in the app theme.
class CloneSeriesContent(
    val activity: CloneSeriesActivity,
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
                // The series extra is required: with no extras, or no series under that key, the
                // value is null and the !! below throws NullPointerException.
                val extras = activity.intent.extras
                val series = if (extras != null) {
                    ScreenComposables.getParcelableCompat(
                        extras,
                        "EXERCISE_SELECTED_KEY",
                        WorkoutSeries::class.java
                    )
                } else {
                    null
                }
                series!!
                val listExtras = activity.intent.extras
                val list: List<*>
                if (listExtras != null) {
                    val parcelables: ArrayList<*>?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelables = listExtras.getParcelableArrayList("EXERCISE_LIST_KEY", Parcelable::class.java)
                    } else {
                        parcelables = listExtras.getParcelableArrayList<Parcelable>("EXERCISE_LIST_KEY")
                    }
                    // A missing list becomes an empty list rather than null, so the screen always
                    // gets a list. For example, an intent carrying only the series yields an empty
                    // list and isSuperSerie false.
                    if (parcelables != null) {
                        list = parcelables.toList()
                    } else {
                        list = emptyList<Any?>()
                    }
                } else {
                    list = emptyList<Any?>()
                }
                val flagExtras: BaseBundle? = activity.intent.extras
                // Missing extras and a missing key both default to false.
                val isSuperSerie = if (flagExtras != null) flagExtras.getBoolean("IS_SUPERSERIE_KEY", false) else false
                // The navigation controller is remembered by composable code, run here through its
                // (composer, changed) form.
                lateinit var navController: NavHostController
                val rememberNav: @Composable () -> Unit = { navController = rememberNavController() }
                @Suppress("UNCHECKED_CAST")
                (rememberNav as (Composer?, Int) -> Unit).invoke(composer, 0)
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-1113416415)
                val activityChanged = composerImpl.changed(activity)
                var remembered = composerImpl.rememberedValue()
                // The callback is created only when the slot is still empty or the activity
                // changed, so recompositions with the same activity pass the same object.
                if (activityChanged || remembered === Composer.Empty) {
                    remembered = ActionHandler(21, activity)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onSeriesSelected = remembered as Function1<Any?, Unit>
                composerImpl.endReplaceableGroup()
                SeriesScreens.OrionProgramExerciseSeries(
                    series,
                    list,
                    isSuperSerie,
                    navController,
                    onSeriesSelected,
                    composerImpl,
                    // The series' stability bits (its $stable, 0 here) join the fixed flags.
                    0x1040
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
                // Any id but 0 lands here and wraps a new id 0 instance for the same activity.
                ScreenComposables.ThemeWrapper(
                    composableLambda(composer, 815109792, true, CloneSeriesContent(activity, 0)),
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
