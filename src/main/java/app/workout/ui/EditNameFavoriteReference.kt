/*
 * Adapts a WorkoutNameEditor into a one-argument callback. Kind 0 launches a name change with the
 * value cast to String, and any other kind launches a favorite change with the value cast to
 * Boolean; both run in the view model's viewModelScope.
 */
package app.workout.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import viewmodel.ChangeFavoriteCoroutine
import viewmodel.ChangeNameCoroutine
import viewmodel.WorkoutEditViewModel
import viewmodel.WorkoutNameEditor

class EditNameFavoriteReference(
    val kind: Int,
    private val receiver: WorkoutNameEditor,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The cast throws ClassCastException if the receiver is any WorkoutNameEditor other than a
        // WorkoutEditViewModel.
        val vm = receiver as WorkoutEditViewModel
        when (kind) {
            0 -> vm.viewModelScope.launch(block = ChangeNameCoroutine(vm, value as String, null))
            else -> vm.viewModelScope.launch(block = ChangeFavoriteCoroutine(vm, value as Boolean, null))
        }
    }
}
