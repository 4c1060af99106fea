package com.zalnerix.notifications.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseComponentActivity
import androidx.navigation.NavArgsLazy
import Dd.NotificationHistoryContent
import Dd.NotificationHistoryViewModel
import chat.args.ActivityStoreSupplier

/**
 * Compose host for the notification history; all state comes from the view model.
 */
class NotificationHistoryActivity : BaseComponentActivity() {

    /**
     * The view model is resolved lazily through an activity-scoped store supplier, so setContent's
     * first access creates it.
     */
    private val viewModel: NotificationHistoryViewModel by NavArgsLazy(
        NotificationHistoryViewModel::class,
        ActivityStoreSupplier(this, 8)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NotificationHistoryContent(viewModel)
        }
    }
}
