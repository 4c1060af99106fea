/*
 * Turns either a picked image or a permission result into a launch of an EditImageObject. The pick
 * path first stores the Uri in uriState and launches only if it is non-null. The permission path
 * uses the Uri already held in uriState and launches only when permission is granted. Modes 0 and
 * 1 use WORKOUT_PANORAMIC_SHAPE_16_8; modes 2, 3 and any other value use IMAGE_SQUARE_SHAPE.
 */
package ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.editimage.EditImageObject
import app.editimage.EditImageShape
import app.result.ResultLauncher

// Modes 0 and 2 take a picked image, modes 1 and 3 a permission result
class CropResultHandler(
    private val uriState: MutableState<Uri?>,
    private val launcher: ResultLauncher<EditImageObject>,
    private val mode: Int
) : Function1<Any?, Unit> {
    /**
     * uriState is written before the null check, so a null pick also clears any Uri kept from an
     * earlier pick and launches nothing.
     */
    fun onImageSelected(uri: Uri?) {
        when (mode) {
            0 -> {
                uriState.value = uri
                uriState.value?.let {
                    launcher.launch(
                        EditImageObject(
                            it,
                            EditImageShape.WORKOUT_PANORAMIC_SHAPE_16_8
                        )
                    )
                }
            }

            else -> {
                uriState.value = uri
                uriState.value?.let {
                    launcher.launch(
                        EditImageObject(
                            it,
                            EditImageShape.IMAGE_SQUARE_SHAPE
                        )
                    )
                }
            }
        }
    }
    /**
     * Nothing happens when permission is denied or uriState holds no Uri. A grant that arrives
     * before any pick therefore launches nothing.
     */
    fun onPermissionResult(isGranted: Boolean) {
        when (mode) {
            1 -> {
                if (isGranted) {
                    uriState.value?.let {
                        launcher.launch(
                            EditImageObject(
                                it,
                                EditImageShape.WORKOUT_PANORAMIC_SHAPE_16_8
                            )
                        )
                    }
                }
            }

            else -> {
                if (isGranted) {
                    uriState.value?.let {
                        launcher.launch(
                            EditImageObject(
                                it,
                                EditImageShape.IMAGE_SQUARE_SHAPE
                            )
                        )
                    }
                }
            }
        }
    }
    /**
     * mode decides how p1 is cast: 0 and 2 expect a Uri or null, while 1 and every other value
     * expect a Boolean. For example, a Uri passed in mode 1 throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> onImageSelected(p1 as Uri?)
            1 -> onPermissionResult(p1 as Boolean)
            2 -> onImageSelected(p1 as Uri?)
            else -> onPermissionResult(p1 as Boolean)
        }
    }
}
