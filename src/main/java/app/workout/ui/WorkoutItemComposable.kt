/*
 * Composable lambda that captures the arguments for c_2.O0 and forwards them with the Composer it
 * is invoked with. These are title, leading, trailing and supporting content lambdas, a label, an
 * index and count, a Long minimum and maximum, an enabled flag and a change callback.
 */
package app.workout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.c_2

class WorkoutItemComposable(
    val titleProvider: () -> Unit,
    val index: Int,
    val count: Int,
    val label: String,
    val enabled: Boolean,
    val minValue: Long,
    val maxValue: Long,
    val onChange: (Any?) -> Unit,
    val leadingContent: () -> Unit,
    val trailingContent: () -> Unit,
    val supportingContent: () -> Unit,
    val changedFlags: Int,
    val extraFlags: Int,
    val modifierFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        // changedFlags has its lowest bit set, and both it and extraFlags pass through
        // updateChangedFlags, while modifierFlags is forwarded unchanged.
        c_2.O0(
            titleProvider,
            index,
            count,
            label,
            enabled,
            minValue,
            maxValue,
            onChange,
            leadingContent,
            trailingContent,
            supportingContent,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(extraFlags),
            modifierFlags,
        )
    }
}
