/*
 * Wraps one of two composable calls in a (Composer, Int) function so that it can be invoked again
 * with the same arguments. Each constructor fills the same six generic fields and sets kind.
 * invoke reads kind to cast the fields back and choose the callee, so the field types must stay
 * paired with the constructor that set them.
 */
package app.workout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.workout.series.ChatMessageBubble
import app.workout.state.SeriesRowState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda

class WorkoutPanelContent : Lambda<Unit>, Function2<Composer, Int, Unit> {

    // 0 renders the effort selector, 1 renders a series row
    val kind: Int
    /**
     * Holds the effort String when kind is 0 and the WorkoutSeries when kind is 1, and the other
     * untyped fields switch meaning in the same way.
     */
    val payload: Any?
    val secondary: Any?
    val switch: Boolean
    val callback: Any?
    val extra: Any?
    val n: Int

    constructor(
        item: WorkoutSeries,
        workoutList: List<Any>,
        isFirstSeries: Boolean,
        removeItem: SeriesRowState?,
        switchChanged: ((Boolean) -> Unit)?,
        n: Int
    ) : super(2) {
        kind = 1
        payload = item
        secondary = workoutList
        switch = isFirstSeries
        callback = switchChanged
        extra = removeItem
        this.n = n
    }

    constructor(
        effort: String,
        onEffortTextClick: Boolean,
        effortType: WorkoutEffortType?,
        onEffortSelected: ((WorkoutEffortType?) -> Unit)?,
        effortImages: Function1<*, *>?,
        n: Int
    ) : super(2) {
        kind = 0
        payload = effort
        secondary = effortType
        switch = onEffortTextClick
        callback = onEffortSelected
        extra = effortImages
        this.n = n
    }

    /**
     * The incoming changed value is ignored. The stored n, with bit 0 set, goes through
     * updateChangedFlags instead, so every call reports the same flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            com.bumptech.glide.c_2.o0(
                payload as String,
                switch,
                secondary as WorkoutEffortType?,
                callback as ((WorkoutEffortType?) -> Unit)?,
                extra as Function1<*, *>?,
                composer,
                updateChangedFlags(n or 1)
            )
        } else {
            // Series rows go to ChatMessageBubble.renderSeries, which receives the list, the
            // first-series flag, the row state and the switch callback recovered from their
            // generic fields.
            ChatMessageBubble.renderSeries(
                payload as WorkoutSeries,
                secondary as List<Any>?,
                switch,
                extra as SeriesRowState?,
                callback as ((Boolean) -> Unit)?,
                composer,
                updateChangedFlags(n or 1)
            )
        }
    }
}
