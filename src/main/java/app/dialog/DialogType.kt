package app.dialog

/** Kind of a dialog or action section; it picks the icon and tint shown beside the message. */
enum class DialogType {
    INFO,
}
