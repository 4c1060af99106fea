/*
 * Asks the server to delete the account at the configured delete endpoint and returns the outcome
 * as a Result. Failed responses and thrown exceptions both become Error.
 */
package app.account3

import android.content.Context
import app.media.BindingAdapters
import app.ui.ResponseUtils
import common.result.Error
import common.result.Result
import common.result.Success
import network.ResourceDeleteApi

class AccountDeleter(
    private val context: Context,
    private val deleteAccountApi: ResourceDeleteApi
) {

    suspend fun deleteAccount(): Result<Unit> {
        return try {
            val basePath = BindingAdapters.getBaseUrl(context, R.string.api_base_url)
            val path = basePath + context.getString(R.string.api_account_delete)
            val result = deleteAccountApi.deleteResource(path).await()

            if (result.code() in ResponseUtils.successfulRange) {
                Success(Unit)
            } else {
                // A non-success code yields a bare Throwable, so callers cannot read the status
                // code or a message from it.
                Error(Throwable())
            }
        } catch (e: Exception) {
            Error(e)
        }
    }
}
