/*
 * Returns what h2.F(fragment).a gives for the FitSyncManager class; SyncDataFitService uses it to
 * fill syncManager lazily.
 */
package com.zalnerix.health.services

import android.content.ComponentCallbacks
import androidx.compose.ui.platform.h2
import fitsync.FitSyncManager

class SyncServiceProvider(val fragment: ComponentCallbacks) : () -> Any {
    override fun invoke(): Any {
        return h2.F(fragment).a(null, FitSyncManager::class, null)
    }
}
