/*
 * Zero-argument callback that refreshes the given WorkoutSession each time it is invoked.
 */
package app.workout.ui2

import kotlin.jvm.internal.Lambda
import tracking.WorkoutSession

class IndexedRunnable(
    val session: WorkoutSession,
    val index: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        session.refresh()
    }
}
