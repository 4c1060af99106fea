package app.dialog2

/** Callback that does nothing. */
object UnitFunction : () -> Unit {
    /**
     * Intentionally empty so it can be passed wherever a no-op click handler is needed.
     */
    override fun invoke() {
    }
}
