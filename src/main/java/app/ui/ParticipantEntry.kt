package app.ui

/**
 * Written for chat.ui.ScanCodeAction's case 0, which launches its launcher with every entry's [value]. The first
 * commit names no entry and nothing creates that case, so none is listed.
 */
enum class ParticipantEntry(val value: String)
