/*
 * Click action for one sport-type option. It shows the chosen name, hides the list by clearing
 * visibleState, then reports the enum constant at typeIndex, which must lie inside
 * SportDistanceType.values() or the indexing throws.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType

class SportTypeSelectAction(
    val name: String,
    val onSelect: (SportDistanceType) -> Unit,
    val typeIndex: Int,
    val nameState: MutableState<String>,
    val visibleState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        nameState.value = name
        visibleState.value = false
        onSelect(SportDistanceType.values()[typeIndex])
    }
}
