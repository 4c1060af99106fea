package app.network.coroutines

import android.content.Context
import app.account.usecase.LoginRepository
import app.media.getPrefix
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import com.zalnerix.common.entities.api.training.addreplace.ExerciseToBeReplace
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.api.training.addreplace.ReplaceExercise
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import common.result.Error
import common.result.Result
import common.result.Success
import retrofit2.HttpException
import training.api.ExerciseApi

/**
 * Reads the catalogues (activities and sports of the center, exercises of an objective filter) and
 * adds or replaces exercises in a routine for the logged-in user; failures come back as Error.
 */
class AddOrReplaceExerciseRepository(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val exerciseApi: ExerciseApi
) {
    suspend fun getActivitiesAndSportsCenter(): Result<GetActivitiesAndSportsCenter> {
        return try {
            val url = context.getPrefix(R.string.url_base) + context.getString(
                R.string.endpoint_activities_sports_center,
                loginRepository.loginPreferences.getUserId()
            )
            Success(exerciseApi.fetchActivitiesAndSportsCenter(url).await())
        } catch (e: Exception) {
            Error(e)
        }
    }

    /** The same catalogue load, under the name the dashboard uses. */
    suspend fun load(): Result<GetActivitiesAndSportsCenter> = getActivitiesAndSportsCenter()

    suspend fun getExercisesObjectiveFilter(filterId: Int): Result<ExercisesObjectiveFilterList> {
        return try {
            val url = context.getPrefix(R.string.url_base) + context.getString(
                R.string.endpoint_exercises_objective_filter,
                loginRepository.loginPreferences.getUserId(),
                filterId
            )
            Success(exerciseApi.fetchObjectiveFilters(url).await())
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Adds every entry to the routine of idWorkoutHeader in one call; only a 2xx reply is a Success.
     */
    suspend fun saveExercises(idWorkoutHeader: Int, exercises: List<AddExercise>): Result<Unit> {
        return try {
            val url = context.getPrefix(R.string.url_base) + context.getString(
                R.string.endpoint_add_exercises,
                loginRepository.loginPreferences.getUserId(),
                idWorkoutHeader
            )
            val response = exerciseApi.addExercise(url, ArrayList(exercises)).await()
            if (response.isSuccessful) Success(Unit) else Error(HttpException(response))
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Replaces the routine exercise with the chosen exercise, activity or sport (exerciseTypeId) on
     * the same day and week, and returns the routine the server sends back.
     */
    suspend fun getExerciseReplacements(
        exercise: Exercise,
        exerciseTypeId: Int,
        idWorkoutHeader: Int,
        numberDay: Int,
        numberWeek: Int
    ): Result<RoutineSession> {
        return try {
            val url = context.getPrefix(R.string.url_base) + context.getString(
                R.string.endpoint_replace_exercise,
                loginRepository.loginPreferences.getUserId(),
                idWorkoutHeader
            )
            val replaceExercise = ReplaceExercise(
                ExerciseToBeReplace(
                    id = exercise.idExerciseDetail,
                    idExercise = exerciseTypeId,
                    numberDay = numberDay,
                    numberWeek = numberWeek,
                    idHeader = idWorkoutHeader
                )
            )
            Success(exerciseApi.replaceExercise(url, replaceExercise).await())
        } catch (e: Exception) {
            Error(e)
        }
    }
}
