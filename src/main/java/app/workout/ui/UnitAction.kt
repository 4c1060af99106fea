/*
 * Provides two shared callback instances, DEFAULT and ALTERNATE, whose invoke returns at once
 * without effect.
 */
package app.workout.ui

/** Callback that does nothing. */
class UnitAction(kind: Int) : () -> Unit {
    override fun invoke() {
        return
    }

    companion object {
        @JvmField
        val DEFAULT = UnitAction(0)

        @JvmField
        val ALTERNATE = UnitAction(1)
    }
}
