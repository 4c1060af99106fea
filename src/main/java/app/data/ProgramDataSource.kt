package app.data

import android.content.Context
import api.WorkoutApi
import app.R
import app.account.usecase.LoginRepository
import app.media.baseUrl
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBank
import common.result.Error
import common.result.Result
import common.result.Success

/**
 * The exercise bank (the exercises a member can add to a workout): downloaded from the server
 * when its version changed and kept on the device through [prefsSource].
 */
class ProgramDataSource(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val workoutApi: WorkoutApi,
    val prefsSource: ProgramLocalSource
) {

    /**
     * Asks the server for the bank newer than [date] (the stored version when null; 0 asks for
     * the whole bank). The reply's HTTP status comes with the bank: on 200 the new bank is stored
     * and returned, on any other status (304 when nothing changed) the stored bank is returned.
     */
    suspend fun getExercisesBank(date: Int?): Result<Pair<Int, ExercisesFilterBank>> {
        return try {
            val version = date ?: prefsSource.version()
            val url = context.baseUrl(R.string.url_api) + context.getString(
                R.string.exercises_bank_api,
                loginRepository.loginPreferences.getUserId().toString(),
                version
            )
            val response = workoutApi.getExercisesBankVersions(url).await()
            val body = response.body()
            if (response.code() == 200 && body != null) {
                prefsSource.save(body.exercises, body.version)
                Success(200 to fromList(body.exercises))
            } else {
                Success(response.code() to fromList(prefsSource.exercises()))
            }
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    companion object {
        /**
         * Splits the exercises by their type, the codes of the add-exercise screen's modes:
         * 5 strength, 6 cardio, 7 flexibility, 8 swimming; other types are left out.
         */
        @JvmStatic
        fun fromList(exercises: List<ExerciseBankItem>): ExercisesFilterBank = ExercisesFilterBank(
            strengthExercises = exercises.filter { it.idTypeObjetive == 5 },
            cardioExercises = exercises.filter { it.idTypeObjetive == 6 },
            flexibilityExercises = exercises.filter { it.idTypeObjetive == 7 },
            swimmingExercises = exercises.filter { it.idTypeObjetive == 8 }
        )
    }
}
