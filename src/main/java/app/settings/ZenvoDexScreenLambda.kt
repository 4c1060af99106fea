/*
 * Calls CenterScreens.ZenvoDexScreen again with every captured argument and the composer it
 * receives, so the screen can be recomposed on its own.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex

/** Recomposes the workout program screen with the captured arguments. */
class ZenvoDexScreenLambda(
    private val `$paddingModifier`: Modifier?,
    private val `$showProgress`: Boolean,
    private val `$zenvoDex`: ZenvoDex?,
    private val `$onRetry`: () -> Unit,
    private val `$onItemClick`: (Any?) -> Unit,
    private val `$isEditable`: Boolean,
    private val `$isLoading`: Boolean,
    private val `$totalTimeOfAllExercises`: Long,
    private val `$regionalTimeZone`: TimeZoneData?,
    private val `$isoString`: String?,
    private val `$onExerciseClick`: (Any?) -> Unit,
    private val `$onMetrics`: (Any?) -> Unit,
    private val `$onFallbackInfoImage`: (Any?) -> Unit,
    private val `$content`: (Composer?, Int) -> Unit,
    private val `$changed`: Int,
    private val `$default`: Int,
    private val `$changed1`: Int
) : kotlin.jvm.functions.Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        // Arguments are positional, so their order must match ZenvoDexScreen's parameters.
        // $changed has bit 0 forced on with or 1 before updateChangedFlags, $default passes
        // through updateChangedFlags, and $changed1 is passed unchanged.
        CenterScreens.ZenvoDexScreen(
            `$paddingModifier`,
            `$showProgress`,
            `$zenvoDex`,
            `$onRetry`,
            `$onItemClick`,
            `$isEditable`,
            `$isLoading`,
            `$totalTimeOfAllExercises`,
            `$regionalTimeZone`,
            `$isoString`,
            `$onExerciseClick`,
            `$onMetrics`,
            `$onFallbackInfoImage`,
            `$content`,
            composer,
            updateChangedFlags(`$changed` or 1),
            updateChangedFlags(`$default`),
            `$changed1`,
        )
    }
}
