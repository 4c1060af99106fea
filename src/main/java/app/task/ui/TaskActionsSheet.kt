/*
 * Builds the actions menu for the notification history header in two layers. Variant 1 draws a
 * clickable wrapper of size 24 whose click lambda is remembered from state, and its content is a
 * variant 0 instance built with the same tint, state and view model. Variant 0 draws the tinted
 * icon and the menu, reads the expanded flag from state and hands selections to TaskActionHandler
 * variant 0. The shared state therefore carries the expanded Boolean that the click lambda, the
 * dismiss lambda and the handler all act on.
 */
package app.task.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.booking.ui.IconContent
import composables.ComposableLambdas
import helpers.RememberedLambdas
import kotlin.jvm.internal.Lambda
import notifications.NotificationHistoryViewModel
import resources.ColorTextHelper

class TaskActionsSheet private constructor(
    @JvmField val variant: Int,
    @JvmField val tint: Long,
    @JvmField val state: MutableState<Any?>,
    @JvmField val viewModel: NotificationHistoryViewModel,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Parameter order picks the variant: tint first gives variant 0, and state first gives variant
     * 1.
     */
    constructor(
        tint: Long,
        state: MutableState<Any?>,
        viewModel: NotificationHistoryViewModel,
    ) : this(0, tint, state, viewModel)

    constructor(
        state: MutableState<Any?>,
        tint: Long,
        viewModel: NotificationHistoryViewModel,
    ) : this(1, tint, state, viewModel)

    fun render(composer: Composer, changed: Int) {
        val empty = Composer.Empty
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                IconContent.icon(
                    ColorTextHelper.painter(2131231133, composer, 0),
                    "Acciones para tarea",
                    null,
                    tint,
                    composer,
                    56,
                    4,
                )
                // state must hold a Boolean here, and any other value makes this cast fail.
                val expanded = state.value as Boolean
                val handler = TaskActionHandler(viewModel, state, 0)
                val filter = DefaultFilterHolder.INSTANCE
                val label = com.bumptech.glide.d_2.o0(2131953077, composer)
                // The menu has a single entry that maps DefaultFilterHolder.INSTANCE to a string
                // resource label. Picking it closes the menu and refreshes the notifications.
                val options = mapOf(Pair(filter, label))
                composer.startReplaceableGroup(-1521895931)
                val remembered = composer.rememberedValue()
                // The dismiss lambda is created from state only when nothing is remembered yet,
                // and later compositions reuse the stored value.
                val onDismiss = (if (remembered === empty) RememberedLambdas.create(state, 8, composer) else remembered) as () -> Unit
                composer.endReplaceableGroup()
                com.bumptech.glide.c_2.E0(expanded, handler, options, onDismiss, composer, 3072)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(1510523657)
                val remembered = composer.rememberedValue()
                val onClick = (if (remembered === empty) RememberedLambdas.create(state, 7, composer) else remembered) as () -> Unit
                composer.endReplaceableGroup()
                // The content slot is remembered with a new variant 0 instance, so the icon and
                // menu render inside the clickable wrapper.
                com.bumptech.glide.e_2.i(
                    onClick,
                    androidx.compose.foundation.layout.d_2.l(Modifier, 24f),
                    false,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(705803837, TaskActionsSheet(tint, state, viewModel), composer),
                    composer,
                    196662,
                    28,
                )
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
