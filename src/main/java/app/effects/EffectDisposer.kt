package app.effects

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import app.home.StaffViewModel

// Written for app.jallabex.ActionDispatcher (cases 1 and 16): the first commit names it and holds no file for it.
/**
 * What a screen undoes when it leaves the composition; [kind] says what. 12: the receiver [second]
 * registered on the context [first] is released. 13: the staff member picked on the view model
 * [first] is dropped.
 */
class EffectDisposer(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            12 -> (first as Context).unregisterReceiver(second as BroadcastReceiver)
            13 -> (first as StaffViewModel).selectStaff(null)
        }
    }
}
