/*
 * Appends the exercise-bank items to the current workout on the IO dispatcher, stores the returned
 * list as workoutItems, then refreshes the workout.
 */
package app.workout4

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutViewModel.applyItems(items: List<ExerciseBankItem>) {
    val savedItems = withContext(Dispatchers.IO) { app.workout.appendExercisesFromBank(items, workoutItems) }
    workoutItems = savedItems
    fetchWorkout()
}
