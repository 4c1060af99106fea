package app.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/**
 * Written for the home shell (app.home2.ThemeReceiverEffect returns it; no file of the first commit
 * holds it): when the screen leaves the composition, releases the colour receiver that
 * ThemeReceiverEffect registers on resume.
 */
class ThemeDisposable(
    private val context: Context,
    private val receiver: BroadcastReceiver
) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
