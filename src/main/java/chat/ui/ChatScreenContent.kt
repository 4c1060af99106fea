/*
 * Holds every argument that ChatScreen needs and forwards each one unchanged by name when invoked
 * in composition. This lets a fully configured screen call be passed around as a value.
 */
package chat.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import app.chat.BaseChatViewModel
import app.video.CallRepository
import app.video.HandlerHolder

/**
 * All fields are read-only and captured at construction, so plain values such as loading or
 * enabled show a change only when a new instance is built.
 */
private class ChatScreenContent(
    private val title: String,
    private val subtitle: String,
    private val avatarUrl: String,
    private val phone: String,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val loading: Boolean,
    private val onBack: () -> Unit,
    private val onSend: (Uri, String) -> Unit,
    private val onAttach: (Uri) -> Unit,
    private val chatRepository: BaseChatViewModel,
    private val inputState: HandlerHolder,
    private val messageField: CallRepository
) {
    /**
     * Must be called from a composable context, because it emits ChatScreen.
     */
    @Composable
    operator fun invoke() {
        ChatScreen(
            title = title,
            subtitle = subtitle,
            avatarUrl = avatarUrl,
            phone = phone,
            enabled = enabled,
            visible = visible,
            loading = loading,
            onBack = onBack,
            onSend = onSend,
            onAttach = onAttach,
            chatRepository = chatRepository,
            inputState = inputState,
            messageField = messageField
        )
    }
}
