package videocall2

/**
 * Connection state of one chat session; ERROR and FATAL_ERROR are failures the session reports
 * (the second one not worth retrying).
 */
enum class ConnectionState {
    DISCONNECT,
    CONNECTING,
    CONNECTED,
    ERROR,
    FATAL_ERROR
}
