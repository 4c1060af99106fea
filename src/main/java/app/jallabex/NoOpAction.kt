package app.jallabex

/**
 * A shared callback for places that need an action but should ignore the event.
 */
internal object NoOpAction : () -> Unit {
    override operator fun invoke() {
        // Intentionally does nothing.
    }
}
