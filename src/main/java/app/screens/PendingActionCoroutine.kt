package app.screens

import androidx.compose.runtime.withFrameMillis

suspend fun PendingActionCoroutine(action: ActionOwner) {
    while (true) {
        // With no signal channel this does not suspend, so the loop is paced only by frames.
        action.updateSignals?.receive()
        if (action.contentUpdater != null || action.updateSignals == null) {
            // Wait for the next frame before refreshing the content.
            withFrameMillis { }
            action.contentUpdater?.updateContent()
        }
    }
}
