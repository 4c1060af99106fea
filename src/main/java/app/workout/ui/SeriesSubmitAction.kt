/*
 * Submit action that reads three MutableState values and hands one built object to onSubmit. Kind
 * 0 builds EffortValues, and any other kind builds a SeriesDraft.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import com.bumptech.glide.c_2
import app.ui.ScreenComposables

class SeriesSubmitAction(
    val onSubmit: (Any) -> Unit,
    val valueState: MutableState<Any?>,
    val repsState: MutableState<Any?>,
    val weightState: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // For kind 0 the states are reused across roles: valueState feeds effortValue,
                // repsState feeds effortType, and the text in weightState becomes intensityValue.
                val effortValue = c_2.D(valueState)
                val effortType = c_2.C(repsState)
                onSubmit(
                    EffortValues(
                        effortValue = effortValue,
                        effortType = effortType,
                        intensityValue = (weightState.value as String).toInt(),
                    ),
                )
            }
            else -> {
                val value = (valueState.value as String?).orEmpty()
                // toInt throws NumberFormatException on empty or non-numeric text, so "12" gives
                // 12 but "" fails; a null here fails the cast, while the line above turns a null
                // value into an empty string.
                val reps = (repsState.value as String).toInt()
                val weight = ScreenComposables.readInt(weightState)
                onSubmit(SeriesDraft().apply { this.value = value; this.reps = reps; this.weight = weight })
            }
        }
    }
}
