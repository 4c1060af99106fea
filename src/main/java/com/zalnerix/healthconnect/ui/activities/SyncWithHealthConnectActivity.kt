package com.zalnerix.healthconnect.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseActivity
import app.sync2.HealthConnectViewModel
import app.healthconnect.HealthConnectDataSource
import healthsync.HealthConnectContent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the Health Connect sync screen, which is built entirely in Compose rather than from a
 * layout.
 */
class SyncWithHealthConnectActivity : BaseActivity() {

    private val viewModel: HealthConnectViewModel by viewModel()

    private val lazyHealthSync: HealthConnectDataSource by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen gets this activity and the injected HealthConnectDataSource; the injected value
        // resolves on first access, here during composition.
        setContent {
            HealthConnectContent(
                activity = this,
                healthConnectManager = lazyHealthSync
            )
        }
    }
}
