package zalladex

import common.result.Success
import kotlinx.coroutines.CoroutineScope

/**
 * The reset password screen's request (RecoverDataAccessViewModel.reportEmail): the reset sent for
 * [email] through the use case the view model keeps; the answer ends the loading, is reported, and
 * once sent the screen moves to its second step.
 */
fun ReportEmailCoroutine(viewModel: RecoverDataAccessViewModel, email: String): suspend CoroutineScope.() -> Unit = {
    val sent = viewModel.resetDataAccessRepository.resetPassword(email) is Success<*>
    viewModel.loading.value = false
    viewModel.result.value = sent
    if (sent) {
        viewModel.state.value = 1
    }
}
