/*
 * Asks the workout repository for the workout id that matches this view model's template id.
 */
package app.workout2

import com.zalnerix.common.entities.api.workout.ResponseWorkoutId
import common.result.Result

suspend fun PreviewSelfAssignedViewModel.workoutIdFetchSuspend(): Result<ResponseWorkoutId> =
    workoutRepository.fetchWorkoutId(workoutTemplateId)
