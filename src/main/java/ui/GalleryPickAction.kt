/*
 * Starts a gallery pick each time it is invoked. It clears the permission flag, records
 * ChoosePhotoGalleryAction as the pending action, then launches the launcher with the value
 * returned by e_2.l(). Mode 0 clears the flag through ChatMessageBubble.setFlag and any other mode
 * through ResultKt.setFlag.
 */
package ui

import androidx.compose.runtime.MutableState
import kotlin.ResultKt
import app.chat.ChatMessageBubble
import app.result.ResultLauncher

class GalleryPickAction(
    private val launcher: ResultLauncher<Any?>,
    private val permissionState: MutableState<Boolean>,
    private val actionState: MutableState<Any?>,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                ChatMessageBubble.setFlag(permissionState, false)
                actionState.value = SeriesDraft.ChoosePhotoGalleryAction
                launcher.launch(com.bumptech.glide.e_2.l())
            }

            else -> {
                ResultKt.setFlag(permissionState, false)
                actionState.value = SeriesDraft.ChoosePhotoGalleryAction
                launcher.launch(com.bumptech.glide.e_2.l())
            }
        }

    }
}
