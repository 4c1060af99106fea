/*
 * Adapts a one-argument callback into a no-argument function bound to one NotificationPushConfig,
 * so callers never pass the config themselves.
 */
package app.task.ui

import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import kotlin.jvm.internal.Lambda

// Every variant forwards the push id to the callback.
class PushConfigAction(val callback: (Any) -> Unit, val pushConfig: NotificationPushConfig, val switchId: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit = when (switchId) {
        0 -> {onAction()}
        1 -> {onAction()} 
        else -> {onAction()} 
    }

    fun onAction() = callback(pushConfig.idPush)
}
