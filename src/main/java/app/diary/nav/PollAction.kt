package app.diary.nav

/**
 * Actions of the poll dialog, handled by PollActionHandler by ordinal: close, send the answers,
 * nothing, skip the polls.
 */
enum class PollAction {
    CLOSE_POLL,
    SEND_POLL,
    NO_ACTION,
    SKIP_POLLS,
}
