package com.zalnerix.notifications.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseComponentActivity
import notifications.NotificationHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Compose host for the notification history; all state comes from the view model.
 */
class NotificationHistoryActivity : BaseComponentActivity() {

    /**
     * The view model is resolved lazily from the activity's Koin definitions, so setContent's first
     * access creates it.
     */
    private val viewModel: NotificationHistoryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // A push the home shell opened the history for comes in the intent (HomeContent).
            NotificationHistoryContent(viewModel, intent.getStringExtra("message"), intent.getIntExtra("idPush", 0))
        }
    }
}
