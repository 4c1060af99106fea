package auth

import common.result.Error
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block CreateNewPasswordClickListener launches: it sends the new password and posts whether
 * it was accepted. Launched as a suspend block, it answers COROUTINE_SUSPENDED while the request
 * waits.
 */
internal class ReportLoginResult(
    private val viewModel: ChangePasswordViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { report() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun report() {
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
