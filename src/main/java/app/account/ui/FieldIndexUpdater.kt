/*
 * Takes a position and a digit string and launches a SetDigitJob with them in the verify-code view
 * model's scope, so each call runs as its own coroutine.
 */
package app.account.ui

import androidx.lifecycle.viewModelScope
import app.auth.SetDigitJob
import app.auth.VerifyCodeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FieldIndexUpdater(private val receiver: VerifyCodeViewModel) : (Int, String) -> Unit {
    override fun invoke(index: Int, digit: String) { receiver.viewModelScope.launch(block = SetDigitJob(receiver, index, digit, null) as suspend CoroutineScope.() -> Unit) }
}
