/*
 * Reads metadata for a picked file on the IO dispatcher, emits a pair of error, too-large or
 * success with the file name, and switches input to file sending. The helper below requests this
 * conversation's base messages.
 */
package app.chat

import android.content.ContentResolver
import android.net.Uri
import app.ui.ResultKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.pickedFileHandler(uri: Uri, resolver: ContentResolver) {
    fileMetadata = withContext(Dispatchers.IO) { uri.toFileMetadata(resolver) }
    val chartDataHolder = if (fileMetadata == null) {
        Pair(ResultKind.FILE_ERROR, null)
    } else if (fileMetadata!!.size / 1024 / 1024 > 5) {
        Pair(ResultKind.FILE_SIZE_NOT_SUPPORTED, null)
    } else {
        Pair(ResultKind.FILE_SUCCESS, fileMetadata?.name)
    }
    emitChatState(chartDataHolder = chartDataHolder)
    // Set on every outcome; after a read failure fileMetadata is null, so sendFileStateHandler
    // returns without sending.
    messageType.set(ChatInputMode.SEND_FILE_MESSAGE)
}

/**
 * handleNewMessage runs this on the IO dispatcher and stops on a null result.
 */
internal suspend fun ChatViewModel.loadChatCoroutine() =
    conversationRepository.requestBaseMessages(
        conversationId = conversationId,
        loginType = settingsRepository.getLoginType(),
        fromNotification = fromNotification
    )
