package app.workout.video

/**
 * No-op action whose id is never stored or used, so DEFAULT and ALTERNATE behave the same.
 */
class EmptyAction(id: Int) : () -> Unit {
    companion object {
        @JvmField
        val DEFAULT = EmptyAction(0)
        @JvmField
        val ALTERNATE = EmptyAction(1)
    }

    override fun invoke() {}
}
