/*
 * Wraps one call to a screen composable as a `(Composer, Int) -> Unit` value: the constructor
 * captures every argument, and invoke forwards them along with the caller's Composer. emitSpacers
 * picks the target: ScreenComposables.titledActionButton for 0, and c_2.T for any other value,
 * with the same argument list.
 */
package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.ScreenComposables
import t0.b_2

class ContentLambda(
    private val spaceSize: Modifier,
    private val primaryColorPalette: b_2,
    private val primaryColor: String,
    private val primaryColorDark: Boolean,
    private val tags: Boolean,
    private val things: Long,
    private val pinchThresholdReview: Long,
    private val webViewClientConfiguration: () -> Unit,
    private val webViewClientBuilder: Int,
    private val webViewClientDecoration: Int,
    private val emitSpacers: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed argument is ignored. The stored webViewClientBuilder flags are passed
     * instead, with bit 0 set so Compose treats the call as forced rather than skippable, and
     * webViewClientDecoration is passed through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
                // Any nonzero emitSpacers, such as 1 or -3, takes the else branch.
                when(emitSpacers) {
                    0 -> {
                        ScreenComposables.titledActionButton(
                            spaceSize,
                            primaryColorPalette,
                            primaryColor,
                            primaryColorDark,
                            tags,
                            things,
                            pinchThresholdReview,
                            webViewClientConfiguration,
                            composer,
                            updateChangedFlags(webViewClientBuilder or 1),
                            webViewClientDecoration)
                    }
                    else -> {
                        com.bumptech.glide.c_2.T(
                            spaceSize,
                            primaryColorPalette,
                            primaryColor,
                            primaryColorDark,
                            tags,
                            things,
                            pinchThresholdReview,
                            webViewClientConfiguration,
                            composer,
                            updateChangedFlags(webViewClientBuilder or 1),
                            webViewClientDecoration)
                    }
                }
    }
}
