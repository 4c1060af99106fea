package loaddialog

/** What the load picker shows: the serie's current load and the colour of the chosen row. */
data class LoadDialogState(
    @JvmField val currentValue: Int,
    @JvmField val color: Int?
)
