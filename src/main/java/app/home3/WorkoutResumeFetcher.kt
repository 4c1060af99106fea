/*
 * Fetches three workout summaries from ProfileApi, each under the version-two consumer path, and
 * turns their outcomes into a Result. fetchProgramResume and fetchWorkoutV2Resume receive a full
 * HTTP response and sort it by status code themselves. fetchWorkoutResume gets the body directly
 * and reads failure details from an HttpException's error body. Only fetchWorkoutResume puts the
 * login's idSocio into its address.
 */
package app.home3

import android.content.Context
import app.media.resourceText
import app.prefs2.LoginPrefs
import common.result.Error
import common.result.Result
import common.result.Success
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ErrorData
import api.ProfileApi
import retrofit2.HttpException

class WorkoutResumeFetcher(
    private val context: Context,
    private val workoutResumeApi: ProfileApi,
    private val loginPreferences: LoginPrefs
) {
    suspend fun fetchProgramResume(): Result<Any> {
        return try {
            val location =
                resourceText(context, R.string.consumer_path_v2) + context.getString(R.string.consumer_program_resume)
            val response = workoutResumeApi.getProgramResume(location).await()
            // Only a 200 with a body is Success. A 200 without a body falls through to the last
            // branch and is reported as code 200, and 204 gets its own No Content error.
            when {
                response.code() == 200 && response.body() != null -> Success(response.body()!!)
                response.code() == 204 -> Error(
                    ErrorData(204, "No Content"),
                    Throwable()
                )
                else -> Error(
                    ErrorArray(
                        arrayListOf(ErrorData(response.code(), "HttpException"))
                    ).errors[0],
                    Throwable()
                )
            }
        } catch (ex: Exception) {
            Error(ex)
        }
    }

    suspend fun fetchWorkoutResume(): Result<Any> {
        return try {
            val location =
                resourceText(context, R.string.consumer_path_v2) +
                        context.getString(R.string.consumer_workout_resume, loginPreferences.idSocio)
            val res = workoutResumeApi.getWorkoutResume(location).await()
            Success(res)
        } catch (ex: HttpException) {
            // A non-2xx reply arrives here. If the server sent an error body, its JSON is parsed
            // as ErrorArray and the first entry is attached to the Error along with the exception.
            val errorBody = ex.response()?.errorBody()
            if (errorBody != null) {
                try {
                    val error = Gson().fromJson(errorBody.string(), ErrorArray::class.java).errors[0]
                    Error(error, ex)
                } catch (ex1: Exception) {
                    Error(ex)
                }
            } else {
                Error(ex)
            }
        } catch (ex: Exception) {
            Error(ex)
        }
    }

    suspend fun fetchWorkoutV2Resume(): Result<Any> {
        return try {
            val location =
                resourceText(context, R.string.consumer_path_v2) + context.getString(R.string.consumer_workout_resume_v2)
            val response = workoutResumeApi.getWorkoutV2Resume(location).await()
            when {
                // Status handling matches fetchProgramResume: a 200 with a body succeeds, 204 is
                // No Content, and anything else carries its code.
                response.code() == 200 && response.body() != null -> Success(response.body()!!)
                response.code() == 204 -> Error(
                    ErrorData(204, "No Content"),
                    Throwable()
                )
                else -> Error(
                    ErrorArray(
                        arrayListOf(ErrorData(response.code(), "HttpException"))
                    ).errors[0],
                    Throwable()
                )
            }
        } catch (ex: Exception) {
            Error(ex)
        }
    }
}
