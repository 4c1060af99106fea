/*
 * Adds a locally sent message to the pending list, then re-sorts, publishes chat state and reports
 * the message, in that order.
 */
package app.chat

import app.ui.DateUtils
import com.zalnerix.common.entities.uimodel.chat.Message

internal suspend fun ChatViewModel.addLocalMessage(message: Message) {
    // Clearing this makes a later SEND_FILE_NAME send return early until the name is set again.
    lastFileName = null
    markMessagesRead()
    pendingMessages += message.copy(
        date = DateUtils.formatDateDefaultZone(
            DateUtils.run {
                // The date is parsed with milliseconds in the configured time zone and rewritten
                // without them.
                message.date.parseDate(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    settingsRepository.getTimeZoneData().getTimeZoneByIana()
                )
            },
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )
    )
    refreshSortedMessages()
    emitChatState()
    notifyMessageReceived(message)
}
