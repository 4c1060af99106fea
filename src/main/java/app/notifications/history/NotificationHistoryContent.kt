/*
 * Draws the notification history screen in two stages using one class. With a non-zero simpleType,
 * the instance wraps the screen in ThemedContainer and passes a new instance with simpleType 0 as
 * its content. That inner instance reads the activity's view model state and intent to build the
 * arguments for notificationHistoryScreen.
 */
package app.notifications.history

import app.ui.ScreenComposables
import chat.ChatMessageBubble
import app.signup.ClickDispatcher
import com.bumptech.glide.ModifierHelper
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import composelambda.ComposableLambdaFactory
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class NotificationHistoryContent(
    val activity: NotificationHistoryActivity, val simpleType: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, change: Int) {
        if (simpleType != 0) {
            // Nothing changed since the last composition: skip this group
            if ((change and 11) == 2) {
                val impl = composer as ComposerImpl
                // Skipping needs both the unchanged flags and a composer that is currently able to
                // skip; otherwise the group is composed again.
                if (impl.skipping) {
                    impl.skipToGroupEnd()
                    return
                }
            }
            ScreenComposables.ThemedContainer(
                ComposableLambdaFactory.composableLambda(-853690441, NotificationHistoryContent(activity, 0), composer),
                composer, 6
            )
        } else {
            // Nothing changed since the last composition: skip this group
            if ((change and 11) == 2) {
                val impl = composer as ComposerImpl
                if (impl.skipping) {
                    impl.skipToGroupEnd()
                    return
                }
            }
            val modifier = ModifierHelper.rememberController(emptyArray(), composer)
            val homeCallback = ClickDispatcher(3, activity)
            // The screen counts as available only when the state has text and an id other than -1;
            // pushMessage is still built from the same state when it is not.
            val isAvailable = activity.viewModel.value.text != null && activity.viewModel.value.id != -1
            val viewModel1 = activity.viewModel.value
            val viewModel2 = activity.viewModel.value
            val pushMessage = NotificationPushConfig(viewModel1.id, viewModel2.text)
            var askTitle = activity.intent.getStringExtra("TITLE_ARGS_KEY")
            val impl = composer as ComposerImpl
            // The replaceable group wraps the conditional stringResource call, so the
            // composition's slot layout stays the same whether or not the intent carried a title.
            impl.startReplaceableGroup(-1523109421)
            if (askTitle == null) {
                askTitle = ModifierHelper.stringResource(2131951741, impl)
            }
            impl.end(false)
            // The stability value of NotificationPushConfig is shifted up 9 bits and merged with
            // the fixed flags; with a stability of 0 the argument is 0x30008.
            ChatMessageBubble.notificationHistoryScreen(
                modifier,
                homeCallback,
                isAvailable,
                pushMessage,
                askTitle!!,
                false,
                impl,
                (NotificationPushConfig.`$stable` shl 9) or 0x30008, 0
            )
        }
    }
}
