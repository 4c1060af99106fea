/*
 * Sends or cancels an attachment according to the current input mode, showing a loading state
 * before each send.
 */
package app.chat

internal suspend fun ChatViewModel.sendFileStateHandler() {
    when (messageType.get()) {
        ChatInputMode.SEND_FILE_MESSAGE -> {
            // The metadata comes from pickedFileHandler; without it nothing is emitted or sent.
            val currentFileMetadata = fileMetadata ?: return
            emitChatState(sendMessageLoading = true)
            attachmentManager.sendFile(currentFileMetadata)
        }

        ChatInputMode.SEND_FILE_NAME -> {
            val currentFileName = lastFileName ?: return
            emitChatState(sendMessageLoading = true)
            attachmentManager.sendFile(currentFileName)
        }

        else -> currentSsid?.let { attachmentManager.cancelFile(it) }
    }
}
