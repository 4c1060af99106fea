package app.workout2

import app.workout4.WorkoutViewModel
import app.workout4.handleMachineOriginContinuation
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import common.result.Result

/*
 * Written for WorkoutDetailViewModel4 (the booked workout): the first commit calls these
 * steps and holds no file for them.
 */

/** The booked workout is loaded as soon as its view model is built. */
internal suspend fun initialLoad(viewModel: WorkoutDetailViewModel4) {
    viewModel.loadWorkout()
}

/** The booked workout as the backend holds it for the member. */
internal suspend fun loadStateContinuation(viewModel: WorkoutDetailViewModel4): Result<WorkoutUiData> =
    viewModel.workoutRepository.fetchWorkout(viewModel.workoutId2)

/** Asks whether the centre's machines take a workout of this origin (the dialog state shows it). */
internal suspend fun handleMachineOrigin(viewModel: WorkoutViewModel, origin: WorkoutMobileOrigin) =
    viewModel.handleMachineOriginContinuation(origin)
