/*
 * Runs a fit data sync in a service. start sends an intent carrying the sync action, and d hands
 * the service itself as listener to a lazily resolved FitSyncManager. The service stops itself
 * when finishSync arrives or its task is removed.
 */
package com.zalnerix.health.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import fitsync.FitSyncListener
import fitsync.FitSyncManager
import p2.k_2

class SyncDataFitService : k_2(), FitSyncListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * SYNCHRONIZED resolves the manager at most once, even if several threads read it.
     */
    val syncManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, SyncServiceProvider(this))

    override fun d(intent: Intent) {
        // A null or empty action is ignored, so only intents with an action, like the one start
        // builds, trigger a sync.
        if (TextUtils.isEmpty(intent.action)) return
        (syncManager.value as FitSyncManager).syncFitWork(this)
    }

    override fun finishSync() {
        stopSelf()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
    }

    object ServiceStarter {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SyncDataFitService::class.java)
            intent.action = "sync_data_fit_action"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val component = ComponentName(context, SyncDataFitService::class.java)
                // enqueues the work under the shared job id
                synchronized(k_2.B) {
                    k_2.c(context, component, true, 28282828).apply {
                        b(28282828)
                        a(intent)
                    }
                }
            } else {

                context.startService(intent)
            }
        }
    }
}
