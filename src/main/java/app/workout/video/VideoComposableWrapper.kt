/*
 * Adapts one of six screen composables to the (Composer, Int) function shape. It picks the target
 * by variant and casts the three untyped slots, payload, callback and options, to the types that
 * target needs. The secondary constructors only reorder their arguments into the primary one.
 * render never reads its own changed argument. It sends the stored changedFlags, with bit 1 set
 * and passed through updateChangedFlags, together with the stored defaultFlags.
 */
package app.workout.video

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.classes.viewmodel.VirtualViewModel
import app.ui.ScreenComposables
import app.workout2.TimerViewModel
import app.workout2.ProgramDetailViewModel
import app.compose.common.CenterScreens
import app.message.MessageComposables
import app.regional.RegionalDetailsState
import app.regional.RegionalSummaryState
import app.timer.TimerState
import app.workout.navigation.FilterWorkoutsScreen
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Slot roles change per variant: for variants 2 and 3, payload is a Modifier, callback a state
 * object and options the regional settings. A slot holding the wrong type fails with
 * ClassCastException only when render runs.
 */
class VideoComposableWrapper(
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int,
    private val payload: Any?,
    private val callback: Any?,
    private val options: Any?,
) : Function2<Composer, Int, Unit> {

    constructor(
        payload: Any?,
        viewModel: ViewModel,
        callback: Function0<Unit>,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int,
    ) : this(changedFlags, defaultFlags, variant, payload, callback, viewModel)

    /**
     * Fixes the variant to 1, whose branch in render casts payload to Video and options to
     * VirtualViewModel.
     */
    constructor(
        callback: Function0<Unit>,
        video: Video,
        viewModel: VirtualViewModel,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(changedFlags, defaultFlags, 1, video, callback, viewModel)

    fun render(composer: Composer, changed: Int) {
        val v = variant
        // Example: a changedFlags of 0 becomes 1 before updateChangedFlags, and the caller's
        // changed value plays no part.
        val flags = updateChangedFlags(changedFlags or 1)
        when (v) {
            0 -> ScreenComposables.showVideoScreen(
                payload as String,
                callback as Function0<Unit>,
                options as VirtualViewModel,
                composer,
                flags,
                defaultFlags
            )
            1 -> ScreenComposables.showVirtualClassScreen(
                callback as Function0<Unit>,
                payload as Video,
                options as VirtualViewModel,
                composer,
                flags,
                defaultFlags
            )
            2 -> MessageComposables.showRegionalDetails(
                payload as Modifier,
                callback as RegionalDetailsState,
                options as RegionalConfigurationDataSettings,
                composer,
                flags,
                defaultFlags
            )
            3 -> ScreenComposables.showRegionalSummary(
                payload as Modifier,
                callback as RegionalSummaryState,
                options as RegionalConfigurationDataSettings,
                composer,
                flags,
                defaultFlags
            )
            // Variant 4 and every unlisted value, negatives included, pass options before
            // callback, unlike variants 0 and 1.
            4 -> CenterScreens.showTimerScreen(
                payload as TimerState,
                options as TimerViewModel,
                callback as Function0<Unit>,
                composer,
                flags,
                defaultFlags
            )
            else -> FilterWorkoutsScreen.showProgramItemDetails(
                payload as ProgramItemDetailsDto,
                options as ProgramDetailViewModel,
                callback as Function0<Unit>,
                composer,
                flags,
                defaultFlags
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        this.render(p1, p2)
    }
}
