/*
 * No-argument action that starts loading notifications by launching LoadNotificationsAction on the
 * view model's coroutine scope. The work is therefore tied to the view model's lifecycle and not
 * to the caller's.
 */
package app.task.ui

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notifications.LoadNotificationsAction
import notifications.NotificationHistoryViewModel

class ViewModelLaunchAction(
    @JvmField val viewModel: NotificationHistoryViewModel,
    @JvmField val variant: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = LoadNotificationsAction(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
