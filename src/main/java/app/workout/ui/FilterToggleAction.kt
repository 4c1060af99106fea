/*
 * Writes a new value into a shared MutableState when invoked, with the variant choosing the value.
 * Variants 0, 1, 3, 4, 10, 12, 14, 15 and 17 flip a Boolean. Variants 6, 7 and 27 write true.
 * Variants 19 to 23 write MyTrainingOrderBy or MyTrainingType constants, and 24 to 26 write
 * ToggleValue wrappers. Every other variant, including unknown ones, writes false.
 */
package app.workout.ui

import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType

import androidx.compose.runtime.MutableState

/**
 * Updates [state] in the way selected by [variant]: toggling, resetting or assigning a fixed value.
 */
class FilterToggleAction(@JvmField val state: MutableState<Any?>, @JvmField val variant: Int) : () -> Unit {

    override fun invoke() {
        val variant = this.variant
        val state = this.state
        when (variant) {
            // The flipping variants need the current value to be a Boolean. Any other value,
            // including null, makes the cast throw before anything is written.
            0 -> state.value = !(state.value as Boolean)
            1 -> state.value = !(state.value as Boolean)
            2 -> state.value = false
            3 -> state.value = !(state.value as Boolean)
            4 -> state.value = !(state.value as Boolean)
            5 -> state.value = false
            6 -> state.value = true
            7 -> state.value = true
            8 -> state.value = false
            9 -> state.value = false
            10 -> state.value = !(state.value as Boolean)
            11 -> state.value = false
            12 -> state.value = !(state.value as Boolean)
            13 -> state.value = false
            14 -> state.value = !(state.value as Boolean)
            15 -> state.value = !(state.value as Boolean)
            16 -> state.value = false
            17 -> state.value = !(state.value as Boolean)
            18 -> state.value = false
            // These enum constants replace whatever value the state held, so the same state can
            // only be used with variants whose value types its readers expect.
            19 -> state.value = MyTrainingOrderBy.OLDER
            20 -> state.value = MyTrainingOrderBy.A_Z
            21 -> state.value = MyTrainingOrderBy.Z_A
            22 -> state.value = MyTrainingType.WORKOUT
            23 -> state.value = MyTrainingType.PROGRAM
            // Variants 24 and 25 both write a new ToggleValue(true), while 26 writes
            // ToggleValue(false).
            24 -> state.value = ToggleValue(true)
            25 -> state.value = ToggleValue(true)
            26 -> state.value = ToggleValue(false)
            27 -> state.value = true
            28 -> state.value = false
            else -> state.value = false
        }
    }
}
