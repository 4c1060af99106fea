/*
 * Handles a returned Uri. A null Uri shows the edit_image_image_url_error toast, and the
 * CLOSE_VIEW marker string is ignored. Any other Uri is passed to onResult together with the
 * SeriesDraft held in resultState. Both modes run the same steps.
 */
package ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState

class UriResultHandler(
    private val onResult: (SeriesDraft, Uri) -> Unit,
    private val resultState: MutableState<SeriesDraft?>,
    private val context: Context,
    private val mode: Int
) : Function1<Uri?, Unit> {

    fun handleResult(uri: Uri?) {
        when (mode) {
            0 -> {
                if (uri != null) {
                    // The check compares the Uri's string form. Nothing is delivered when
                    // resultState is null, so a valid Uri with no pending SeriesDraft is dropped
                    // without a toast.
                    if (uri.toString() != "CLOSE_VIEW" && resultState.value != null) {
                        onResult(resultState.value!!, uri)
                    }
                } else {
                    Toast.makeText(context, R.string.edit_image_image_url_error, Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                if (uri != null) {
                    if (uri.toString() != "CLOSE_VIEW" && resultState.value != null) {
                        onResult(resultState.value!!, uri)
                    }
                } else {
                    Toast.makeText(context, R.string.edit_image_image_url_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    override fun invoke(p1: Uri?) {
        handleResult(p1)
    }
}
