/*
 * Fetches a day's diet menu from the diet service and caches it. It also sends intake validations,
 * intake changes and diet generation requests that rely on that cache. loadMenuDay is the only
 * method that fills menuDiet. validateIntake and changeIntake read menuDiet and return Error while
 * it is still null, so a day must be loaded first. Every call builds its URL from the DIET_DOMAIN
 * header plus a formatted string resource, awaits the DietApi call, and wraps the outcome in
 * Success or Error instead of throwing.
 */
package app.account.usecase

import android.content.Context
import app.api.DietApi
import app.media.getHeader
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.diet.ChangeIntake
import com.zalnerix.common.entities.api.diet.Diet
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.common.entities.api.diet.Intake
import com.zalnerix.common.entities.api.diet.MenuDietDay
import com.zalnerix.common.entities.api.diet.ResponseGenerateDiet
import com.zalnerix.common.entities.api.diet.ValidateIntake
import com.zalnerix.common.entities.api.diet.ValidateIntakeItem
import common.result.Result
import common.result.Error
import common.result.Success
import retrofit2.HttpException

class DietRepository(
        private val context: Context,
        private val dietApi: DietApi,
) {

    /**
     * Holds the last day fetched by loadMenuDay. Its date decides whether a later non-forced load
     * may reuse it, and validateIntake and changeIntake take the diet id and the date for their
     * URLs from it.
     */
    private var menuDiet: MenuDietDay? = null

    suspend fun getDiet(dietId: Int, date: String): Result<Diet> {
        // loadMenuDay runs with its default forceNetwork = true, so each call fetches the day
        // again. dietId is passed as the position, so the returned position equals dietId.
        return when (val result = loadMenuDay(date, newPosition = dietId)) {
            is Error -> Error(Throwable())
            is Success -> {
                val dietViewData = result.data
                if (dietViewData is DietViewData) {
                    val diet = dietViewData.menuDiet?.let {
                        // Position 0 selects the workout diet and any other value selects the rest
                        // diet, so dietId 2 yields restDiet.
                        if (dietViewData.dietPosition == 0) {
                            it.workoutDiet
                        } else {
                            it.restDiet
                        }
                    }
                    // A null menuDiet in the view data leaves diet null and ends in Error.
                    if (diet != null)
                        Success(diet)
                    else
                        Error(null, Throwable())
                } else {
                    Error(Throwable())
                }
            }
        }
    }

    suspend fun sendDietRequest(): Result<Unit> {
        return try {
            // No error body is parsed here: any failure, HTTP or otherwise, is returned as Error
            // with the raw exception.
            val url = getHeader(context, R.string.DIET_DOMAIN) + context.getString(R.string.URL_RECOMMENDED_DIET)
            dietApi.requestRecommendedDiet(url).await()
            Success(Unit)
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun validateIntake(
            intakePosition: Int,
            isValidate: Boolean,
            isWorkoutDiet: Boolean
    ): Result<Unit> {
        return try {
            val currentDiet = menuDiet
            if (currentDiet == null)
                Error(Throwable())
            else {
                // isWorkoutDiet picks which of the cached day's two diets intakePosition indexes
                // into. The URL carries that diet's id and the cached day's date.
                val diet = if (isWorkoutDiet) currentDiet.workoutDiet else currentDiet.restDiet
                val url = getHeader(context, R.string.DIET_DOMAIN) + context.getString(
                        R.string.URL_CALENDAR_VALIDATE_INTAKE,
                        diet.id,
                        currentDiet.date
                )
                dietApi.validateIntake(url, ValidateIntake().apply {
                    // An intakePosition outside the intake list throws here and is returned as
                    // Error.
                    add(ValidateIntakeItem(diet.intakes[intakePosition].idIntake, isValidate))
                }).await()
                Success(Unit)
            }
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun changeIntake(intakePosition: Int, isWorkoutDiet: Boolean): Result<Intake> {
        return try {
            val currentDiet = menuDiet
            if (currentDiet == null)
                Error(Throwable())
            else {
                val diet = if (isWorkoutDiet) currentDiet.workoutDiet else currentDiet.restDiet
                val url = getHeader(context, R.string.DIET_DOMAIN) + context.getString(
                        R.string.URL_CALENDAR_CHANGE_INTAKE,
                        diet.id,
                        currentDiet.date
                )
                // The intake's fats, hydratos and proteins go through toInt() before sending. The
                // returned Intake is passed back, but menuDiet is left unchanged, so the cache
                // keeps the old values until the next load.
                val intake = diet.intakes[intakePosition]
                val result = dietApi.changeIntake(
                        url,
                        ChangeIntake(intake.fats.toInt(), intake.hydratos.toInt(), intake.idIntake, intake.proteins.toInt())
                ).await()
                Success(result)
            }

        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun loadMenuDay(date: String, forceNetwork: Boolean = true, newPosition: Int? = null,
                    isLoading : Boolean = false): Result<Any> {
        return try {
            // The network is used when the call is forced, when nothing is cached, or when the
            // requested date differs from the cached one. Only a non-forced call for the cached
            // date reuses menuDiet.
            val dietViewData = if (forceNetwork || menuDiet == null || date != menuDiet?.date) {
                // isLoading is placed in the URL as the text true or false.
                val url = getHeader(context, R.string.DIET_DOMAIN) + context.getString(R.string.URL_CALENDAR_GET_DIET,
                        date, isLoading.toString())
                // menuDiet is assigned before the position is chosen so that
                // checkUnvalidatedIntakes reads the new day. If await throws, the assignment is
                // skipped and the previous day stays cached.
                menuDiet = dietApi.getMenuDietDay(url).await()
                // Without a requested position, a rest diet with any validated intake gives
                // position 1; otherwise the position is 0.
                val position = newPosition ?: if (checkUnvalidatedIntakes()) 1 else 0
                DietViewData(menuDiet, position)
            } else {
                // A reused cached day defaults to position 0 without checking its intakes.
                val position = newPosition ?: 0
                DietViewData(menuDiet, position)
            }
            Success(dietViewData)
        } catch (e: HttpException) {
            // HttpException is caught before the general Exception. A missing error body yields
            // Error with a new empty Exception. An unparsable body or an empty errors array yields
            // Error with the parsing exception.
            val errorBody = e.response()?.errorBody() ?: return Error((Exception()))
            try {
                Error(
                        Gson().fromJson(errorBody.string(), ErrorArray::class.java).errors[0], e
                )
            } catch (jsonException: Exception) {
                Error((jsonException))
            }
        } catch (e: Exception) {
            Error((e))
        }
    }

    /**
     * Returns true when an intake of the rest day diet is already validated;
     * in that case the rest day is shown by default.
     */
    fun checkUnvalidatedIntakes(): Boolean {
        val dietDay = menuDiet ?: return false
        return dietDay.restDiet.intakes.any { it.isValidated }
    }

    suspend fun generateDiet(generateDiet: GenerateDiet): Result<ResponseGenerateDiet> {
        return try {
            val url = getHeader(context, R.string.DIET_DOMAIN) + context.getString(R.string.URL_GENERATE_DIET)
            val response = dietApi.generateDiet(url, generateDiet).await()
            Success(response)
        } catch (e: HttpException) {
            httpError(e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Turns an HTTP failure into Error carrying the first ErrorArray entry from the error body.
     * When the body is missing, unparsable or has no entries, Error carries only the
     * HttpException.
     */
    private fun <T> httpError(e: HttpException): Error<T> {
        val errorBody = e.response()?.errorBody() ?: return Error(e)
        return try {
            val errorArray = Gson().fromJson(errorBody.string(), ErrorArray::class.java)
            Error(errorArray.errors[0], e)
        } catch (jsonException: Exception) {
            Error(e)
        }
    }

}
