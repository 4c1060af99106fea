package ui

/** State of a selector button: chosen, not chosen, or not available. */
enum class ButtonState {
    SELECTED,
    UNSELECTED,
    DISABLE
}
