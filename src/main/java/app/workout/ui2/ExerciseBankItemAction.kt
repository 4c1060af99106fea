/*
 * Wraps a callback and one exercise as a no-argument function, so invoking it hands that exercise
 * to the callback.
 */
package app.workout.ui2

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/**
 * Passes one selected exercise row to [onItemSelected].
 */
class ExerciseBankItemAction(
    private val onItemSelected: (ExerciseBankItem) -> Unit,
    private val exerciseItem: ExerciseBankItem,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        // Both branches make the same call, so actionType does not change the result.
        when (actionType) {
            0 -> onItemSelected.invoke(exerciseItem)
            else -> onItemSelected.invoke(exerciseItem)
        }
    }
}
