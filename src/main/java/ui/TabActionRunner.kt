/*
 * Runs one of a ToolbarConfig's two actions: kind 0 runs primaryAction, and any other kind runs
 * secondaryAction.
 */
package ui

import kotlin.jvm.internal.Lambda

class TabActionRunner(val config: ToolbarConfig, val kind: Int) :
    Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> config.primaryAction.invoke()
            else -> config.secondaryAction.invoke()
        }
    }
}
