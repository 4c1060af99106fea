package app.home2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine that registers the result token on the IO dispatcher.
 */
class LaunchResultCoroutine(
    private val viewModel: HomeViewModel,
    private val resultToken: String
) {
    suspend operator fun invoke() {
        // Token registration is moved to IO; the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            viewModel.registerTokenRepository.registerToken(resultToken)
        }
    }
}
