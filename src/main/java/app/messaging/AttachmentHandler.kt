package app.messaging

import android.content.ContentResolver
import android.net.Uri

// Written for app.jallabex.ActionDispatcher (case 3): the first commit names it and holds no file for it.
/** Takes the file the member picked to attach; [resolver] reads it. */
interface AttachmentHandler {
    fun onFileSelected(uri: Uri, resolver: ContentResolver)
}
