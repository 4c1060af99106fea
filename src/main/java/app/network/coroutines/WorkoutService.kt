package app.network.coroutines

import android.content.Context
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.common.util.getHostUrl
import com.zalnerix.common.entities.api.training.CancelWorkout
import com.zalnerix.common.entities.api.training.DeleteExercise
import com.zalnerix.common.entities.api.training.DeleteExerciseList
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.StatWorkout
import com.zalnerix.common.entities.api.training.ValidateWorkout
import com.zalnerix.common.entities.api.training.ValidateWorkoutRequest
import com.zalnerix.common.entities.api.training.sessions.SessionResume
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import common.result.Result
import common.result.Error
import common.result.Success
import retrofit2.HttpException
import training.api.WorkoutApi

/**
 * Wraps the training endpoints; every call builds its URL from the host plus a formatted endpoint
 * string holding the stored user id, and turns any failure into Error instead of throwing.
 */
class WorkoutService(
    private val context: Context,
    private val loginRepository: LoginRepository,
    centersRepository: CentersRepository,
    private val trainingApi: WorkoutApi
) {

    /**
     * Fetches the routine for one week of the given user routine.
     */
    suspend fun getRoutine(
        idUserRoutine: Int,
        numberWeek: Int
    ): Result<RoutineSession> {
        // HttpException is caught before the general Exception, so it reaches Error as
        // itself, though both branches do the same thing.
        return try {
            val url =
                getHostUrl(context, 2131953856) + context.getString(
                    R.string.endpoint_post_workout,
                    loginRepository.loginPreferences.getUserId(),
                    idUserRoutine,
                    numberWeek
                )
            Success(trainingApi.fetchWorkout(url).await())
        } catch (exception: HttpException) {
            Error(exception)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Fetches the session resume of the stored user.
     */
    suspend fun getSessionResume(
    ): Result<SessionResume> {
        return try {
            val url =
                getHostUrl(context, 2131953856) + context.getString(
                    R.string.endpoint_session_resume,
                    loginRepository.loginPreferences.getUserId(),
                )
            Success(trainingApi.fetchSessionResume(url).await())
        } catch (exception: HttpException) {
            Error(exception)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Validates a single exercise, sending it as a one-item list together with its day, week and
     * workout header stats.
     */
    suspend fun validateExercise(exercise: Exercise): Result<RoutineSession> {
        return try {
            val url = getHostUrl(context, 2131953856) +
                    context.getString(R.string.endpoint_validate_workout, loginRepository.loginPreferences.getUserId())
            // The request's fields carry their newer names (exercisesToValidate, id/isCompleted,
            // dayNumber/weekNumber); the former routine-id value 2 goes in satisfaction.
            val validateWorkout = ValidateWorkoutRequest(
                false,
                exercisesToValidate = arrayListOf(
                    ValidateWorkout(
                        id = exercise.idExerciseDetail,
                        isCompleted = true
                    )
                ),
                statWorkout = StatWorkout(
                    dayNumber = exercise.numberDay,
                    weekNumber = exercise.numberWeek,
                    idWorkoutHeader = exercise.idWorkoutHeader
                ),
                satisfaction = 2
            )
            // Only a 200 reply with a body counts as success; a 200 with an empty body or any
            // other code becomes Error with a bare Throwable, so the status code is not
            // passed on.
            val callValidate = trainingApi.validateWorkout(url, validateWorkout)
            val result = callValidate.await()
            if (result.code() == 200) {
                result.body()?.let {
                    Success(it)
                } ?: run {
                    Error(Throwable())
                }
            } else {
                Error(Throwable())
            }
        } catch (exception: HttpException) {
            Error(exception)
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Validates several exercises at once under one request flagged unique
     * (mustValidateCurrentSession), with the header id sent in the former routine id field, now
     * satisfaction.
     */
    suspend fun validateWorkouts(
        idWorkoutHeader: Int,
        exercises: ArrayList<ValidateWorkout>
    ): Result<Int> {
        return try {
            val url = getHostUrl(context, 2131953856) +
                    context.getString(
                        R.string.endpoint_validate_workout,
                        loginRepository.loginPreferences.getUserId()
                    )
            val validateWorkout =
                ValidateWorkoutRequest(
                    mustValidateCurrentSession = true,
                    exercisesToValidate = exercises,
                    satisfaction = idWorkoutHeader
                )
            // Unlike validateExercise, any reply status is returned as Success with the raw code,
            // so callers must check for 200 themselves; only thrown exceptions become
            // Error.
            val responseWorkout = trainingApi.validateWorkout(url, validateWorkout)
            Success(responseWorkout.await().code())
        } catch (exception: HttpException) {
            Error(exception)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Removes one exercise from a user routine and returns the routine the server sends back.
     */
    suspend fun deleteExercise(
        idUserRoutine: Int,
        deleteExercise: DeleteExercise
    ): Result<RoutineSession> {
        return try {
            val url = getHostUrl(context, 2131953856) +
                    context.getString(
                        R.string.endpoint_delete_exercise,
                        loginRepository.loginPreferences.getUserId(),
                        idUserRoutine
                    )
            // The endpoint takes a list, so the single exercise is wrapped in a one-item
            // DeleteExerciseList.
            val deleteExerciseRequest = DeleteExerciseList()
            deleteExerciseRequest.add(deleteExercise)
            val fetchWorkout = trainingApi.deleteExercises(
                url,
                deleteExerciseRequest
            )
            val response = fetchWorkout.await()
            // As in validateExercise, success needs both a 200 status and a non-null body.
            if (response.code() == 200) {
                response.body()?.let {
                    Success(it)
                } ?: run {
                    Error(Throwable())
                }
            } else {
                Error(Throwable())
            }
        } catch (exception: HttpException) {
            Error(exception)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Cancels a workout; the URL carries the user id, day and header id, and the body repeats the
     * header and user ids along with the routine id.
     */
    suspend fun cancelWorkout(
        numberDay: Int,
        idUserRoutine: Int,
        idWorkoutHeader: Long
    ): Result<Unit> {
        return try {
            val url = getHostUrl(context, 2131953856) +
                    context.getString(
                        R.string.endpoint_cancel_workout,
                        loginRepository.loginPreferences.getUserId(),
                        numberDay,
                        idWorkoutHeader
                    )
            val cancelWorkout = CancelWorkout(
                idWorkoutHeader,
                loginRepository.loginPreferences.getUserId(),
                idUserRoutine
            )
            val cancelCall = trainingApi.cancelWorkout(url, cancelWorkout)
            val cancelResponse = cancelCall.await()
            // Any status other than 200 is reported as a bare Throwable, and the response body is
            // ignored.
            if (cancelResponse.code() == 200) {
                Success(Unit)
            } else {
                Error(Throwable())
            }
        } catch (exception: HttpException) {
            Error(exception)
        } catch (exception: Exception) {
            Error(exception)
        }
    }
}
