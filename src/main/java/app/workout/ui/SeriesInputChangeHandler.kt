/*
 * Reacts to a (checked, text) pair from an input field by writing it into shared Compose states,
 * then recomputes whether the field differs from its reference text and type. Mode 0 stores both
 * values as given, and any other mode treats a checked value as a reset. The modified flag is
 * derived last so that it sees the states just written.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import kotlin.jvm.internal.Lambda

class SeriesInputChangeHandler(
    val referenceText: String,
    val referenceType: WorkoutVolumenType,
    val checkedState: MutableState<Boolean>,
    val textState: MutableState<String?>,
    val typeState: MutableState<WorkoutVolumenType?>,
    val modifiedState: MutableState<Boolean>,
    val mode: Int
) : Lambda<Unit>(1), Function1<Pair<Boolean, String?>, Unit> {

    /**
     * Example: with referenceText "10" and the type equal to referenceType, mode 0 with item
     * (false, "12") makes modifiedState true, and item (false, "10") makes it false.
     */
    override fun invoke(item: Pair<Boolean, String?>) {
        when (mode) {
            0 -> {
                checkedState.value = item.first
                textState.value = item.second
            }
            else -> {
                checkedState.value = item.first
                // A checked value clears the text and resets the flag
                if (checkedState.value) {
                    textState.value = null
                    checkedState.value = false
                } else {
                    textState.value = item.second
                }
            }
        }
        val textValue = textState.value
        val typeValue = typeState.value
        // The && binds before ||, so the field counts as unmodified when text and type both match
        // their references or when the check flag is still set. Outside mode 0 that flag is false
        // by this point, so only the match decides.
        modifiedState.value = !(referenceText == textValue && typeValue == referenceType || checkedState.value)
    }
}
