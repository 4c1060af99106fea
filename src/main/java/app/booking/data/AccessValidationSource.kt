/*
 * Posts an access validation for the logged-in user and turns the reply into a Result. The URL
 * joins the base URL with an endpoint resource formatted with the validation id and the user id
 * from the login preferences. Non-200 replies and HTTP exceptions are read as a
 * BookingArrayException from the error body, and any other exception is wrapped as Error.
 */
package app.booking.data

import android.content.Context
import app.account.usecase.LoginRepository
import app.media.baseUrl
import booking.api.PostActionApi
import common.result.Error
import common.result.Result
import common.result.Success
import com.google.gson.Gson
import com.zalnerix.common.entities.api.signalr.BookingArrayException
import retrofit2.HttpException

class AccessValidationSource(private val context: Context, private val loginRepository: LoginRepository, private val validateAccessApi: PostActionApi) {
	suspend fun validateAccess(accessValidationId: Int): Result<Unit> {
		return try {
			val baseUrl = context.baseUrl(R.string.baseUrl)
			val validateAccessFullUrl = baseUrl + context.getString(R.string.endpoint_post_booking, accessValidationId, loginRepository.loginPreferences.getUserId())
			val response = validateAccessApi.postAction(validateAccessFullUrl).await()
			// Only exactly 200 counts as success, so a 204 reply still goes to the error-body
			// branch.
			if (response.code() == 200) {
				Success(Unit)
			} else {
				val bookingErrorObject = Gson().fromJson(response.errorBody()?.string(), BookingArrayException::class.java)
				Error(bookingErrorObject, Throwable())
			}
		} catch (e: HttpException) {
			// Falls back to the plain HTTP error when the error body cannot be read
			try {
				val bookingErrorObject =
					Gson().fromJson(e.response()?.errorBody()?.string(), BookingArrayException::class.java)
				// An empty errors list throws here and lands in the catch below, giving Error(e).
				Error(bookingErrorObject.errors[0], e)
			} catch (parseException: Exception) {
				Error(e)
			}

		} catch (e: Exception) {
			Error(e)
		}
	}
}
