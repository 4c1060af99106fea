/*
 * Renders one row of a lazy list, with variant deciding what the items are. Variant 0 treats items
 * as push notifications: it builds a title, message and relative date, draws a NotificationRow
 * with a click action, and asks the view model for the next page when the row is near the end of
 * the loaded list. Any other variant treats items as strings and draws a selectable option whose
 * click action captures the option, its index, the select callback and two states. target, state
 * and uiState take different roles per variant, so callers must pass matching types.
 */
package app.task.ui

import actions.ClickAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.api.notifications.PushNotification
import common.OptionClickAction
import composables.ComposableLambdas
import app.ui.DateUtils
import ui.TextItemContent
import items.NotificationRow
import kotlin.jvm.internal.Lambda
import notifications.NotificationHistoryUiState
import notifications.NotificationHistoryViewModel
import text.StringUtils

class NotificationListItem(
    @JvmField val items: List<*>,
    @JvmField val target: Any,
    @JvmField val state: MutableState<Any?>,
    @JvmField val uiState: State<Any?>,
    @JvmField val variant: Int,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    fun render(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Bits 2 and 4 record scope as unchanged or changed, and bits 16 and 32 do the
                // same for index. They are computed here only when the caller left them unset.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    changed
                }
                val dirtyWithIndex = if ((changed and 0x30) == 0) {
                    dirty or (if (!composer.changed(index)) 16 else 32)
                } else {
                    dirty
                }
                // Skips only when both scope and index read as unchanged (0x92) and the composer
                // allows skipping.
                if ((dirtyWithIndex and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val notification = items[index] as PushNotification
                composer.startReplaceableGroup(67645488)
                val modifier = androidx.compose.foundation.layout.a_2.t(Modifier, 16f, 0.0f, 2)
                // Falls back to the message shortened by StringUtils.truncate with a limit of 35,
                // and then to an empty string when both are null.
                val title = notification.title
                    ?: notification.message?.let { StringUtils.truncate(35, it) }
                    ?: ""
                val message = notification.message ?: ""
                val date = DateUtils.parse(notification.dateSent)
                val viewModel = target as NotificationHistoryViewModel
                // The date is formatted relative to the repository's current date in the center's
                // IANA time zone.
                val dateText = DateUtils.formatRelative(
                    date,
                    viewModel.repository.currentTime().date,
                    viewModel.repository.centerConfig().timeZoneByIana,
                )
                val unread = !notification.isRead
                NotificationRow.render(
                    modifier,
                    title,
                    message,
                    dateText,
                    unread,
                    ClickAction(viewModel, notification, state, 28),
                    composer,
                    6,
                    0,
                )
                // Load the next page when the list is close to its end.
                val loadedCount = (uiState.value as NotificationHistoryUiState).notifications.size
                // Example: with 20 loaded, pageSize 10 and offset 10, index 18 gives 20 - 18 = 2
                // and 10 + 10 <= 20, so offset becomes 20 and a load starts. At index 19 the check
                // 20 + 10 <= 20 fails, so no second request is sent until the loaded count reaches
                // 30.
                if (loadedCount - index <= 2 && viewModel.offset + viewModel.pageSize <= loadedCount) {
                    viewModel.offset += viewModel.pageSize
                    viewModel.loadNotifications(null, null, false)
                }
                composer.endReplaceableGroup()
            }
            else -> {
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val item = items[index]
                // Keeps only the scope and index bits of dirty for the remember check below.
                val groupDirty = (dirty and 0x70) or (dirty and 0xe)
                val option = item as String
                composer.startReplaceableGroup(-136753911)
                composer.startReplaceableGroup(-1528430669)
                val optionChanged = composer.changed(option)
                val onSelect = target as (Any?) -> Unit
                // The remembered click action is rebuilt when the option, the callback or the
                // index changes, so a reused slot never selects a stale option.
                val invalid = optionChanged or
                    composer.changed(onSelect) or
                    ((((groupDirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (groupDirty and 0x30) == 32)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    // In this variant uiState must be a MutableState because the click action
                    // receives it as the selected state, while state serves as the expanded state.
                    val selectedState = uiState as MutableState<Any?>
                    val expandedState = state
                    val click = OptionClickAction(option, onSelect, index, expandedState, selectedState)
                    composer.updateRememberedValue(click)
                    remembered = click
                }
                val onClick = remembered as () -> Unit
                composer.endReplaceableGroup()
                // The remembered click action and a remembered text slot for the option are passed
                // to c_2.I.
                com.bumptech.glide.c_2.I(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(-1459221076, TextItemContent(option, 12), composer),
                    composer,
                    196608,
                    30,
                )
                composer.endReplaceableGroup()
            }
        }
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        render(scope, index, composer, changed)
    }
}
