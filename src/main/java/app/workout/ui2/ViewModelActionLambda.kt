/*
 * Wraps a preview view model and a mode as a no-argument action. Each call reloads workouts. Mode
 * 0 then also launches a workout request, and any mode other than 0 or 1 launches a resume, both
 * in the view model's scope.
 */
package app.workout.ui2

import app.workout2.PreviewSelfAssignedViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelActionLambda(
    val viewModel: PreviewSelfAssignedViewModel,
    val mode: Int
): (() -> Unit) {
    override fun invoke() {
       when(mode) {
           0 -> {
               viewModel.reloadWorkouts()
               viewModel.viewModelScope.launch {
                   requestWorkoutSuspend(viewModel)
               }
           }
           1 -> {
               viewModel.reloadWorkouts()
           }
           else -> {
               viewModel.reloadWorkouts()
               viewModel.viewModelScope.launch {
                   resumeWorkoutLambda(viewModel)
               }
           }
       }
    }

}
