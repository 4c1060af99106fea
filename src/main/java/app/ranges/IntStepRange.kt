package app.ranges

/**
 * The whole numbers from [min] to [max] (both included) that the forms accept, in steps of [step];
 * `value in range` checks the bounds.
 */
class IntStepRange(val min: Int, val max: Int, val step: Int) : ClosedRange<Int> {
    override val start: Int get() = min
    override val endInclusive: Int get() = max
}
