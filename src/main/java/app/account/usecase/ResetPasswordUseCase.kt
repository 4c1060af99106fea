package app.account.usecase

import android.content.Context
import app.api.ResetPasswordApi
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ParamsResetPassword
import app.media.baseUrl
import common.result.Error
import common.result.Result
import common.result.Success

class ResetPasswordUseCase(
    private val context: Context,
    private val resetPasswordApi: ResetPasswordApi
) {

    suspend fun resetPassword(email: String): Result<Unit> {
        return try {
            val apiUrl = (context.baseUrl(2131953847) + context.getString(2131951981))
            val idGimnasio = context.getString(2131952129)
            // Unlike the token registration, a non-numeric gym id does not fail the request; it is
            // sent as null.
            val gymId = try {
                if(idGimnasio.isEmpty()) null else idGimnasio.toLong()
            } catch (e: Exception) {
                null
            }

            val params = ParamsResetPassword(email, gymId)
            val response = resetPasswordApi.resetPassword(apiUrl, params).await()
            if (response.isSuccessful) {
                Success(Unit)
            } else {
                // Only the first entry of the error array is returned. An empty array or
                // unparsable body throws here and becomes a plain Error from the outer
                // catch, losing the server message.
                val errorData =  response.errorBody()?.let { errorBody ->
                    val errorMessageData = Gson().fromJson(errorBody.string(), ErrorArray::class.java)
                    errorMessageData.errors[0]
                }

                Error(errorData, Throwable())
            }
        } catch (e: Exception) {
            Error(e)
        }
    }
}
