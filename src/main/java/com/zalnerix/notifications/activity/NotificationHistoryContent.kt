/*
 * Renders the notification history from the view model's uiState flow. A lifecycle observer
 * triggers reloads, one markRead helper serves both the pushed-message card and the list rows, and
 * a footer asks the view model for the next page. The only local state is whether the pushed
 * message is still shown, so each new view model state recomposes the whole screen. The file-wide
 * suppression lets deprecated APIs used here compile without warnings.
 */
@file:Suppress("DEPRECATION")

package com.zalnerix.notifications.activity

// Written for NotificationHistoryActivity: the first commit names it (Dd.NotificationHistoryContent)
// and holds no file for it.

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.R
import app.task.ui.ActionHandler
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.notifications.PushNotification
import kotlinx.coroutines.launch
import notifications.LoadState
import notifications.NotificationHistoryUiState
import notifications.NotificationHistoryViewModel
import notifications.ReloadNotifications
import ui.ToolbarConfig

/**
 * The notification history: the pushes received, newest first, with a control that loads the next
 * page while the server has more. Each resume reloads the history (ActionHandler kind 0). A tapped push
 * is marked read and the history reloaded (ReloadNotifications); a push the screen was opened for
 * ([pushedMessage], [pushedId]: the home shell's pending push) is shown first, as
 * NotificationHistoryFragment shows its arguments' message, and marked read when closed.
 */
@Composable
fun NotificationHistoryContent(viewModel: NotificationHistoryViewModel, pushedMessage: String? = null, pushedId: Int = 0) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner and the view model, so when either changes the old observer is removed
    // and a new one added; events never reach a stale lifecycle or view model.
    DisposableEffect(lifecycleOwner, viewModel) {
        val onEvent = ActionHandler(0, viewModel)
        val observer = LifecycleEventObserver { _, event -> onEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val state by viewModel.uiState.collectAsState()
    // The flow's value is cast to reach showError, data and moreElementsState; a value of another
    // type throws ClassCastException here.
    val uiState = state as NotificationHistoryUiState
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Launched in viewModelScope, not a composition scope, so the mark-read and reload keep
    // running after this screen leaves composition, until the view model is cleared.
    val markRead = { idPush: Int -> viewModel.viewModelScope.launch { ReloadNotifications(viewModel, idPush).invoke() } }
    // Remembered without a key: it starts as pushedMessage, a later pushedMessage does not replace
    // it, and once closed the card stays gone.
    var pushShown by remember { mutableStateOf(pushedMessage) }
    ScreenComposables.ThemedContainer {
        Column(Modifier.fillMaxSize()) {
            // Mask 0x10 gives the unused close action its default.
            ScreenComposables.Toolbar(ToolbarConfig(stringResource(R.string.notification_history_title), true, { backDispatcher?.onBackPressed() }, false, null, null, null, null, 0x10))
            pushShown?.let { message ->
                Card(Modifier.fillMaxWidth().padding(16.dp), elevation = 2.dp) {
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.txt_sight_exclamation), style = ScreenComposables.titleTextStyle())
                        Text(stringResource(R.string.txt_this_may_interest_you), style = ScreenComposables.bodyTextStyle())
                        Text(message, Modifier.padding(top = 8.dp), style = ScreenComposables.bodyTextStyle())
                        // The card is hidden before the mark-read starts; when no pushedId is
                        // given, push 0 is the one marked.
                        TextButton(onClick = { pushShown = null; markRead(pushedId) }, modifier = Modifier.align(Alignment.End)) {
                            Text(stringResource(R.string.closes))
                        }
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            val pushes = uiState.data as List<PushNotification>
            // An error takes precedence over the empty text, and the list below is still drawn
            // with whatever data the state holds.
            if (uiState.showError) {
                Text(stringResource(R.string.generic_error), Modifier.padding(16.dp), style = ScreenComposables.bodyTextStyle())
            } else if (pushes.isEmpty() && uiState.moreElementsState != LoadState.LOADING) {
                // Skipped while loading, so the first load shows the footer spinner instead of a
                // false empty message.
                Text(stringResource(R.string.notification_history_empty), Modifier.padding(16.dp), style = ScreenComposables.bodyTextStyle())
            }
            // weight(1f) gives the list all the height left under the toolbar, the card and any
            // message.
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                // Tapping a row marks it read even when it already is, which also reloads the
                // list.
                items(pushes) { push ->
                    Column(Modifier.fillMaxWidth().clickable { markRead(push.idPush) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                        // Unread pushes are shown in bold.
                        Text(push.title ?: "", style = ScreenComposables.titleTextStyle(), fontWeight = if (push.isRead) FontWeight.Normal else FontWeight.Bold)
                        Text(push.message ?: "", style = ScreenComposables.bodyTextStyle())
                        Text(push.dateSent, style = ScreenComposables.bodyTextStyle())
                    }
                    Divider()
                }
                // One footer item after the rows, so the paging control appears only at the end of
                // the list.
                item {
                    when (uiState.moreElementsState) {
                        LoadState.LOADING -> Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            CircularProgressIndicator(Modifier.padding(16.dp))
                        }
                        // Asks for the next page with all three arguments unset; the other states
                        // show a spinner or nothing.
                        LoadState.SHOW_MORE -> TextButton(onClick = { viewModel.loadMore(null, null, false) }, modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.notification_history_more))
                        }
                        LoadState.NOT_SHOW_MORE -> {}
                    }
                }
            }
        }
    }
}
