package app.login

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block LoginAccountViewModel launches once a session is known: it loads the centre's
 * settings, which then pick the next screen. Launched as a suspend block, it answers
 * COROUTINE_SUSPENDED while loadSettings waits.
 */
class LoginSessionCoroutine(
    private val viewModel: LoginAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.loadSettings() }.startCoroutineUninterceptedOrReturn(continuation)
}
