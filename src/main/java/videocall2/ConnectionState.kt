package videocall2

/**
 * Connection state of one chat session.
 */
enum class ConnectionState {
    DISCONNECT,
    CONNECTING,
    CONNECTED
}
