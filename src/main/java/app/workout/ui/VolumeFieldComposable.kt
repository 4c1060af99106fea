/*
 * Composable lambda that holds every argument for c_2.B and replays them when it is invoked with a
 * Composer. changedFlags gets its lowest bit set before it goes through updateChangedFlags, while
 * defaultFlags is passed on unchanged.
 */
package app.workout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.c_2

class VolumeFieldComposable(
    val isEnabled: Boolean,
    val content: () -> Unit,
    val value1: Int,
    val value2: Int,
    val value3: Int,
    val offsetX: Long,
    val offsetY: Long,
    val onClick: (Any?) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        c_2.B(
            isEnabled,
            content,
            value1,
            value2,
            value3,
            offsetX,
            offsetY,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
