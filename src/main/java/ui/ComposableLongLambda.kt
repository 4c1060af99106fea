/*
 * Calls ScreenComposables.showTimestamp with the captured Long on each invocation. The incoming
 * int is not used; the stored mask is passed with bit 0 set.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.ScreenComposables

class ComposableLongLambda(
    private val timestamp: Long,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        ScreenComposables.showTimestamp(
            timestamp,
            p1,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
