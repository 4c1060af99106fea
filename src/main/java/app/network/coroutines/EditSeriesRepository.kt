/*
 * Wraps the training-series endpoints of SerieApi in suspend functions that return a Result
 * instead of throwing. Each method takes the same path: read the user id from loginRepository,
 * format a string resource with that id, the periodization id and the daily-list id, prepend the
 * base URL prefix, await the API call, then map the outcome to Success or Error. No state is kept
 * between calls, so the methods can be called in any order.
 */
package app.network.coroutines

import android.content.Context
import app.account.usecase.LoginRepository
import app.media.getPrefix
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.api.training.series.EditSerieData
import com.zalnerix.common.entities.api.training.series.EditSerieList
import com.zalnerix.common.entities.api.training.series.UpdateObservationsSerie
import com.zalnerix.common.entities.api.training.series.UpdateTypeExecution
import common.result.Result
import common.result.Error
import common.result.Success
import training.api.SerieApi

class EditSeriesRepository(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val editSeriesApi: SerieApi
) {
    /**
     * Sends the one serie wrapped in a one-element EditSerieList and returns the first item the
     * server sends back; for example, a reply of [s1, s2] gives Success(s1), while an empty reply
     * gives an Error whose Throwable carries no message.
     */
    suspend fun addSerie(
        idPeriodization: Int,
        idDailyList: Long,
        editSerie: EditSerie
    ): Result<EditSerie> {
        return try {
            // Format arguments are positional, so the resource string must take user id,
            // idPeriodization and idDailyList in that order; no separator is added between the
            // prefix and the formatted path.
            val urlPath = context.getPrefix(R.string.url_base) + context.getString(
                R.string.g_list_editTrainingSeriesAddSeries,
                loginRepository.loginPreferences.getUserId(),
                idPeriodization,
                idDailyList
            )
            val editSerieList = EditSerieList().apply {
                add(editSerie)
            }
            val series = editSeriesApi.createSerieList(urlPath, editSerieList).await()
            if (series.isNotEmpty()) Success(series.first())
            else Error(Throwable())
        } catch (e: Exception) {
            // Any failure, whether building the URL, the network call or reading the response, is
            // returned as Error instead of thrown, so callers must check the Result.
            Error(e)
        }
    }

    suspend fun updateTypeExecution(
        typeExecution: Int,
        idPeriodization: Int,
        idDailyList: Long
    ): Result<Unit> {
        return try {
            val urlPath = context.getPrefix(R.string.url_base) + context.getString(
                R.string.g_obj_editTrainingSeriesUpdateTypeExercise,
                loginRepository.loginPreferences.getUserId(),
                idPeriodization,
                idDailyList
            )
            // The reply is discarded, so success means only that the awaited call completed
            // without throwing.
            editSeriesApi.updateTypeExecution(urlPath, UpdateTypeExecution(typeExecution)).await()
            Success(Unit)
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun removeSerie(
        idPeriodization: Int,
        idDailyList: Long,
        editSerie: EditSerie
    ): Result<Unit> {
        return try {
            val urlPath = context.getPrefix(R.string.url_base) + context.getString(
                R.string.g_list_editTrainingSeriesRemoveSeries,
                loginRepository.loginPreferences.getUserId(),
                idPeriodization,
                idDailyList
            )
            val editSerieList = EditSerieList().apply {
                add(editSerie)
            }
            val response = editSeriesApi.submitSerieList(urlPath, editSerieList).await()
            // Only status 200 counts as success, so a 201 or 204 reply still returns
            // Error(Throwable()).
            if (response.code() == 200) Success(Unit)
            else Error(Throwable())
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun getSerieData(
        idPeriodization: Int,
        idDailyList: Long
    ): Result<EditSerieData> {
        return try {
            val urlPath =
                context.getPrefix(R.string.url_base) + context.getString(
                    R.string.g_obj_editTrainingSeriesUpdateResumeDailyList,
                    loginRepository.loginPreferences.getUserId(),
                    idPeriodization,
                    idDailyList
                )
            // The fetched data is returned unchanged, with none of the emptiness check that
            // addSerie makes.
            val result = editSeriesApi.fetchSerieData(urlPath).await()
            Success(result)
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Sends the serie through updateSerieList on the same URL template as addSerie, then returns
     * the returned element whose id matches editSerie.id; for example, returned ids [4, 7, 9] with
     * editSerie.id 7 give index 1 and Success of that item.
     */
    suspend fun getSerie(
        idPeriodization: Int,
        idDailyList: Long,
        editSerie: EditSerie
    ): Result<EditSerie> {
        return try {
            val urlPath =
                context.getPrefix(R.string.url_base) + context.getString(
                    R.string.g_list_editTrainingSeriesAddSeries,
                    loginRepository.loginPreferences.getUserId(),
                    idPeriodization,
                    idDailyList
                )
            val editSerieList = EditSerieList().apply {
                add(editSerie)
            }
            val series = editSeriesApi.updateSerieList(urlPath, editSerieList).await()
            if (series.isNotEmpty())
                // indexOfFirst returns -1 when no returned item has the same id as editSerie, and
                // series[-1] then throws, which the catch below turns into Error.
                Success(series[series.indexOfFirst { it.id == editSerie.id }])
            else Error(Throwable())
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun updateObservations(
        observations: String,
        idPeriodization: Int,
        idDailyList: Long
    ): Result<Unit> {
        return try {
            val urlPath = context.getPrefix(R.string.url_base) + context.getString(
                R.string.g_obj_editTrainingSeriesUpdateSerieObservation,
                loginRepository.loginPreferences.getUserId(),
                idPeriodization,
                idDailyList
            )
            // As in updateTypeExecution, the reply is ignored and Success(Unit) follows any call
            // that does not throw.
            editSeriesApi.updateSerieObservations(
                urlPath,
                UpdateObservationsSerie(value = observations)
            ).await()
            Success(Unit)
        } catch (e: Exception) {
            Error(e)
        }
    }
}
