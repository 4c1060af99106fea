package effects

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

/**
 * The dispose step of a DisposableEffect; [kind] selects what is undone. 13: the screen that set
 * FLAG_SECURE on [target] (its Window) leaves, so screenshots are allowed again.
 */
class DisposeAction(
    private val kind: Int,
    private val target: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            13 -> (target as Window?)?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
