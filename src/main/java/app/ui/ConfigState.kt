package app.ui

/**
 * How the member answered the facial recognition setup prompt. CONFIG_NOW: set it up now (saved
 * as state 2, which stops the prompt from appearing again).
 */
enum class ConfigState {
    CONFIG_NOW,
}
