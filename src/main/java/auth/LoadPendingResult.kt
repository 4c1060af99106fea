/*
 * Returns the sign-up repository's pending result unchanged, as an untyped result.
 */
package auth

import common.result.Result

internal class LoadPendingResult(
    private val viewModel: CentersViewModel,
) {
    suspend operator fun invoke(): Result<*> {
        return viewModel.signUpRepository.getPendingResult()
    }
}
