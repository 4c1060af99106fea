/*
 * Runs a SavePhotoAction for the image source and URI on the IO dispatcher, invoked as a suspend
 * block in that scope, and calls load only after it finishes.
 */
package app.workout3

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.ImageSource

suspend fun TemplateViewModel.saveImageToCache(imageSource: ImageSource, imageUri: Uri) {
    withContext(Dispatchers.IO) {
        val actionType = SavePhotoAction(
            this@saveImageToCache,
            imageSource,
            imageUri,
            null
        )
        @Suppress("UNCHECKED_CAST")
        (actionType as suspend CoroutineScope.() -> Unit)(this)
    }
    load()
}
