package auth

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReportLoginResult(
    private val viewModel: ObserveEventCoroutine,
    private val email: String
) {
    suspend operator fun invoke() {
        // The login call runs off the main thread; only the result is posted back.
        val result = withContext(Dispatchers.IO) {
            viewModel.loginWithPassword(email)
        }
        // Only Success and Error are handled; any other result leaves loginResult unchanged.
        when(result) {
            is Success -> viewModel.loginResult.value = true
            is Error -> viewModel.loginResult.value = false
        }
    }
}
