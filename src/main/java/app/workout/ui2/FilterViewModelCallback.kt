/*
 * Routes one untyped callback to `FilterViewModel`, with the branch fixed by `type` at
 * construction. The argument is cast to what that branch expects, so a wrong value throws
 * `ClassCastException`. Types 0, 3 and any unlisted type go on to `onTypeSelected`, which checks
 * `type` again.
 */
package app.workout.ui2

import app.timer.TimeValue
import app.ui.components.IntervalsData
import app.workout2.FilterViewModel

class FilterViewModelCallback(
    private val viewModel: FilterViewModel,
    private val type: Int
) : (Any?) -> Unit {
    /**
     * Type 1 expects `IntervalsData`, type 2 expects `TimeValue`, and type 4 expects a pair.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                this.onTypeSelected(p1 as FilterType)
            }

            1 -> {
                val e = p1 as IntervalsData
                viewModel.onChangeIntervals(e)
            }

            2 -> {
                val e = p1 as TimeValue
                viewModel.onTimerSelectedTime(e)
            }

            3 -> {
                this.onTypeSelected(p1 as FilterType)
            }

            4 -> {
                // The pair's first value is a Boolean that decides between start and cancel. Its
                // second value is cast to `FilterType` only on the start path.
                val pair = p1 as Pair<*, *>
                val boolean = pair.first as Boolean
                if (boolean) {
                    viewModel.onStartTimerSelected(
                        type = pair.second as FilterType,
                        shouldCancel = true
                    )
                } else {
                    viewModel.onTimerCancelled()
                }
            }

            else -> {
                this.onTypeSelected(p1 as FilterType)
            }
        }
    }

    /**
     * For type 0 this selects the timer type, and for type 3 it starts the timer without
     * cancelling. For any other type it only calls `tick()` and ignores `newType`.
     */
    fun onTypeSelected(newType: FilterType) {
        when (type) {
            0 -> {
                viewModel.onSelectTimerType(type = newType)
            }

            3 -> {
                viewModel.onStartTimerSelected(
                    type = newType,
                    shouldCancel = false
                )
            }

            else -> {
                viewModel.tick()
            }
        }
    }
}
