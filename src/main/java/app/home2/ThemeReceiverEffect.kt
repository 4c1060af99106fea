/*
 * Ties a ColorChangeReceiver to the screen: createDisposable returns a ThemeDisposable for
 * Compose's DisposableEffect, and onLifecycleEvent registers the receiver for the custom
 * color-change action on ON_RESUME and ignores every other event.
 */
package app.home2

import android.content.Context
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import app.viewmodel.ThemeDisposable
import app.media.registerReceiverCompat

object ThemeReceiverEffect {

    fun createDisposable(context: Context, receiver: ColorChangeReceiver): DisposableEffectResult {
        return ThemeDisposable(context, receiver)
    }

    // Registers the color receiver again each time the screen resumes
    fun onLifecycleEvent(context: Context, receiver: ColorChangeReceiver, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> context.registerReceiverCompat(
                receiver,
                IntentFilter("com.Zaltalin.TgApp.CHANGE_COLOR_CUSTOM")
            )
            else -> {}
        }
    }
}
