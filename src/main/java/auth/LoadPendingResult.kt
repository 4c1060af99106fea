package auth

import common.result.Result

internal class LoadPendingResult(
    private val viewModel: StartupViewModel,
) {
    /**
     * Returns the repository result unchanged; callers pick the dispatcher.
     */
    suspend operator fun invoke(): Result {
        return viewModel.signUpRepository.getPendingResult()
    }
}
