/*
 * Turns a tap on a video into a call to ScreenComposables.openInChromeTab with the video's URL. It
 * implements a no-argument function, so an instance can be passed directly as a click handler.
 * Variant 0 only makes that call. Any other variant also starts delayedErrorCoroutine in the view
 * model's scope once the call returns true.
 */
package app.workout.video

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.ScreenComposables
import app.classes.viewmodel.delayedErrorCoroutine
import com.zalnerix.common.entities.api.Video
import kotlinx.coroutines.launch
import app.classes.viewmodel.VirtualViewModel
import kotlin.jvm.functions.Function0

class OpenVideoAction(
    private val context: Context,
    private val video: Video,
    private val viewModel: VirtualViewModel,
    private val variant: Int,
) : Function0<Unit> {

    fun openVideo() {
        val url = video.url
        when (variant) {
            0 -> {
                // A null URL does nothing, and the boolean the call returns is ignored in this
                // branch.
                if (url != null) {
                    ScreenComposables.openInChromeTab(
                        viewModel.settingsRepository.colorConfRegistry.colorsRegistry, context, url
                    )
                }
                return
            }
            else -> {
                if (url != null && ScreenComposables.openInChromeTab(
                        viewModel.settingsRepository.colorConfRegistry.colorsRegistry, context, url
                    )
                ) {
                    // This is read before launching, so the coroutine gets the button state from
                    // the moment of the click, not from when it runs.
                    val enabledButton =
                        viewModel.uiStateFlow.value.first.enabledButton
                    viewModel.viewModelScope.launch {
                        delayedErrorCoroutine(viewModel, true, enabledButton)
                    }
                }
                return
            }
        }
    }

    override fun invoke() {
        this.openVideo()
    }
}
