/*
 * Runs the password change on the IO dispatcher, then sets a single boolean on the password event,
 * back on the caller's context.
 */
package app.account

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class ChangePasswordResult(
    private val repository: ChangePasswordViewModel,
    private val currentPassword: String,
    private val newPassword: String
) {
    suspend fun fetch() {
        when (val result = withContext(Dispatchers.IO) {
            repository.changePasswordRepository.changePassword(currentPassword, newPassword)
        }) {
            is Success -> {
                val data = result.data
                try {
                    val jsonObject = JSONObject(data.d.d)
                    // Only the exact string "true" under the result key gives true. "false",
                    // "TRUE" or any other value gives false.
                    repository.passwordEvent.value = jsonObject.getString(repository.resultKey) == "true"
                } catch (e: JSONException) {
                    repository.passwordEvent.value = false
                } catch (e: NullPointerException) {
                    repository.passwordEvent.value = false
                }
            }
            is Error -> {
                repository.passwordEvent.value = false
            }
        }
    }
}
