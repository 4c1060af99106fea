/*
 * Stores the arguments of a ConfirmTimeoutDialog call in a two-argument function object so the
 * dialog can be rendered later, given a Composer. invoke passes the stored texts, timeout and
 * callbacks straight through.
 */
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.media.ConfirmTimeoutDialog
import kotlin.jvm.internal.Lambda

class ScreenContentLambda(
    val title: String,
    val subtitle: String,
    val actionLabel: String,
    val timeoutMillis: Long,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not used. The flags come from changedFlags with its lowest bit
        // set, passed through updateChangedFlags.
        ConfirmTimeoutDialog(
            title,
            subtitle,
            actionLabel,
            timeoutMillis,
            onConfirm,
            onDismiss,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
