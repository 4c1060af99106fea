package app.chat

/**
 * What the conversation's next chat request is about: a typed text, fetching a file's URL, sending
 * a picked file, or sending a file already uploaded under a name.
 */
enum class ChatInputMode {
    TEXT_MESSAGE,
    GET_FILE,
    SEND_FILE_MESSAGE,
    SEND_FILE_NAME
}
