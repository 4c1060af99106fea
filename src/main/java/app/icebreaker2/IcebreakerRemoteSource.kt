/*
 * Wraps three icebreaker endpoints. Each call joins the base URL resource with an endpoint path
 * and converts the response, or any thrown exception, into Success or Error. The check and post
 * calls accept only status 200.
 */
package app.icebreaker2

import android.content.Context
import app.icebreaker.api.IcebreakerService
import app.media.getTitle
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import common.result.Error
import common.result.Result
import common.result.Success

class IcebreakerRemoteSource(
    private val context: Context,
    private val icebreakerApi: IcebreakerService,
) {
    suspend fun checkIcebreaker(): Result<Unit> = try {
        val url = context.getTitle(R.string.Base_Url) + context.getString(R.string.API_URL_PUBLIC)
        val check = icebreakerApi.putUrl(url).await()
        // Any other status, including other 2xx codes, gives an Error wrapping an empty Throwable.
        if (check.code() == 200) Success(Unit)
        else Error(Throwable())
    } catch (ex: Exception) {
        Error(ex)
    }

    suspend fun getIcebreaker(): Result<IcebreakerDto> = try {
        val url = context.getTitle(R.string.Base_Url) + context.getString(R.string.API_URL_ICEBREAKER)
        val result = icebreakerApi.getIcebreaker(url).await()
        // A null body throws at the assertion, and the catch below turns it into an Error.
        Success(result.body()!!)
    } catch (ex: Exception) {
        Error(ex)
    }

    suspend fun postIcebreaker(
        icebreakerDto: IcebreakerDto
    ): Result<Unit> = try {
        val url = context.getTitle(R.string.Base_Url) + context.getString(R.string.API_URL_ICEBREAKER)
        val put = icebreakerApi.putIcebreaker(url, icebreakerDto).await()
        if (put.code() == 200) Success(Unit)
        else {
            val ex = Throwable()
            val gson = Gson()
            // The error body is parsed as ErrorArray and its first entry is kept; a parse failure
            // or empty array throws and becomes Error(ex).
            Error(gson.fromJson(put.errorBody()?.string(), ErrorArray::class.java).errors[0], ex)
        }
    } catch (ex: Exception) {
        Error(ex)
    }

}
