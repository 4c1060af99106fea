/*
 * Saves the user's on-boarding flag on the server. The user's resource path and a property payload
 * named isActiveOnBoarding are both built from the stored user id, then sent through the
 * permission API.
 */
package app.account3

import android.content.Context
import app.account.usecase.LoginRepository
import app.media.BindingAdapters
import com.zalnerix.common.entities.api.settings.CheckPropertyPermission
import common.result.Error
import common.result.Result
import common.result.Success
import network.PropertyPermissionApi

class OnBoardingPermissionChecker(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val checkPropertyPermissionApi: PropertyPermissionApi
) {

    suspend fun checkOnBoardingPermission(isActiveOnBoarding: Boolean): Result<Unit> {
        return try {
            val propertiesPath = BindingAdapters.getBaseUrl(context, R.string.api_base_url)
            // The user id fills the placeholder in the resource string, and the result is appended
            // to the base URL.
            val propertyAccount = context.getString(
                R.string.api_resource_user,
                loginRepository.loginPreferences.userId
            )
            val path = propertiesPath + propertyAccount

            val propertyApi = CheckPropertyPermission(
                idEntity = loginRepository.loginPreferences.userId,
                propertyValue = isActiveOnBoarding,
                propertyName = "isActiveOnBoarding"
            )

            // The awaited response is discarded and its code is never checked, so only a thrown
            // exception turns into Error.
            checkPropertyPermissionApi.updatePropertyPermission(
                path,
                propertyApi
            ).await()

            Success(Unit)
        } catch (e: Exception) {
            Error(e)
        }
    }
}
