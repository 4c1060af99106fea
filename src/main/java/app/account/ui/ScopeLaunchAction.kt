/*
 * Starts an email check when invoked by launching a CheckEmailJob in the view model's scope; each
 * call starts a new coroutine without waiting for earlier ones.
 */
package app.account.ui

import androidx.lifecycle.viewModelScope
import app.auth.CheckEmailJob
import app.auth.CheckEmailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLaunchAction(private val viewModel: CheckEmailViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() { when (kind) {
        // Every branch of both when levels launches the same job, so the outcome does not depend
        // on kind.
        0 -> when (kind) { 0 -> viewModel.viewModelScope.launch(block = CheckEmailJob(viewModel, null) as suspend CoroutineScope.() -> Unit); else -> viewModel.viewModelScope.launch(block = CheckEmailJob(viewModel, null) as suspend CoroutineScope.() -> Unit) }
        else -> when (kind) { 0 -> viewModel.viewModelScope.launch(block = CheckEmailJob(viewModel, null) as suspend CoroutineScope.() -> Unit); else -> viewModel.viewModelScope.launch(block = CheckEmailJob(viewModel, null) as suspend CoroutineScope.() -> Unit) }
    } }
}
