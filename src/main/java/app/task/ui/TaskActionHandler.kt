/*
 * Handles a selection from the notification actions through one shared MutableState whose value
 * kind depends on variant. Variant 0 takes a DefaultFilterHolder, closes the menu by storing
 * false, and launches a refresh only for DefaultFilterHolder.INSTANCE. Any other variant stores
 * the chosen text and launches a filter with it on the view model's scope.
 */
package app.task.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import notifications.FilterNotificationsAction
import notifications.NotificationHistoryViewModel
import notifications.RefreshNotifications

class TaskActionHandler(
    @JvmField val viewModel: NotificationHistoryViewModel,
    @JvmField val state: MutableState<Any?>,
    @JvmField val variant: Int,
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(p: Any) {
        when (variant) {
            0 -> {
                val action = p as DefaultFilterHolder
                state.value = false
                // Any other DefaultFilterHolder value closes the menu without refreshing.
                if (action == DefaultFilterHolder.INSTANCE) {
                    viewModel.viewModelScope.launch(block = RefreshNotifications(viewModel, null))
                }
            }
            else -> {
                val text = p as String
                state.value = text
                viewModel.viewModelScope.launch(block = FilterNotificationsAction(viewModel, text, null))
            }
        }
    }
}
