package app.workout5

// No-op callback handed to the workout list item composables.
class UnitResultLambda(index: Int) : Function0<Unit> {
    /**
     * The index is never read, so every instance does the same nothing; they stay separate objects
     * for the callback slots of the item composables.
     */
    companion object {
        val INSTANCE_0 = UnitResultLambda(0)
        val INSTANCE_1 = UnitResultLambda(1)
        val INSTANCE_2 = UnitResultLambda(2)
        val INSTANCE_3 = UnitResultLambda(3)
        val INSTANCE_4 = UnitResultLambda(4)
    }
    override fun invoke() {}
}
