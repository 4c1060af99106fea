package coroutines2

import android.content.Context
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.media.baseUrl
import app.routine.RoutineApi
import com.zalnerix.common.entities.api.obsalin.AssignRoutine
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import common.result.Error
import common.result.Result
import common.result.Success
import retrofit2.HttpException

/**
 * Assigns routines and fetches [RoutineSession]s and [WorkoutTemplates] through the self-training API.
 */
class ObsaLinRepository(
    val context: Context,
    val loginRepository: LoginRepository,
    val centersRepository: CentersRepository,
    val obsaLinApi: RoutineApi
) {
    /**
     * Any failure, including a network error, comes back as Error and is never thrown to the
     * caller.
     */
    suspend fun assignRoutine(
        routineType: Int
    ): Result<Unit> {
        return try {
            // The full request address is the base URL plus the assign path; it is passed as the
            // authorization argument.
            val token = context.baseUrl(R.string.training_screen_default_gym_id) +
                    context.getString(R.string.self_training_routine_assign_api)
            val authToken = loginRepository.loginPreferences.accessToken
            // The center id is narrowed to Int, so the API gets the access token, the current center
            // and the routine type.
            val assignRoutine = AssignRoutine(
                authToken,
                centersRepository.centerId().toInt(),
                routineType
            )
            obsaLinApi.assignRoutine(
                token,
                assignRoutine
            ).await()
            // The call's body is thrown away; only completing without an exception counts as
            // success.
            Success(Unit)
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Fetches the session of the given routine.
     *
     * @param routineId The identifier of the routine.
     * @return [Success] with the [RoutineSession], or [Error] with the exception that occurred.
     */
    suspend fun fetchRoutineSession(
        routineId: Int
    ): Result<RoutineSession> {
        return try {
            val token = context.baseUrl(R.string.training_screen_default_subfield_id) +
                    context.getString(R.string.self_training_routine_session_api, routineId)
            val result = obsaLinApi.getRoutineSession(token).await()
            Success(result)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Fetches the workout templates.
     *
     * @return [Success] with the [WorkoutTemplates], or [Error] with the exception that occurred.
     */
    suspend fun fetchWorkoutTemplates(): Result<WorkoutTemplates> {
        return try {
            val token = context.baseUrl(R.string.training_screen_default_subfield_id) +
                    context.getString(R.string.self_training_workout_templates_api)
            val result = obsaLinApi.getWorkoutTemplates(token).await()
            Success(result)
        } catch (e: HttpException) {
            Error(e)
        } catch (e: Exception) {
            Error(e)
        }
    }
}
