/*
 * Draws the workout list inside the given PaddingValues, taking the padding, a composer and a flag
 * word. When the flags match and the composer is skipping, it skips its body. Otherwise it builds
 * a padded modifier with a background and passes it, with a WorkoutListContent2 made from all nine
 * captured values, to com.bumptech.glide.c_2.U.
 */
package app.workout.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda

class PaddedScaffoldContent(
    val isLoading: Boolean,
    val items: List<WorkoutItem>,
    val onItemClick: Function1<WorkoutItem, Unit>,
    val color: Long,
    val isEditable: Boolean,
    val currentSeries: WorkoutSeries?,
    val settings: RegionalConfigurationDataSettings?,
    val selectedSeries: WorkoutSeries,
    val onItemLongClick: Function1<WorkoutItem, Unit>
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, arg2: Composer, arg3: Int) {

        var ex = arg3
        var composer2 = arg2

        // When none of the bits in 14 are set, the flags get 4 if the composer reports that
        // paddingValues changed and 2 if not. For arg3 0 and unchanged padding, ex becomes 2.
        if ((arg3 and 14) == 0) {
            ex =
                ex or if (arg2.changed(paddingValues)) 4 else 2
        }

        // The skip path is taken only when ex masked by 91 equals 18 and the composer is skipping.
        // For example, ex 2 masks to 2 and ex 4 masks to 0, so both draw, while ex 18 can skip.
        if ((ex and 91) != 18 || !composer2.skipping) {
            // Padding is applied before background, so the background covers only the area inside
            // the padding.
            var modifier = Modifier.padding(paddingValues)
                .background(kotlin.jvm.internal.k_2.j(R.color.background_color, composer2), RectangleShape)
            com.bumptech.glide.c_2.U(modifier, null, null, false, null, null, null, false, WorkoutListContent2(isLoading, items, onItemClick, color, isEditable,
                currentSeries, settings, selectedSeries, onItemLongClick), composer2, 0, 254)
        } else {
            composer2.skipToGroupEnd()
        }
    }
}
