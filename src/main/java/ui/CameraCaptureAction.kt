/*
 * Starts a camera capture each time it is invoked. It clears the permission flag and records
 * TakePhotoAction as the pending action. It then creates a new image Uri under the pictures
 * directory, keeps it in uriState and launches the launcher with that same Uri.
 */
package ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.ResultKt
import app.chat.ChatMessageBubble
import app.result.ResultLauncher
import app.ui.ScreenComposables

class CameraCaptureAction(
    private val context: Context,
    private val launcher: ResultLauncher<Uri?>,
    private val permissionState: MutableState<Boolean>,
    private val actionState: MutableState<Any?>,
    private val uriState: MutableState<Uri?>,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        // Both branches run the same steps; only the helper that clears the flag differs,
        // ChatMessageBubble for mode 0 and ResultKt for any other value.
        when (mode) {
            0 -> {
                ChatMessageBubble.setFlag(permissionState, false)
                actionState.value = SeriesDraft.TakePhotoAction
                // The Uri is stored before the launch, so code that later reads uriState sees the
                // target the launcher was given.
                uriState.value = ScreenComposables.createImageUri(context, ScreenComposables.getPicturesDir(context))
                launcher.launch(uriState.value)
            }

            else -> {
                ResultKt.setFlag(permissionState, false)
                actionState.value = SeriesDraft.TakePhotoAction
                uriState.value = ScreenComposables.createImageUri(context, ScreenComposables.getPicturesDir(context))
                launcher.launch(uriState.value)
            }
        }
    }
}
