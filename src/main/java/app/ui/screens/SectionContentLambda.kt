/*
 * Wraps one of four list or series composables in a two-argument lambda that a composer can call
 * again to recompose it. The chosen constructor fixes the variant, and renderSection uses it to
 * pick the target and cast the captured values back. firstCapture holds the item state, list,
 * action or series, secondCapture the click handler or actions, and contentLambda the remaining
 * handler.
 */
package app.ui.screens

import app.media.BindingAdapters
import chat.ChatMessageBubble
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import app.workout.navigation.FilterWorkoutsScreen
import kotlin.jvm.internal.Lambda
import lists.ListUtils
import navigation.ListItemState
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import app.workout2.ActionsInWorkout

class SectionContentLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val enabled: Boolean,
    @JvmField val colorA: Long,
    @JvmField val colorB: Long,
    @JvmField val secondCapture: Any?,
    @JvmField val contentLambda: Function<*>,
    @JvmField val changedFlags: Int,
    @JvmField val firstCapture: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(state: ListItemState, colorA: Long, colorB: Long, enabled: Boolean, onLongClick: Function0<Unit>, onClick: Function1<*, *>, changedFlags: Int) : this(0, enabled, colorA, colorB, onClick, onLongClick, changedFlags, state)

    /**
     * Variant 2 stores actions in secondCapture and onClick in contentLambda, unlike the other
     * constructors, which put onClick in secondCapture.
     */
    constructor(onClick: Function0<Unit>, onLongClick: Function0<Unit>, enabled: Boolean, colorA: Long, colorB: Long, actions: ActionsInWorkout, changedFlags: Int) : this(2, enabled, colorA, colorB, actions, onClick, changedFlags, onLongClick)

    constructor(enabled: Boolean, items: List<*>, colorA: Long, colorB: Long, onClick: Function1<*, *>, onLongClick: Function0<Unit>, changedFlags: Int) : this(1, enabled, colorA, colorB, onClick, onLongClick, changedFlags, items)

    constructor(enabled: Boolean, series: WorkoutSeries, onClick: Function1<*, *>, onLongClick: Function1<*, *>, colorA: Long, colorB: Long, changedFlags: Int) : this(3, enabled, colorA, colorB, onClick, onLongClick, changedFlags, series)

    /**
     * The target's flags come from the stored changedFlags rather than from changed: bit 0 is set
     * first, so stored 6 becomes 7 before going through updateChangedFlags.
     */
    fun renderSection(composer: Composer?, changed: Int) {
        val lock = ComposeUtils.updateChangedFlags(this.changedFlags or 0x1)
        // Variant 3, and any value other than 0, 1 or 2, reaches seriesItem.
        if (this.variant != 0) {
            if (this.variant != 1) {
                if (this.variant != 2) {
                    ListUtils.seriesItem(this.enabled, this.firstCapture as WorkoutSeries, this.secondCapture as Function1<*, *>, this.contentLambda as Function1<*, *>, colorA, colorB, composer, lock)
                } else {
                    FilterWorkoutsScreen.content(this.contentLambda as Function0<Unit>, this.firstCapture as Function0<Unit>, this.enabled, colorA, colorB, this.secondCapture as ActionsInWorkout, composer, lock)
                }
            } else {
                BindingAdapters.seriesList(this.enabled, this.firstCapture as List<*>, colorA, colorB, this.secondCapture as Function1<*, *>, this.contentLambda as Function0<Unit>, composer, lock)
            }
        } else {
            ChatMessageBubble.listItem(this.firstCapture as ListItemState, colorA, colorB, this.enabled, this.contentLambda as Function0<Unit>, this.secondCapture as Function1<*, *>, composer, lock)
        }
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // The composer is the first argument, and the second must be a Number; its int value
        // becomes changed.
        renderSection(o1 as Composer?, (o2 as Number).toInt())
        return Unit
    }
}
