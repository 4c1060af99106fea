package app.account

import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the member's choice for the onboarding assistant; permissionEvent carries the new value
 * once the server accepted it. A failed call posts nothing: posting the old value would flip the
 * switch back, whose listener would send again.
 */
fun OnBoardingUpdate(viewModel: PropertyPermissionViewModel, isActive: Boolean): suspend CoroutineScope.() -> Unit = {
    val result = withContext(Dispatchers.IO) {
        viewModel.checkPropertyPermissionRepository.checkOnBoardingPermission(isActive)
    }
    if (result is Success) {
        viewModel.permissionEvent.value = isActive
    }
}
